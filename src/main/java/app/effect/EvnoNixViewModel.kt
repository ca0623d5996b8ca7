package app.effect

import androidx.lifecycle.SavedStateHandle
import com.obletro.core.base.Action
import dagger.hilt.android.lifecycle.HiltViewModel
import exercise.BaseViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.mapNotNull
import rating.ui.ArgumentsHelper

@HiltViewModel
class EvnoNixViewModel @Inject constructor(private val savedState: SavedStateHandle) : BaseViewModel<EvnoNixScreenState, BaseEffect>() {

    init {
        // Sent once on construction, before the screen can send any action.
        // The destination is read when the effect is built. One that matches none of the strings,
        // including null, maps to the last effect.
        sendEffect {
            when (getCurrentScreenState().onBoardingDestination) {
                "listening" -> SimpleEffect.EFFECT_A
                "grammar" -> SimpleEffect.EFFECT_B
                "reading" -> SimpleEffect.EFFECT_C
                "quizzes" -> SimpleEffect.EFFECT_D
                else -> SimpleEffect.EFFECT_E
            }
        }
    }

    /** The root route that each effect opens (listening, grammar, reading, quizzes); EFFECT_E opens none. */
    val navigationEvents: Flow<String>
        get() = effectFlow.mapNotNull { effect ->
            when (effect) {
                SimpleEffect.EFFECT_A -> "listening_root"
                SimpleEffect.EFFECT_B -> "grammar_root"
                SimpleEffect.EFFECT_C -> "reading_root"
                SimpleEffect.EFFECT_D -> "quizzes_root"
                else -> null
            }
        }

    override fun getScreenState(): EvnoNixScreenState =
        EvnoNixScreenState(ArgumentsHelper.getArgument(savedState, "NavigationParamArg") as String?)

    // This screen accepts no actions
    override suspend fun handleAction(action: Action) {
        // Action is non-null here, so every call throws.
        if (action != null) {
            throw ClassCastException()
        }
    }
}
