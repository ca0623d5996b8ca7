/*
 * Compose disposable-effect body: each call launches SystemBarColorEffect in the given coroutine
 * scope with the screen state, system UI controller, id, enabled flag and sheet state. It then
 * returns a ReelEffect as the disposal result without waiting for that coroutine.
 */
package reading.exercise

import com.google.accompanist.systemuicontroller.SystemUiController
import androidx.compose.material3.SheetState
import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.DisposableEffectScope
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class DisposableEffectHandler(private val scope: CoroutineScope, private val state: ReadingExerciseScreenState, private val callback: SystemUiController, private val id: Long, private val isEnabled: Boolean, private val colors: SheetState) : Function1<DisposableEffectScope, DisposableEffectResult> {
    override fun invoke(effectScope: DisposableEffectScope): DisposableEffectResult {
        scope.launch { SystemBarColorEffect(state, callback, id, isEnabled, colors) }
        return ReelEffect()
    }
}
