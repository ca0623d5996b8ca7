/*
 * Wraps the quiz screen state and its shared handles so the top bar can draw them in one call. The
 * navigation icon gets the action callback, and the actions get the scope, list state and selected
 * flag that QuizzesLayout also uses.
 */
package app.dashboard

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import app.settings.ThemeRepository
import com.obletro.core.base.Action
import components.AppTopBar
import kotlinx.coroutines.CoroutineScope

class QuizzesContent(
    val state: QuizzesListScreenState,
    val onQuizSelected: (Action) -> Unit,
    val theme: ThemeRepository,
    val scope: CoroutineScope,
    val listState: LazyListState,
    val selected: MutableState<Boolean>
) {
    @Composable
    fun Content() {
        Column {
            // The title is the level followed by " Quizzes", so a level of "Beginner" shows
            // "Beginner Quizzes".
            AppTopBar(
                title = "${state.level} Quizzes",
                navigationIcon = { QuizzesTopBarNavigation(onQuizSelected, theme) },
                actions = { QuizzesTopBarActions(theme, scope, listState, selected) }
            )
        }
    }
}
