/*
 * Holds the dependencies for one exercise body: screen state, scroll state, sheet controller,
 * theme repository, expanded state and submit callback. When invoked inside a column, it uses
 * variant to choose which body to compose. Every branch first checks the changed flags to decide
 * whether to skip. It then fetches or creates a remembered ComposerStateHolder, so one coroutine
 * scope survives recompositions. Finally it composes a lambda that reads the accent colour and
 * hands everything to the selected exercise function. Only the last branch also tracks whether the
 * column scope itself changed.
 */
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
import androidx.compose.foundation.ScrollState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import com.obletro.core.base.Action

/**
 * Exercise content lambda - renders one of the exercise bodies, selected by [variant]
 */
class ExerciseContentLambda(
    val exercise: ExamSimulationScreenState,
    val navigation: ScrollState,
    val answers: SheetController,
    val palette: ThemeRepository,
    val expanded: MutableState<Long>,
    val onSubmit: (Action) -> Unit,
    val variant: Int
) : Function3<ColumnScope, Composer, Int, Unit> {

    /**
     * Takes the theme repository first and reorders the arguments into the primary constructor's
     * order.
     */
    constructor(
        palette: ThemeRepository,
        exercise: ExamSimulationScreenState,
        answers: SheetController,
        navigation: ScrollState,
        expanded: MutableState<Long>,
        onSubmit: (Action) -> Unit,
        variant: Int
    ) : this(exercise, navigation, answers, palette, expanded, onSubmit, variant)

    /**
     * Differs from the constructor above only in where the ScrollState and SheetController arguments sit.
     * Their distinct types keep the two overloads apart.
     */
    constructor(
        palette: ThemeRepository,
        exercise: ExamSimulationScreenState,
        navigation: ScrollState,
        answers: SheetController,
        expanded: MutableState<Long>,
        onSubmit: (Action) -> Unit,
        variant: Int
    ) : this(exercise, navigation, answers, palette, expanded, onSubmit, variant)

    /**
     * The unchecked casts in each branch let the composable body be called directly with this
     * composer and a flags value of 0.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(columnScope: ColumnScope, composer: Composer, changed: Int) {
        // Variants come in pairs: 0 and 4, 1 and 5, 2 and 6 each share a body. Any other value,
        // such as 3, 7 or a negative number, falls through to the bottom-sheet branch.
        when (variant) {
            0, 4 -> {
                // matchingPeople variant
                if ((changed and 0x11) == 16 && composer.skipping) {
                    // Reached only when bits 0 and 4 of changed give 16 and the composer is
                    // skipping. For example, changed = 16 skips and changed = 17 composes.
                    composer.skipToGroupEnd()
                } else {
                    // rememberedValue reads this slot's stored value. It is Composer.Empty on the
                    // first pass, and on later passes it returns the holder stored below, so the
                    // same coroutine scope is reused.
                    var remembered = composer.rememberedValue()
                    if (remembered === Composer.Empty) {
                        val holder = ComposerStateHolder(createCoroutineScope(composer))
                        // The holder is stored before use, so a later recomposition reads it back
                        // instead of building a second scope.
                        composer.updateRememberedValue(holder)
                        remembered = holder
                    }
                    val coroutineScope = (remembered as ComposerStateHolder).coroutineScope
                    // The accent colour is read inside the composable body, and its value is
                    // converted to Long before being passed with the other arguments.
                    val body: @Composable () -> Unit = { val accentColor = palette.getAccentColor()

                    matchingPeopleExercise(
                        200704, accentColor.value.toLong(), exercise, coroutineScope, currentComposer,
                        expanded, answers, onSubmit, navigation
                    ) }
                    (body as (Composer, Int) -> Unit).invoke(composer, 0)
                }
            }
            // Same flow as the first branch, but it composes matchingExercise instead.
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
                    val body: @Composable () -> Unit = { val accentColor = palette.getAccentColor()

                    matchingExercise(
                        24640, accentColor.value.toLong(), exercise, coroutineScope, currentComposer,
                        expanded, answers, onSubmit, navigation
                    ) }
                    (body as (Composer, Int) -> Unit).invoke(composer, 0)
                }
            }
            // Same flow again, for MissingSentencesContent, which receives the accent colour
            // itself rather than its Long value.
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
                    val body: @Composable () -> Unit = { val accentColor = palette.getAccentColor()

                    MissingSentencesContent(
                        exercise, navigation, coroutineScope, answers, accentColor,
                        expanded, onSubmit
                    ) }
                    (body as (Composer, Int) -> Unit).invoke(composer, 0)
                }
            }
            else -> {
                // missingSentences bottom sheet variant
                var dirty = changed
                // Bits 1 and 2 describe columnScope. When both are clear its status is unknown, so
                // the composer is asked, and 4 (changed) or 2 (unchanged) is ORed in.
                if ((dirty and 6) == 0) {
                    dirty = dirty or if (composer.changed(columnScope)) 4 else 2
                }
                // Skipping here also needs bit 1 set. With changed = 16 and an unchanged scope,
                // dirty = 18 masks to 18 and may skip. With a changed scope, dirty = 20 masks to
                // 16 and the sheet is composed.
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
                    // MissingSentencesBottomSheetContent is called as an extension on the column
                    // scope, so it composes inside the caller's column.
                    val body: @Composable () -> Unit = { val accentColor = palette.getAccentColor()

                    columnScope.MissingSentencesBottomSheetContent(
                        exercise, answers, navigation, accentColor,
                        coroutineScope, expanded, onSubmit
                    ) }
                    (body as (Composer, Int) -> Unit).invoke(composer, 0)
                }
            }
        }
    }
}
