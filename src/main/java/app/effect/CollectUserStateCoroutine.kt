package app.effect

import androidx.compose.runtime.MutableState
import app.selratro.UserStateCollector
import com.obletro.grammar.GrammarMainActivity
import kotlinx.coroutines.CoroutineScope

/** Collects the activity's user state into [state]; never completes normally. */
fun collectUserState(
    activity: GrammarMainActivity,
    state: MutableState<Boolean>
): suspend CoroutineScope.() -> Unit = {
    activity.userManager.userState.collect(UserStateCollector(1, state))
}
