package confetti

import nl.dionsegijn.konfetti.core.models.Shape

/**
 * A particle object with a specific position, shape, etc.
 */
data class Particle(
    val x: Float,
    val y: Float,
    val width: Float,
    val height: Float,
    val color: Int,
    val rotation: Float,
    val scaleX: Float,
    val shape: Shape,
    val alpha: Int
)
