/*
 * Supplies the content of one pager page as a hand-built composable function, which the pager
 * screen calls with a page index and the current composer. Page 0 shows the placeholder while the
 * state is landing; every other page shows a question. For a question page, a remembered action
 * callback forwards each action and grades the question. After a delay it then either moves the
 * pager one page on or, on the last page, sets the submit flag on the shared state.
 */
package app.pager

import androidx.compose.foundation.pager.PagerScope
import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import app.leveltest.LevelTestScreenState
import app.leveltest2.LevelTestQuestion
import app.ui.helpers.UiHelpers
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class PagerItemContent(val state: LevelTestScreenState, val sendAction: (Action) -> Unit,
                       val coroutineScope: CoroutineScope, val pagerState: PagerState)
    : Function4<PagerScope, Int, Composer, Int, Unit> {
    override operator fun invoke(pagerScope: PagerScope, it: Int, currentComposer: Composer, changed: Int) {
        if (it == 0 && state.landing) {
            // Each branch has its own group key, so their composition slots stay apart when
            // landing toggles.
            currentComposer.startReplaceGroup(1836344926)
            val placeholder: @Composable () -> Unit = { PlaceholderContent(state, sendAction) }
            @Suppress("UNCHECKED_CAST") (placeholder as (Composer, Int) -> Unit).invoke(currentComposer, 0)
            currentComposer.endReplaceGroup()
        } else {
            currentComposer.startReplaceGroup(1836491587)
            // The cast throws if the list holds anything other than a LevelTestQuestion at this
            // page.
            val question = state.questions[it] as LevelTestQuestion
            // Gives the number shown for the question: with quizNum 1, page 3 is shown as 3;
            // otherwise it is shown as 4.
            val index = if (state.quizNum == 1) it else it+1
            currentComposer.startReplaceGroup(-1049131185)
            // The callback is rebuilt only when one of its inputs changed. PagerScreen passes
            // changed as 0, so (0 and 0x70) xor 0x30 gives 0x30, which is above 0x20, and the page
            // index is then compared through the composer.
            val invalid = currentComposer.changedInstance(sendAction) or currentComposer.changed(state) or
                    currentComposer.changed(coroutineScope) or currentComposer.changedInstance(pagerState) or
                    ((changed and 0x70 xor 0x30 > 0x20 && currentComposer.changed(it)) || (changed and 0x30 == 0x20))
            val remembered = currentComposer.rememberedValue()
            val onAction = if (invalid || remembered === Composer.Companion.Empty) {

                val value = fun(action: Action) {
                    sendAction(action)
                    coroutineScope.launch {
                        // Counts as correct only when an answer key exists and the stored answer
                        // matches it; this is read after sendAction has already run.
                        question.result =
                            (question.correct != null && question.answered == question.correct)
                        if (question.category == 1)
                            // The elvis operator keeps the first value found, so later category-1
                            // answers never overwrite it.
                            state.reiso = state.reiso ?: Utils.isRelevantCountry(action.value)
                        // Once reiso is true, the callback stops here and never auto-advances.
                        if (state.reiso == true)  return@launch
                        else {
                            // Correct answers move on after 700 ms, all others after 2000 ms.
                            delay(if (question.result) 700 else 2000)
                            if (pagerState.currentPage == pagerState.pageCount - 1)
                                state.showSubmitButton = true
                            else {
                                pagerState.animateScrollToPage(pagerState.currentPage + 1)
                            }
                        }
                    }
                }
                currentComposer.updateRememberedValue(value)
                value
            } else
                remembered as Function1<Action, Unit>
            currentComposer.endReplaceGroup()
            val content: @Composable () -> Unit = { UiHelpers.questionContent(index, question, onAction, this.state.fontIncrement) }
            @Suppress("UNCHECKED_CAST") (content as (Composer, Int) -> Unit).invoke(currentComposer, 0)
            currentComposer.endReplaceGroup()
        }

    }

}
