package app.ui.composables

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import app.settings.ThemeRepository
import app.sheet.SheetController
import brirarel.ui.ExamSimulationScreenState
import exam.reading.ui.MissingSentencesContent
import exam.reading.ui.MissingSentencesBottomSheetContent
import exam.reading.ui.matchingExercise
import exam.reading.ui.matchingPeopleExercise
import runtime.ComposerStateHolder
import runtime.createCoroutineScope
import t.s0_2

/**
 * Exercise content lambda - renders one of the exercise bodies, selected by [variant]
 */
class ExerciseContentLambda(
    val exercise: ExamSimulationScreenState,
    val navigation: s0_2,
    val answers: SheetController,
    val palette: ThemeRepository,
    val expanded: MutableState<Boolean>,
    val onSubmit: (exam.reading.data.ReadingExam?) -> Unit,
    val variant: Int
) : Function3<ColumnScope, Composer, Int, Unit> {

    /**
     * Same fields in another argument order. Both secondary constructors delegate to the primary
     * one, so every instance holds the same values.
     */
    constructor(
        palette: ThemeRepository,
        exercise: ExamSimulationScreenState,
        answers: SheetController,
        navigation: s0_2,
        expanded: MutableState<Boolean>,
        onSubmit: (exam.reading.data.ReadingExam?) -> Unit,
        variant: Int
    ) : this(exercise, navigation, answers, palette, expanded, onSubmit, variant)

    /**
     * Differs from the constructor above only in where the s0_2 and SheetController arguments sit.
     * Their distinct types keep the two overloads apart.
     */
    constructor(
        palette: ThemeRepository,
        exercise: ExamSimulationScreenState,
        navigation: s0_2,
        answers: SheetController,
        expanded: MutableState<Boolean>,
        onSubmit: (exam.reading.data.ReadingExam?) -> Unit,
        variant: Int
    ) : this(exercise, navigation, answers, palette, expanded, onSubmit, variant)

    override fun invoke(columnScope: ColumnScope, composer: Composer, changed: Int) {
        // Variants 0–2 pair with 4–6 and share a body. Every other value, including 3 and
        // negatives, falls to the bottom sheet branch.
        when (variant) {
            0, 4 -> {
                // matchingPeople variant
                if ((changed and 0x11) == 16 && composer.skipping) {
                    // Skips only when the composer allows it and the flag bits report no change;
                    // otherwise the body must run again.
                    composer.skipToGroupEnd()
                } else {
                    // The holder is stored in the slot on first composition. Later recompositions
                    // reuse the same scope instead of creating a new one each pass.
                    var remembered = composer.rememberedValue()
                    if (remembered === Composer.Empty) {
                        val holder = ComposerStateHolder(createCoroutineScope(composer))
                        composer.updateRememberedValue(holder)
                        remembered = holder
                    }
                    val coroutineScope = (remembered as ComposerStateHolder).coroutineScope
                    val accentColor = palette.getAccentColor(composer)

                    matchingPeopleExercise(
                        200704, accentColor, exercise, coroutineScope, composer,
                        expanded, answers, onSubmit, navigation
                    )
                }
            }
            1, 5 -> {
                // matching variant
                if ((changed and 0x11) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    var remembered = composer.rememberedValue()
                    if (remembered === Composer.Empty) {
                        val holder = ComposerStateHolder(createCoroutineScope(composer))
                        composer.updateRememberedValue(holder)
                        remembered = holder
                    }
                    val coroutineScope = (remembered as ComposerStateHolder).coroutineScope
                    val accentColor = palette.getAccentColor(composer)

                    matchingExercise(
                        24640, accentColor, exercise, coroutineScope, composer,
                        expanded, answers, onSubmit, navigation
                    )
                }
            }
            2, 6 -> {
                // missingSentences variant
                if ((changed and 0x11) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    var remembered = composer.rememberedValue()
                    if (remembered === Composer.Empty) {
                        val holder = ComposerStateHolder(createCoroutineScope(composer))
                        composer.updateRememberedValue(holder)
                        remembered = holder
                    }
                    val coroutineScope = (remembered as ComposerStateHolder).coroutineScope
                    val accentColor = palette.getAccentColor(composer)

                    MissingSentencesContent(
                        200704, accentColor, exercise, coroutineScope, composer,
                        expanded, answers, onSubmit, navigation
                    )
                }
            }
            else -> {
                // missingSentences bottom sheet variant
                var dirty = changed
                // Only this branch passes columnScope on, so only it checks the scope. If the
                // caller left its change bits unset, compare it here and record 4 for changed or 2
                // for unchanged.
                if ((dirty and 6) == 0) {
                    dirty = dirty or if (composer.changed(columnScope)) 4 else 2
                }
                // Mask 0x13 also covers the columnScope bits, so a scope recorded as changed
                // forces the body to run.
                if ((dirty and 0x13) == 18 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    var remembered = composer.rememberedValue()
                    if (remembered === Composer.Empty) {
                        val holder = ComposerStateHolder(createCoroutineScope(composer))
                        composer.updateRememberedValue(holder)
                        remembered = holder
                    }
                    val coroutineScope = (remembered as ComposerStateHolder).coroutineScope
                    val accentColor = palette.getAccentColor(composer)

                    // (dirty and 0xe) forwards the columnScope change bits to the callee; the ORed
                    // constant stays fixed for the other arguments.
                    MissingSentencesBottomSheetContent(
                        columnScope, exercise, answers, navigation, accentColor,
                        coroutineScope, expanded, onSubmit, composer, (dirty and 0xe) or 0x180200
                    )
                }
            }
        }
    }
}
