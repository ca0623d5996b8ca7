package app.selratro

/**
 * The AI app's main screen opens on [level].
 */
data class LevelSelected(val level: String) : BaseEffect()
