package reading.exercise

import N2.a_2
import androidx.compose.material3.O1_2
import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.DisposableEffectScope
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * When the effect starts, launches SystemBarColorEffect in the given scope. The returned
 * ReelEffect is what runs on disposal.
 */
class DisposableEffectHandler(private val scope: CoroutineScope, private val state: ReadingExerciseScreenState, private val callback: a_2, private val id: Long, private val isEnabled: Boolean, private val colors: O1_2) : Function1<DisposableEffectScope, DisposableEffectResult> {
    override fun invoke(effectScope: DisposableEffectScope): DisposableEffectResult {
        scope.launch(block = SystemBarColorEffect(state, callback, id, isEnabled, colors))
        return ReelEffect()
    }
}
