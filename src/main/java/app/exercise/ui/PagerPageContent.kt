/*
 * Renders a feedback pager page chosen by step, not by page index: a rating slider for RatingStep,
 * or a thank-you message showing the stored rating for ThanksStep. The slider's callback writes
 * the chosen Int into selectedPage before forwarding it, and the thanks page reads that same
 * state, which must hold a Number by then.
 */
package app.exercise.ui

import androidx.compose.foundation.pager.PagerScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.graphics.Color
import app.exercise.ui.RatingComposables.RatingSliderSection
import app.exercise.ui.RatingComposables.RatingThankYouMessage as ThankYouMessage
import app.feedback.FeedbackStep

class PagerPageContent(
    val step: FeedbackStep,
    val color: Color,
    val onValueChange: (Any?) -> Unit,
    val selectedPage: MutableState<Any?>
) : (PagerScope, Int, Composer, Int) -> Unit {
    /**
     * Neither scope nor page is read, so every page shows the same content for a given step.
     */
    override fun invoke(scope: PagerScope, page: Int, composer: Composer, changed: Int) {
        val content: @Composable () -> Unit = {
        when (step) {
            RatingStep -> {
                // Keyed on onValueChange, so one StateSettingLambda is kept across recompositions
                // and a new one is built only when the callback instance changes.
                val onValueChange = remember(onValueChange) {
                    StateSettingLambda(0, selectedPage, onValueChange)
                }
                RatingSliderSection(color, onValueChange)
            }
            is ThanksStep -> ThankYouMessage((selectedPage.value as Number).toInt())
            else -> throw NoWhenBranchMatchedException()
        }
        }
        @Suppress("UNCHECKED_CAST")
        (content as (Composer, Int) -> Unit).invoke(composer, 1)
    }
}
