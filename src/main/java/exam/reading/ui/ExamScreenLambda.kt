/*
 * Holds one of five composable content bodies behind a single three-argument function and picks
 * which one to run by variant on every invoke. The constructor used fixes the variant and fills
 * subject, callback, extra, payload and trailing with different kinds of values, so each branch
 * casts them back to the types that constructor stored. Each branch reads a changed mask from its
 * third argument and skips when the composer allows it. Otherwise it opens paired replace groups,
 * remembers any lambda it hands down keyed on that lambda's inputs, and calls the matching content
 * composable.
 */
package exam.reading.ui

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composer
import app.actions.ActionDispatchLambda
import app.connectivity.ConnectivityBanner
import app.connectivity.UiError
import app.course.ActivitiesContent
import app.course.ActivitiesLoadingContent
import app.course.MiniListeningLandingScreenState
import app.exercise.list.CallbackWrapper
import app.reading.ReadingLandingContent
import app.reading.ReadingLandingLoading
import app.reading.ReadingLandingScreenState
import app.settings.ThemeRepository
import app.stats.ui3.ScreenActionHandler
import app.ui.text.CompletableText
import com.obletro.core.base.ScreenState
import com.obletro.core.extensions.toColor
import com.obletro.core_domain.exercises.ExerciseDetail
import com.obletro.core_domain.user_domain.User
import com.obletro.exam_simulator_domain.entity.ReadingExamSimulationEntity
import com.obletro.listening_domain.entity.ListeningActivityQuantitiesEntity
import com.obletro.use_of_english_domain.quantities.AlmeNiaQuantities
import com.obletro.use_of_english_domain.quantities.UserActivityQuantities
import brirarel.ui.ExamSimulationScreenState
import t.s0_2
import ui.components.ColoredClickableBox
import ui.components.LevelChip
import ui.components.NavigationItemType
import ui.components.ThemesNavigationItem
import almenia.landing.SentencesLoading
import almenia.landing.SentencesScreen
import almenia.landing.AlmeNiaScreenState

// Content lambdas shared by several screens; [variant] selects which one runs.
class ExamScreenLambda : Function3<Any?, Any?, Any?, Any?> {
    /**
     * Selects the branch in invoke. The second and third constructors fix it at 0 and 2; 1, 3 and
     * any other number can only come through the first constructor.
     */
    val variant: Int
    /**
     * Holds what the branch renders, and its type must match the variant. For example, a first
     * constructor built with variant 3 must be given a ReadingLandingScreenState, or the cast in
     * invoke throws ClassCastException.
     */
    val subject: Any?
    val callback: Function1<Any?, Any?>
    /**
     * What extra, payload and trailing hold depends on the constructor. They are a shared state
     * and two strings; or a theme, an exam state and a finish callback; or a colour hex, a
     * selection handler and a themes click.
     */
    val extra: Any?
    val payload: Any?
    val trailing: Any?

    constructor(state: ScreenState, onEvent: Function1<Any?, Any?>, sharedState: s0_2, firstText: String, secondText: String, variant: Int) {
        // Used for variant 1, variant 3 and the fallback branch, all of which cast payload and
        // trailing to String and extra to s0_2.
        this.variant = variant
        this.subject = state
        this.callback = onEvent
        this.extra = sharedState
        this.payload = firstText
        this.trailing = secondText
    }

    /**
     * Always builds variant 0, the exam text body. The onAnswer and onFinished callbacks are later
     * wrapped together into one remembered lambda.
     */
    constructor(exercise: ExerciseDetail, theme: ThemeRepository, examState: ExamSimulationScreenState, onAnswer: Function1<Any?, Any?>, onFinished: Function0<*>) {
        this.variant = 0
        this.subject = exercise
        this.extra = theme
        this.payload = examState
        this.callback = onAnswer
        this.trailing = onFinished
    }

    /**
     * Always builds variant 2, the row of navigation items. Here callback answers whether a label
     * is selected, and payload is the handler a tapped item is wrapped with.
     */
    constructor(items: List<*>, colorHex: String, onClickThemes: Function0<*>, isSelected: Function1<Any?, Any?>, onItemSelected: Function1<*, *>) {
        this.variant = 2
        this.subject = items
        this.extra = colorHex
        this.trailing = onClickThemes
        this.callback = isSelected
        this.payload = onItemSelected
    }

    /**
     * Takes a scope or padding as o, the Composer as o1 and a changed mask as o2. Unchecked casts
     * recover the constructor's values.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(o: Any?, o1: Any?, o2: Any?): Any? {
        when (variant) {
            0 -> {
                val composer = o1 as Composer
                val changed = (o2 as Number).toInt()
                // Skips only when bits 0x11 of the mask equal exactly 16 and the composer allows
                // skipping. With changed 16 it skips; with 17 the masked value is 17, so the text
                // is drawn again.
                if ((changed and 0x11) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val text = (subject as ExerciseDetail).text
                    val color = (extra as ThemeRepository).color(composer)
                    val screenState = payload as ExamSimulationScreenState
                    // toMutableMap makes a fresh map, so the handler's own completablesMap is not
                    // the object passed down to CompletableText.
                    val completables = screenState.exam.multipleChoiceDataHandler.completablesMap.toMutableMap()
                    val exam: ReadingExamSimulationEntity = screenState.exam
                    val correctionsMap = exam.multipleChoiceDataHandler.correctionsMap
                    // Corrections count as present whenever the map is non-null, even when it is
                    // empty.
                    val hasCorrections = exam.multipleChoiceDataHandler.correctionsMap != null
                    // Each start call must be paired with its end call in the same order, or the
                    // composer's groups go out of step with the following calls.
                    composer.startReplaceGroup(-481618064)
                    val onAnswer = callback
                    val answerChanged = composer.changed(onAnswer)
                    val onFinished = trailing as Function0<*>
                    val invalid = answerChanged or composer.changed(onFinished)
                    var remembered = composer.rememberedValue()
                    // Builds a new ExamCallbackLambda on first composition, when nothing is
                    // remembered yet, or when either callback has changed. Otherwise it reuses the
                    // cached instance, so CompletableText gets the same lambda across
                    // recompositions.
                    if (invalid || remembered === Composer.Empty) {
                        remembered = ExamCallbackLambda(onAnswer, onFinished, 0)
                        composer.updateRememberedValue(remembered)
                    }
                    val onSelect = remembered as Function1<*, *>
                    composer.endReplaceGroup()
                    CompletableText(text, color, completables, correctionsMap, screenState.textOptions, false, hasCorrections, true, onSelect, composer, 12779520)
                }
            }
            1 -> {
                val values = o as PaddingValues
                val composer = o1 as Composer
                var changed = (o2 as Number).toInt()
                // When bits 6 are clear, records 4 if values changed since the last composition
                // and 2 if not. For example, changed 0 with new padding becomes 4; 4 and 0x13 is
                // 0, not 18, so the body runs.
                if ((changed and 6) == 0) {
                    changed = changed or (if (composer.changed(values)) 4 else 2)
                }
                if ((changed and 0x13) == 18 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val screenState = subject as MiniListeningLandingScreenState
                    // Loading is checked first, so a state that is both loading and in error shows
                    // only the loading content.
                    if (screenState.isLoading) {
                        composer.startReplaceGroup(1473354163)
                        ActivitiesLoadingContent(values, composer, changed and 0xe)
                        composer.endReplaceGroup()
                    } else if (screenState.error != null) {
                        composer.startReplaceGroup(1473434391)
                        composer.startReplaceGroup(1571555847)
                        val onEvent = callback
                        val invalid = composer.changed(onEvent)
                        var remembered = composer.rememberedValue()
                        // Reuses the remembered retry lambda until onEvent changes, so the banner
                        // is not handed a new instance on each recomposition.
                        if (invalid || remembered === Composer.Empty) {
                            remembered = ActionDispatchLambda(10, onEvent)
                            composer.updateRememberedValue(remembered)
                        }
                        val onRetry = remembered as Function0<*>
                        composer.endReplaceGroup()
                        // Moves the three bits held by changed and 0xe up three places. For
                        // changed 4 this gives 32, which lies inside 0x70.
                        val flags = UiError.`$stable` or ((changed shl 3) and 0x70)
                        ConnectivityBanner(screenState.error, values, onRetry, null, composer, flags, 8)
                        composer.endReplaceGroup()
                    } else {
                        composer.startReplaceGroup(1473716491)
                        // Throws if activities is null here, so the state must carry activities
                        // whenever it is neither loading nor in error.
                        val activities = screenState.activities!!
                        val user: User? = screenState.user
                        val level = user?.level
                        // Shifts the same low bits 21 places. For changed 4 this gives 0x800000,
                        // which lies inside the mask 0x1c00000.
                        val flags = (ListeningActivityQuantitiesEntity.`$stable` shl 3) or ((changed shl 21) and 0x1c00000)
                        val firstText = payload as String
                        val isB1App = screenState.isB1App
                        ActivitiesContent(activities, screenState.activitiesQuantities, screenState.showBubbleInfo, extra as s0_2, level, firstText, trailing as String, values, isB1App, callback, composer,
                            flags)
                        composer.endReplaceGroup()
                    }
                }
            }
            2 -> {
                val scope = o as RowScope
                val composer = o1 as Composer
                val changed = (o2 as Number).toInt()
                // Applies the same fill-in rule as the padding branches, here asking whether scope
                // changed, and keeps the result in dirty.
                val dirty = if ((changed and 6) == 0) changed or (if (composer.changed(scope)) 4 else 2) else changed
                if ((dirty and 0x13) == 18 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // Draws the items in list order, and an empty list draws nothing inside the
                    // row.
                    for (item in subject as List<NavigationItemType>) {
                        val isThemes = item == ThemesNavigationItem
                        val empty = Composer.Empty
                        val colorHex = extra as String
                        // The themes item gets a coloured box and ends its iteration with
                        // continue. It therefore never gets a level chip and never triggers the
                        // selection check.
                        if (isThemes) {
                            composer.startReplaceGroup(1843705040)
                            val color = colorHex.toColor()
                            composer.startReplaceGroup(2137685812)
                            val onClickThemes = trailing as Function0<*>
                            val invalid = composer.changed(onClickThemes)
                            var remembered = composer.rememberedValue()
                            if (invalid || remembered === empty) {
                                remembered = CallbackWrapper(9, onClickThemes)
                                composer.updateRememberedValue(remembered)
                            }
                            val onClick = remembered as Function0<*>
                            composer.endReplaceGroup()
                            ColoredClickableBox(color, onClick, composer, 0)
                            composer.endReplaceGroup()
                            continue
                        }
                        composer.startReplaceGroup(1843795281)
                        val label = item.label
                        // Calls callback with each label on every pass, and its result must be a
                        // Boolean or the cast throws.
                        val selected = callback(label) as Boolean
                        composer.startReplaceGroup(2137692598)
                        val onItemSelected = payload as Function1<*, *>
                        // Uses both the handler and the item as keys, so a chip's click lambda is
                        // rebuilt when either of them changes.
                        val invalid = composer.changed(onItemSelected) or composer.changed(item)
                        var remembered = composer.rememberedValue()
                        if (invalid || remembered === empty) {
                            remembered = ScreenActionHandler(16, onItemSelected, item)
                            composer.updateRememberedValue(remembered)
                        }
                        val onClick = remembered as Function0<*>
                        composer.endReplaceGroup()
                        // Forwards only the scope bits, dirty and 0xe, to the chip.
                        LevelChip(scope, item, colorHex, selected, null, onClick, composer, dirty and 0xe)
                        composer.endReplaceGroup()
                    }
                }
            }
            3 -> {
                val values = o as PaddingValues
                val composer = o1 as Composer
                var changed = (o2 as Number).toInt()
                if ((changed and 6) == 0) {
                    changed = changed or (if (composer.changed(values)) 4 else 2)
                }
                if ((changed and 0x13) == 18 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val screenState = subject as ReadingLandingScreenState
                    // Follows the same loading, then error, then content order as the listening
                    // branch, with its own group keys.
                    if (screenState.isLoading) {
                        composer.startReplaceGroup(1044526928)
                        ReadingLandingLoading(values, composer, changed and 0xe)
                        composer.endReplaceGroup()
                    } else if (screenState.error != null) {
                        composer.startReplaceGroup(1044618688)
                        composer.startReplaceGroup(1142080598)
                        val onEvent = callback
                        val invalid = composer.changed(onEvent)
                        var remembered = composer.rememberedValue()
                        if (invalid || remembered === Composer.Empty) {
                            remembered = ActionDispatchLambda(15, onEvent)
                            composer.updateRememberedValue(remembered)
                        }
                        val onRetry = remembered as Function0<*>
                        composer.endReplaceGroup()
                        val flags = UiError.`$stable` or ((changed shl 3) and 0x70)
                        ConnectivityBanner(screenState.error, values, onRetry, null, composer, flags, 8)
                        composer.endReplaceGroup()
                    } else {
                        composer.startReplaceGroup(1044853668)
                        val user: User? = screenState.user
                        val level = user?.level
                        // The content call gets the low bits shifted 15 places. For changed 4 this
                        // gives 0x20000, which lies inside 0x70000.
                        val firstText = payload as String
                        val secondText = trailing as String
                        ReadingLandingContent(subject as ReadingLandingScreenState, extra as s0_2, level, firstText, secondText, values, callback, composer,
                            (changed shl 15) and 0x70000)
                        composer.endReplaceGroup()
                    }
                }
            }
            else -> {
                // Fallback for any variant other than 0 to 3, which can only be set through the
                // first constructor.
                val values = o as PaddingValues
                val composer = o1 as Composer
                var changed = (o2 as Number).toInt()
                if ((changed and 6) == 0) {
                    changed = changed or (if (composer.changed(values)) 4 else 2)
                }
                if ((changed and 0x13) == 18 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val screenState = subject as AlmeNiaScreenState
                    if (screenState.isLoading) {
                        composer.startReplaceGroup(212143619)
                        SentencesLoading(values, composer, changed and 0xe)
                        composer.endReplaceGroup()
                    } else if (screenState.error != null) {
                        composer.startReplaceGroup(212226482)
                        composer.startReplaceGroup(561040396)
                        val onEvent = callback
                        val invalid = composer.changed(onEvent)
                        var remembered = composer.rememberedValue()
                        if (invalid || remembered === Composer.Empty) {
                            remembered = ActionDispatchLambda(21, onEvent)
                            composer.updateRememberedValue(remembered)
                        }
                        val onRetry = remembered as Function0<*>
                        composer.endReplaceGroup()
                        val flags = UiError.`$stable` or ((changed shl 3) and 0x70)
                        ConnectivityBanner(screenState.error, values, onRetry, null, composer, flags, 8)
                        composer.endReplaceGroup()
                    } else {
                        composer.startReplaceGroup(212501204)
                        // Like the listening branch, this throws if activities is null once
                        // loading and error are both ruled out.
                        val activities = screenState.activities!!
                        val user: User? = screenState.user
                        val level = user?.level
                        // Shifts the low bits 24 places. For changed 4 this gives 0x4000000, which
                        // lies inside 0xe000000.
                        val flags = (AlmeNiaQuantities.`$stable` shl 3) or (UserActivityQuantities.`$stable` shl 6) or
                            ((changed shl 24) and 0xe000000)
                        val sharedState = extra as s0_2
                        val firstText = payload as String
                        SentencesScreen(activities, screenState.quantities, screenState.userActivityQuantities, screenState.showBubbleInfo, sharedState, level, firstText, trailing as String, values, callback, composer, flags)
                        composer.endReplaceGroup()
                    }
                }
            }
        }
        // Returns Unit from every branch, whether the body was drawn or skipped.
        return Unit
    }
}
