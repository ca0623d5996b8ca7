package app.ui.composables

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import app.settings.ThemeRepository
import brirarel.ui.ExamSimulationScreenState
import exam.reading.ui.MultipleQuestionsContent
import runtime.ComposerStateHolder
import runtime.createCoroutineScope
import t.s0_2

/**
 * Exercise footer lambda - renders the multiple questions header
 */
class ExerciseFooterLambda(
    val palette: ThemeRepository,
    val exercise: ExamSimulationScreenState,
    val expanded: MutableState<Boolean>,
    val navigation: s0_2,
    val onSubmit: (exam.reading.data.ReadingExam?) -> Unit,
    val variant: Int
) : Function3<ColumnScope, Composer, Int, Unit> {

    override fun invoke(columnScope: ColumnScope, composer: Composer, changed: Int) {
        // Skips only when the composer allows it and the flag bits show nothing changed.
        // ColumnScope is not read, so its bits are never checked.
        if ((changed and 0x11) == 16 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            // Get coroutine scope
            var remembered = composer.rememberedValue()
            // The holder is created once and kept in the slot table. Later passes reuse the same
            // coroutine scope instead of making a new one.
            if (remembered === Composer.Empty) {
                val holder = ComposerStateHolder(createCoroutineScope(composer))
                composer.updateRememberedValue(holder)
                remembered = holder
            }
            val coroutineScope = (remembered as ComposerStateHolder).coroutineScope

            // Get accent color
            val accentColor = palette.getAccentColor(composer)

            // Call MultipleQuestionsHeader with submit callback
            MultipleQuestionsContent.MultipleQuestionsHeader(
                exercise, expanded, navigation, coroutineScope,
                accentColor, onSubmit, composer, 48
            )
        }
    }
}
