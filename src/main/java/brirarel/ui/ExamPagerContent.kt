package brirarel.ui

import android.support.v4.media.session.a_2
import androidx.compose.foundation.pager.PagerScope
import androidx.compose.runtime.Composer
import androidx.lifecycle.C_2
import com.obletro.exam_simulator_domain.ExamSimulationType
import app.util.AppHelpers

/**
 * Pager page content: the exam type and page index pick which section composable is drawn.
 */
internal class ExamPagerContent(
    private val state: ExamSimulationScreenState,
    private val onPageAction: (Any) -> Unit,
    private val onFinish: () -> Unit,
    private val timeLiveData: C_2,
    private val pagerViewModel: z.e_2,
    private val listener: O7.e_2,
) : Function4<PagerScope, Int, Composer, Int, Unit> {
    override fun invoke(receiver: PagerScope, page: Int, composer: Composer, changed: Int) {
        when (state.type) {
            // Reading uses pages 0 to 5 for sections, and every other index, including negative
            // ones, shows the results scaffold.
            ExamSimulationType.Reading -> when (page) {
                0 -> a_2.h(state, onPageAction, onFinish, composer, 0)
                1 -> a_2.c(state, onPageAction, onFinish, composer, 0)
                2 -> a_2.f(state, onPageAction, onFinish, composer, 0)
                3 -> a_2.d(state, onPageAction, onFinish, composer, 0)
                4 -> a_2.e(state, onPageAction, onFinish, composer, 0)
                5 -> a_2.g(state, onPageAction, onFinish, composer, 0)
                else -> ExamResults.ExamScaffold(state, timeLiveData, pagerViewModel, listener, onPageAction, composer, 0)
            }
            // Listening has only pages 0 to 3, so page 4 and above show the results scaffold.
            ExamSimulationType.Listening -> when (page) {
                0 -> AppHelpers.ShowCompletionDialogI(state, onPageAction, onFinish, composer, 0)
                1 -> AppHelpers.ShowCompletionDialogA(state, onPageAction, onFinish, composer, 0)
                2 -> AppHelpers.ShowCompletionDialogB(state, onPageAction, onFinish, composer, 0)
                3 -> AppHelpers.ShowCompletionDialogC(state, onPageAction, onFinish, composer, 0)
                else -> ExamResults.ExamScaffold(state, timeLiveData, pagerViewModel, listener, onPageAction, composer, 0)
            }
        }
    }
}
