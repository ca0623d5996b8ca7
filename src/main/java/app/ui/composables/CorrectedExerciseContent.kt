/*
 * Shows one of four corrected-exercise layouts inside a column, chosen by kind. Each branch checks
 * the change flags, reads the primary colour, remembers a correction block once per composition
 * slot and passes it, wrapped in a flow, to the layout's show call with the answer callback. Kinds
 * 0 and 2 both use AssetExerciseContent with the exercise directory and differ only in their block
 * and leading argument, 1 or 3.
 */
package app.ui.composables

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composer
import exercise.AssetExerciseContent
import exercise.BasicExerciseContent
import exercise.CompactExerciseContent
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.flow
import model.Exercise
import model.UserAnswer
import navigation.Navigator
import state.ExerciseStateHolder
import theme.ThemeColors

// Content of BaseCorrectedExercise; [kind] selects the exercise layout.
internal class CorrectedExerciseContent(
    val colors: ThemeColors,
    val exercise: Exercise,
    val stateHolder: ExerciseStateHolder,
    val navigator: Navigator,
    val onAnswer: (UserAnswer) -> Unit,
    val kind: Int,          // discriminator
) : (ColumnScope, Composer, Int) -> Unit {
    /**
     * Matches the composable lambda shape: a ColumnScope receiver, the active Composer and an Int
     * of change flags; only p3 feeds the skip test.
     */
    override fun invoke(p1: ColumnScope, p2: Composer, p3: Int) {
        when (kind) {
            0 -> {
                // The body is skipped only when p3 masked with 0x11 equals 0x10 and the composer
                // is skipping. For example, p3 = 0x10 may skip, but 0x11 or 0 always runs.
                // skipToGroupEnd keeps the slot table in step when skipped.
                if ((0x11 and p3) != 0x10 || !p2.skipping) {
                    val colors = colors.primary(p2)
                    val exDir = exercise.directory
                    // The fixed key ties the remembered block to this branch's slot, so every
                    // recomposition looks it up in the same place.
                    p2.startReplaceGroup(973652783)
                    var gv = p2.rememberedValue()
                    // Composer.Empty means the slot was never written, so the block is built on
                    // first composition only, and later passes reuse that instance.
                    if (gv == Composer.Empty) {
                        gv = SingleAssetCorrectionBlock(2, null)
                        p2.updateRememberedValue(gv)
                    }
                    p2.endReplaceGroup()
                    // A new flow wrapper is made on each pass, but it always wraps the remembered
                    // block, which runs only when the flow is collected.
                    AssetExerciseContent.show(1, exercise, colors, stateHolder, navigator, exDir, flow(gv as suspend FlowCollector<Unit>.() -> Unit), onAnswer, p2, 6, 0)
                } else p2.skipToGroupEnd()
            }
            1 -> {
                if ((0x11 and p3) != 0x10 || !p2.skipping) {
                    val colors = colors.primary(p2)
                    p2.startReplaceGroup(-899578173)
                    var gv = p2.rememberedValue()
                    if (gv == Composer.Empty) {
                        gv = BasicCorrectionBlock(2, null)
                        p2.updateRememberedValue(gv)
                    }
                    p2.endReplaceGroup()
                    BasicExerciseContent.show(exercise, colors, stateHolder, navigator, flow(gv as suspend FlowCollector<Unit>.() -> Unit), onAnswer, p2, 0)
                } else p2.skipToGroupEnd()
            }
            2 -> {
                if ((0x11 and p3) != 0x10 || !p2.skipping) {
                    val colors = colors.primary(p2)
                    val exDir = exercise.directory
                    p2.startReplaceGroup(2094323027)
                    var gv = p2.rememberedValue()
                    if (gv == Composer.Empty) {
                        gv = TripleAssetCorrectionBlock(2, null)
                        p2.updateRememberedValue(gv)
                    }
                    p2.endReplaceGroup()
                    AssetExerciseContent.show(3, exercise, colors, stateHolder, navigator, exDir, flow(gv as suspend FlowCollector<Unit>.() -> Unit), onAnswer, p2, 6, 0)
                } else p2.skipToGroupEnd()
            }
            else -> {
                if ((0x11 and p3) != 0x10 || !p2.skipping) {
                    val colors = colors.primary(p2)
                    p2.startReplaceGroup(348122098)
                    var gv = p2.rememberedValue()
                    if (gv == Composer.Empty) {
                        gv = CompactCorrectionBlock(2, null)
                        p2.updateRememberedValue(gv)
                    }
                    p2.endReplaceGroup()
                    CompactExerciseContent.show(exercise, colors, stateHolder, navigator, flow(gv as suspend FlowCollector<Unit>.() -> Unit), onAnswer, p2, 0)
                } else p2.skipToGroupEnd()
            }
        }
    }
}
