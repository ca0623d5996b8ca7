package app.dispatch

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.State
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.activity.ComponentActivity
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import kotlin.jvm.internal.FunctionBase
import app.exercise.ui2.AiAppCourseScreen
import app.selratro.OnActivityTapped
import app.selratro.SelraTroViewModel
import app.tips.LocalBottomSheetData
import app.ui.typeinfo.LocalTypeInfoSheetState
import app.ui.typeinfo.TypeInfoSheetState
import com.obletro.ai_domain.AiAppCourses
import com.obletro.core_domain.user_domain.User
import locals.LocalNavController

/**
 * Kind 1: the content of the AI app's main screen, inside its drawer scaffold's padding: a nav
 * host of the levels' landings ("ai_app_b1_landing" ... "ai_app_c2_landing"), each the course
 * screen of its level for the user of [second] (a State of the user, null when signed out: the
 * AI app's free exercises are open to all); a tapped exercise
 * kind goes to [first] (the SelraTroViewModel) as OnActivityTapped.
 * Kind 4: the tap of a back row: [second] (the nav controller) goes back, or [first] (the
 * activity) finishes when nothing is left to go back to.
 */
class ScreenLambda2(val kind: Int, val first: Any?, val second: Any?) :
    (PaddingValues, Composer, Int) -> Unit, () -> Unit, FunctionBase<Unit> {

    // A cast to a function type checks this arity (else it would read the first interface, () -> Unit).
    override val arity: Int get() = if (kind == 4) 0 else 3

    @Suppress("UNCHECKED_CAST")
    override fun invoke(padding: PaddingValues, composer: Composer, changed: Int) {
        val content: @Composable () -> Unit = { LevelLandings(padding, first as SelraTroViewModel, second as State<User?>) }
        (content as (Composer, Int) -> Unit).invoke(composer, 0)
    }

    override fun invoke() {
        if (!(second as NavHostController).popBackStack()) (first as ComponentActivity).finish()
    }

    @Composable
    private fun LevelLandings(padding: PaddingValues, viewModel: SelraTroViewModel, userState: State<User?>) {
        val typeInfoSheet = TypeInfoSheetState(LocalBottomSheetData.current, rememberCoroutineScope())
        CompositionLocalProvider(LocalTypeInfoSheetState provides typeInfoSheet) {
            NavHost(
                navController = LocalNavController.current,
                startDestination = "ai_app_b1_landing",
                modifier = Modifier.padding(padding),
            ) {
                listOf("b1", "b2", "c1", "c2").forEach { level ->
                    composable("ai_app_${level}_landing") {
                        val user = userState.value
                        val course = AiAppCourses.entries.first { it.id.equals(level, ignoreCase = true) }
                        AiAppCourseScreen(course.id, user) { type, activity ->
                            viewModel.dispatchAction(OnActivityTapped(type, activity))
                        }
                    }
                }
            }
        }
    }
}
