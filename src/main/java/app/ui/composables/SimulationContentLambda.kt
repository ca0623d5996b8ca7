/*
 * Composes the signs exercise inside a column. After the changed-flag skip check, it reuses or
 * creates a remembered coroutine scope. It then composes a lambda that reads the accent colour and
 * calls signsContent with the screen state, scroll state, scope and submit callback.
 */
package app.ui.composables

import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import app.settings.ThemeRepository
import brirarel.ui.ExamSimulationAction
import brirarel.ui.ExamSimulationScreenState
import exam.reading.ui.signsContent
import runtime.ComposerStateHolder
import runtime.createCoroutineScope

/**
 * Simulation content lambda - handles signsContent rendering
 */
class SimulationContentLambda(
    val exercise: ExamSimulationScreenState,
    val navigation: ScrollState,
    val palette: ThemeRepository,
    val onSubmit: (ExamSimulationAction) -> Unit,
    val variant: Int
) : Function3<ColumnScope, Composer, Int, Unit> {

    override fun invoke(columnScope: ColumnScope, composer: Composer, changed: Int) {
        // changed = 16 masks to 16 and skips while the composer is skipping. A value without bit
        // 4, or with bit 0 set, composes instead.
        if ((changed and 0x11) == 16 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            // Get coroutine scope
            var remembered = composer.rememberedValue()
            // Empty on the first pass. The holder stored here is returned afterwards, so one
            // coroutine scope persists across recompositions.
            if (remembered === Composer.Empty) {
                val holder = ComposerStateHolder(createCoroutineScope(composer))
                composer.updateRememberedValue(holder)
                remembered = holder
            }
            val coroutineScope = (remembered as ComposerStateHolder).coroutineScope

            // The accent colour is read within the composed body, not directly in invoke.
            val content: @Composable () -> Unit = {
                val accentColor = palette.getAccentColor()

                // Call signsContent with all parameters
                signsContent(
                    exercise,
                    navigation,
                    coroutineScope,
                    accentColor,
                    onSubmit,
                )
            }
            // The unchecked cast calls the composable lambda directly with this composer and flags
            // 0, passing no change information.
            @Suppress("UNCHECKED_CAST")
            (content as (Composer, Int) -> Unit)(composer, 0)
        }
    }
}
