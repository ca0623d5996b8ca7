/*
 * Supplies pager page content for an exam simulation, mapping each page index to an exam part page
 * or to the results page according to the state's exam type. As a plain Function4 over pager
 * scope, page, composer and changed flags, an instance can stand in for a pager's page lambda.
 * invoke builds a composable lambda and runs it with the composer it receives.
 */
package brirarel.ui

import androidx.compose.foundation.pager.PagerScope
import androidx.compose.runtime.Composer
import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.Composable
import androidx.lifecycle.LiveData
import com.obletro.core.base.Action
import kotlinx.coroutines.CoroutineScope
import com.obletro.exam_simulator_domain.ExamSimulationType

internal class ExamPagerContent(
    private val state: ExamSimulationScreenState,
    private val onPageAction: (Action) -> Unit,
    private val onFinish: () -> Unit,
    private val timeLiveData: LiveData<Int>,
    private val pagerViewModel: PagerState,
    private val listener: CoroutineScope,
) : Function4<PagerScope, Int, Composer, Int, Unit> {
    override fun invoke(receiver: PagerScope, page: Int, composer: Composer, changed: Int) {
        val content: @Composable () -> Unit = { when (state.type) {
            // Reading has six part pages, 0 to 5, each given null as its third argument; page 6 or
            // higher shows results.
            ExamSimulationType.Reading -> when (page) {
                0 -> ExamComposables2.ExamPartPage(state, 0, null, onPageAction)
                1 -> ExamComposables2.ExamPartPage(state, 1, null, onPageAction)
                2 -> ExamComposables2.ExamPartPage(state, 2, null, onPageAction)
                3 -> ExamComposables2.ExamPartPage(state, 3, null, onPageAction)
                4 -> ExamComposables2.ExamPartPage(state, 4, null, onPageAction)
                5 -> ExamComposables2.ExamPartPage(state, 5, null, onPageAction)
                else -> ExamResultsPage(state, timeLiveData, pagerViewModel, listener, onPageAction)
            }
            // Listening has four part pages, so page 4 or higher shows results; part pages receive
            // LocalExamEvents.current from this composition.
            ExamSimulationType.Listening -> when (page) {
                0 -> ExamComposables2.ExamPartPage(state, 0, LocalExamEvents.current, onPageAction)
                1 -> ExamComposables2.ExamPartPage(state, 1, LocalExamEvents.current, onPageAction)
                2 -> ExamComposables2.ExamPartPage(state, 2, LocalExamEvents.current, onPageAction)
                3 -> ExamComposables2.ExamPartPage(state, 3, LocalExamEvents.current, onPageAction)
                else -> ExamResultsPage(state, timeLiveData, pagerViewModel, listener, onPageAction)
            }
        } }
        // The composable lambda is called through its (Composer, Int) form with the given composer
        // and 0 changed flags.
        @Suppress("UNCHECKED_CAST")
        (content as (Composer, Int) -> Unit)(composer, 0)
    }
}
