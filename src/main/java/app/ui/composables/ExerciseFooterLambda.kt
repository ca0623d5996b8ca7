/*
 * Composes the multiple-questions header inside a column. After the changed-flag skip check, it
 * reuses or creates a remembered ComposerStateHolder to get a coroutine scope. It then composes a
 * lambda that reads the accent colour and passes it to MultipleQuestionsHeader with the screen
 * state, expanded flag, scroll state, scope and submit callback.
 */
package app.ui.composables

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import app.settings.ThemeRepository
import brirarel.ui.ExamSimulationScreenState
import brirarel.ui.ExamSimulationAction
import exam.reading.ui.MultipleQuestionsHeader
import runtime.ComposerStateHolder
import runtime.createCoroutineScope
import androidx.compose.foundation.ScrollState
import androidx.compose.runtime.Composable

/**
 * Exercise footer lambda - renders the multiple questions header
 */
class ExerciseFooterLambda(
    val palette: ThemeRepository,
    val exercise: ExamSimulationScreenState,
    val expanded: MutableState<Boolean>,
    val navigation: ScrollState,
    val onSubmit: (ExamSimulationAction) -> Unit,
    val variant: Int
) : Function3<ColumnScope, Composer, Int, Unit> {

    /**
     * The unchecked cast lets the header lambda be called directly with this composer and flags 0.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(columnScope: ColumnScope, composer: Composer, changed: Int) {
        // changed = 16 masks to 16 and skips while the composer is skipping; changed = 17 masks to
        // 17 and composes.
        if ((changed and 0x11) == 16 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            // Get coroutine scope
            var remembered = composer.rememberedValue()
            // Empty marks the first pass at this slot. The holder stored here is read back on
            // later passes, which keeps a single coroutine scope.
            if (remembered === Composer.Empty) {
                val holder = ComposerStateHolder(createCoroutineScope(composer))
                composer.updateRememberedValue(holder)
                remembered = holder
            }
            val coroutineScope = (remembered as ComposerStateHolder).coroutineScope

            // Get accent color
            val header: @Composable () -> Unit = { val accentColor = palette.getAccentColor()

            // Call MultipleQuestionsHeader with submit callback
            MultipleQuestionsHeader(
                exercise, expanded, navigation, coroutineScope,
                accentColor, onSubmit) }
            (header as (Composer, Int) -> Unit).invoke(composer, 0)
        }
    }
}
