package reading.exercise

import androidx.compose.runtime.DisposableEffectResult

/** What DisposableEffectHandler's effect leaves to run on disposal: the bars keep their colour. */
class ReelEffect : DisposableEffectResult {
    override fun dispose() = Unit
}
