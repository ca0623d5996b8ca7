/*
 * Runs the confetti animation frame by frame. run first builds a ParticleSystem for each config
 * and stores them in the shared reference. It then loops, and on every frame passes the frame time
 * and the shared emitter, size and visibility states to ParticleSystemUpdater.update.
 */
package ui.confetti

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.withFrameMillis

import kotlin.jvm.internal.Ref

import nl.dionsegijn.konfetti.compose.OnParticleSystemUpdateListener

import particles.ParticleConfig
import particles.ParticleSystem

class ConfettiUpdateJob(
    private val particleSystems: Ref.ObjectRef<List<ParticleSystem>>,
    private val particleConfigs: List<ParticleConfig>,
    private val emitterState: MutableState<Emitter>,
    private val sizeState: MutableState<Size>,
    private val updateListener: OnParticleSystemUpdateListener,
    private val visibleState: MutableState<Boolean>,
) {

    suspend fun run() {
        // Each call to run builds a new list, replacing any systems left from an earlier run.
        particleSystems.element = particleConfigs.map { ParticleSystem(it) }
        while (true) {
            // withFrameMillis suspends until the next frame, and the loop has no exit, so it stops
            // only when the calling coroutine is cancelled.
            withFrameMillis { frameTimeMillis ->
                ParticleSystemUpdater.update(
                    frameTimeMillis,
                    emitterState,
                    sizeState,
                    particleSystems,
                    updateListener,
                    visibleState,
                )
            }
        }
    }
}
