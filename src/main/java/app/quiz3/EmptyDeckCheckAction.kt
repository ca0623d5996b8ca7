package app.quiz3

import androidx.compose.foundation.pager.PagerState

class EmptyDeckCheckAction(
    private val state: QuizScreenState,
    private val pagerState: PagerState,
) {

    // Without answers the pager goes back to the first question.
    suspend operator fun invoke() {
        if (state.answers.isEmpty()) {
            // This jumps straight to the first page, without the animated scroll used for
            // previous/next.
            pagerState.scrollToPage(0)
        }
    }
}
