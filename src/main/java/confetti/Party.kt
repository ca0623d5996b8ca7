package confetti

import app.util.AppHelpers
import nl.dionsegijn.konfetti.core.models.Shape

/**
 * Class encapsulating different properties for a party, which are essentially different effects
 * that are performed by Konfetti.
 *
 * @property angle The angle in degrees at which the particles will shoot out from the emitter
 * @property spread The range of the angle that the particles will shoot out within.
 * @property speed The speed of the particles.
 * @property maxSpeed The max speed of the particles.
 * @property damping The value to slow down particles.
 * @property size The size options of the Particle
 * @property colors The colors for the Particles.
 * @property shapes The shape of the Particles.
 * @property timeToLive The amount of lifespan for each particle to live.
 * @property fadeOutEnabled Whether the particles will fade out over its lifespan.
 * @property position The emitter position
 * @property delay The delay before the particles start spawning.
 * @property rotation The rotation to apply to a particle.
 * @property emitter The emitter configuration.
 */
data class Party(
    internal val angle: Int = 90,
    internal val spread: Int = 360,
    internal val speed: Float = 0f,
    internal val maxSpeed: Float = 15f,
    internal val damping: Float = 0.9f,
    internal val size: List<e8.c_2> = listOf(e8.c_2.c, e8.c_2.d, e8.c_2.e),
    internal val colors: List<Int>,
    internal val shapes: List<Shape> = listOf(e8.b_2.a, e8.a_2.a),
    internal val timeToLive: Long = 2000L,
    internal val fadeOutEnabled: Boolean = true,
    internal val position: AppHelpers,
    internal val delay: Int = 0,
    internal val rotation: Rotation = Rotation(),
    internal val emitter: d8.b_2,
)
