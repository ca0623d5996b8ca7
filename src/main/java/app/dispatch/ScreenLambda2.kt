package app.dispatch

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.State
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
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
 * The content of the AI app's main screen (kind 1), inside its drawer scaffold's padding: a nav
 * host of the levels' landings ("ai_app_b1_landing" ... "ai_app_c2_landing"), each the course
 * screen of its level for the signed-in user of [userState]; a tapped exercise kind goes to
 * [viewModel] as OnActivityTapped.
 */
class ScreenLambda2(val kind: Int, val viewModel: SelraTroViewModel, val userState: State<User?>) :
    (PaddingValues, Composer, Int) -> Unit {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(padding: PaddingValues, composer: Composer, changed: Int) {
        val content: @Composable () -> Unit = { LevelLandings(padding) }
        (content as (Composer, Int) -> Unit).invoke(composer, 0)
    }

    @Composable
    private fun LevelLandings(padding: PaddingValues) {
        val typeInfoSheet = TypeInfoSheetState(LocalBottomSheetData.current, rememberCoroutineScope())
        CompositionLocalProvider(LocalTypeInfoSheetState provides typeInfoSheet) {
            NavHost(
                navController = LocalNavController.current,
                startDestination = "ai_app_b1_landing",
                modifier = Modifier.padding(padding),
            ) {
                listOf("b1", "b2", "c1", "c2").forEach { level ->
                    composable("ai_app_${level}_landing") {
                        val user = userState.value ?: return@composable
                        val course = AiAppCourses.entries.first { it.id.startsWith(level) }
                        AiAppCourseScreen(course.id, user) { type, activity ->
                            viewModel.dispatchAction(OnActivityTapped(type, activity))
                        }
                    }
                }
            }
        }
    }
}
