/*
 * Sends one effect into the view model's effect channel, suspending until a collector receives it.
 */
package exercise

import com.obletro.core.base.Effect
import com.obletro.core.base.ScreenState

internal class SendEffectJob<S : ScreenState, E : Effect>(private val viewModel:BaseViewModel<S, E>,
    private val effect:E,){

    suspend operator fun invoke() {
        viewModel.effectChannel.send(effect)
    }
}
