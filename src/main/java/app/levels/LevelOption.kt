package app.levels

/**
 * One exam level the AI app generates for: its label, level code, exam short name and colour.
 */
data class LevelOption(
    val name: String,
    val level: String,
    val examName: String,
    val color: String,
)
