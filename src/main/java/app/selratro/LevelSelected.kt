package app.selratro

/**
 * The effect that opens the AI app's main screen on [level]'s landing ("b1", "b2", "c1" or "c2");
 * any other level opens B1's.
 */
fun LevelSelected(level: String): BaseEffect = when (level) {
    "b2" -> B2LandingEffect
    "c1" -> C1LandingEffect
    "c2" -> C2LandingEffect
    else -> OpenB1Effect.INSTANCE
}

data object B2LandingEffect : BaseEffect()

data object C1LandingEffect : BaseEffect()

data object C2LandingEffect : BaseEffect()
