/*
 * Renders one of four Compose sections from untyped fields whose meaning depends on variant: a
 * reading sheet, a fill-in-the-blank passage, cards for course activities, or cards for assessment
 * activities. Each call casts p2 to the Composer and p3 to the changed flags, and skips when
 * allowed. Otherwise it casts activities, payload, extra, extraTwo and content to the types its
 * branch expects, so a field of the wrong type for the chosen variant fails with
 * ClassCastException. Click handlers are built from onClick and cached with rememberedValue inside
 * replace groups, and are rebuilt only when their keys change. p1 is never read, and every call
 * returns Unit.
 */
package app.ui.composables

import androidx.compose.material3.BottomSheetScaffoldState
import androidx.compose.material3.MaterialTheme
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Assignment
import androidx.compose.material.icons.filled.AutoStories
import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.composableLambda
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.res.stringResource
import app.compose.util2.getBodyTextStyle
import app.compose.util2.getTitleTextStyle
import app.ui.components2.ActionCard
import androidx.compose.runtime.Composer
import app.exercise.ui.CourseUtils
import app.exercise.ui2.RenvaTorScreenState
import app.exercise.ui2.ExerciseEventCallback
import app.exercise.ui2.IndexedClickAction
import app.exercise.ui2.LabelLambda
import app.reading.ActivityItemCallback
import app.settings.ColorPalette
import app.tips.GlobalBottomSheetData
import app.ui.components2.AssessmentActivityCard
import app.ui.flow.FlowBreaks
import com.obletro.ai_domain.AiAppExerciseEntity
import com.obletro.core.extensions.formatNumber
import com.obletro.core.extensions.padLineBreaks
import com.obletro.core.extensions.removeDotLeader
import com.obletro.core_domain.entity.Activity
import com.obletro.use_of_english_domain.quantities.CourseQuantityInfo
import com.obletro.use_of_english_domain.quantities.AlmeNiaQuantities
import com.obletro.use_of_english_domain.quantities.UserActivityQuantities
import com.obletro.use_of_english_domain.quantities.getActivityQuantity
import com.obletro.use_of_english_domain.quantities.getCompletedPercentage
import com.obletro.use_of_english_domain.quantities.getCourseQuantityInfo
import exam.reading.ui.CompletableTapCallback
import exam.reading.ui.ReadingSheet
import brirarel.ui.ExamSimulationScreenState
import androidx.compose.foundation.layout.fillMaxWidth

/**
 * The fields are typed Any? because each variant reads them differently; the secondary constructor
 * shows the mapping that variant 1 uses.
 */
class ExerciseSectionLambda(
    val activities: Any?,
    val payload: Any?,
    val extra: Any?,
    val extraTwo: Any?,
    val content: Any?,
    val onClick: Function1<Any?, Unit>,
    val variant: Int,
) : (Any?, Any?, Any?) -> Any? {
    /**
     * Fixes variant 1 and stores exercise as activities, state as payload, bottomSheetData as
     * extra, scope as extraTwo and content as content.
     */
    constructor(
        exercise: AiAppExerciseEntity,
        state: RenvaTorScreenState,
        onClick: Function1<Any?, Unit>,
        bottomSheetData: GlobalBottomSheetData,
        scope: kotlinx.coroutines.CoroutineScope,
        content: @Composable () -> Unit,
    ) : this(exercise, state, bottomSheetData, scope, content, onClick, 1)

    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        when (variant) {
            0 -> {
                val composer2 = p2 as Composer
                val changed = (p3 as Number).toInt()
                // Skips only when bits 0 and 4 of changed read 0 and 1 and the composer is
                // skipping: changed = 16 can skip, while 17 or 0 always recomposes.
                if ((changed and 0x11) == 16 && composer2.skipping) {
                    composer2.skipToGroupEnd()
                } else {
                    // Variant 0 reads activities as ExamSimulationScreenState, payload as
                    // ScrollState, extra as BottomSheetScaffoldState, and extraTwo and content as
                    // no-argument callbacks for ReadingSheet.
                    val factory = extraTwo as Function0<Unit>
                    val section = content as Function0<Unit>
                    val sheet: @Composable () -> Unit = { ReadingSheet(
                        activities as ExamSimulationScreenState,
                        payload as androidx.compose.foundation.ScrollState,
                        extra as BottomSheetScaffoldState,
                        factory,
                        section,
                        onClick,
                    ) }
                    (sheet as (Composer, Int) -> Unit).invoke(composer2, 0)
                }
            }
            1 -> {
                val composer2 = p2 as Composer
                val changed = (p3 as Number).toInt()
                if ((changed and 0x11) == 16 && composer2.skipping) {
                    composer2.skipToGroupEnd()
                } else {
                    // text may be null, in which case the loop below is skipped and nothing is
                    // emitted.
                    val text = (activities as AiAppExerciseEntity).text
                    val state = payload as RenvaTorScreenState
                    val color = CourseUtils.courseColor(state.level)
                    val policy = androidx.compose.runtime.structuralEqualityPolicy<Any?>()
                    // fontScale is created with 0 on each run and only read below, so fontSize
                    // ends up equal to bodyMedium's size.
                    val fontScale = androidx.compose.runtime.mutableStateOf(0.0f, policy)
                    val answers = state.correctionsMap
                    // A non-null correctionsMap marks every blank in the passage as corrected.
                    val isCorrected = answers != null
                    composer2.startReplaceGroup(-1269353000)
                    val onTap = onClick
                    val tapChanged = composer2.changed(onTap)
                    var rememberedTap = composer2.rememberedValue()
                    val empty = androidx.compose.runtime.Composer.Empty
                    // The tap action is rebuilt only when onClick changes or nothing is cached
                    // yet; otherwise the cached IndexedClickAction is reused.
                    if (tapChanged || rememberedTap === empty) {
                        rememberedTap = IndexedClickAction(2, onTap)
                        composer2.updateRememberedValue(rememberedTap)
                    }
                    var onSlotTapped: Function0<Unit>? = rememberedTap as Function0<Unit>
                    composer2.endReplaceGroup()
                    // When state.hasUser() is true, the blanks get a null slot action, although
                    // the remembered action stays cached for later runs.
                    if (state.hasUser()) {
                        onSlotTapped = null
                    }
                    composer2.startReplaceGroup(-1269349040)
                    val onBlankTapped = extra as GlobalBottomSheetData
                    val onSlotTapped2 = extraTwo as kotlinx.coroutines.CoroutineScope
                    // The completable callback is keyed on onClick, the bottom-sheet data and the
                    // coroutine scope; a change in any one of them rebuilds it.
                    val completableChanged = composer2.changed(onTap) or composer2.changedInstance(onBlankTapped) or composer2.changedInstance(onSlotTapped2)
                    var rememberedCompletable = composer2.rememberedValue()
                    if (completableChanged || rememberedCompletable === empty) {
                        rememberedCompletable = ExerciseEventCallback(onTap, onBlankTapped, onSlotTapped2, content as @Composable () -> Unit, 1)
                        composer2.updateRememberedValue(rememberedCompletable)
                    }
                    val onCompletableTapped = rememberedCompletable as Function1<Any?, Unit>
                    composer2.endReplaceGroup()
                    val answers2 = state.completablesMap
                    composer2.startReplaceGroup(1272620832)
                    val bodySize = (((@Composable { MaterialTheme.typography }) as (Composer, Int) -> Any?).invoke(composer2, 0) as androidx.compose.material3.Typography).bodyMedium.fontSize.value
                    // Packs the size into a Long: the float's raw bits fill the low 32 bits and
                    // 4294967296 (2^32) sets bit 32. If bodySize is 14, floatToRawIntBits gives
                    // 0x41600000 and fontSize becomes 0x141600000.
                    val fontSize = 4294967296L or (java.lang.Float.floatToRawIntBits(
                        (fontScale.value as Number).toFloat() + bodySize).toLong() and 0xFFFFFFFFL
                    )
                    val items = ArrayList<Any?>()
                    // Newlines are doubled, padLineBreaks is applied, and the text is split on
                    // single spaces; each token is then classified in order below.
                    val lines = text?.replace("\n", "\n\n")?.padLineBreaks()?.split(" ")
                    composer2.startReplaceGroup(1419094146)
                    if (lines != null) {
                        // answerIndex is the number of the next blank, starting at 1; counting
                        // becomes true once that blank's marker has been seen.
                        var answerIndex = 1
                        var counting = false
                        // Words and numbered blanks become flow items, rendered after the loop
                        for (line in lines) {
                            val text3 = line.padLineBreaks()
                            val answers3 = text3.removeDotLeader()
                            // A token holding the marker for the current index, such as (1) while
                            // answerIndex is 1, adds no item and only sets counting; (10) does not
                            // contain (1), so later markers are not matched early.
                            if (text3.contains("(" + answerIndex + ")", false)) {
                                composer2.startReplaceGroup(693701107)
                                composer2.endReplaceGroup()
                                counting = true
                            } else {
                                var answer = ".........."
                                // && binds tighter than ||, so a token becomes a blank either when
                                // it is exactly the dot placeholder right after its marker or
                                // whenever removeDotLeader returns non-null.
                                if (counting && text3 == ".........." || answers3 != null) {
                                    composer2.startReplaceGroup(693911318)
                                    // A stored answer for this index replaces the dot placeholder;
                                    // for blank 3 the lookup key is the string 3.
                                    val completed = answers2[answerIndex.toString()]
                                    if (completed != null) {
                                        answer = completed
                                    }
                                    val answerState = androidx.compose.runtime.mutableStateOf(answer, policy)
                                    // correction stays null until correctionsMap exists, and is
                                    // then whatever that map holds under the same index key.
                                    val correction = if (answers != null) answers[answerIndex.toString()] else null
                                    composer2.startReplaceGroup(22401417)
                                    // Rebuilt when either the slot action, which may be null, or
                                    // the completable callback changes.
                                    val blankChanged = composer2.changed(onSlotTapped) or composer2.changed(onCompletableTapped)
                                    var rememberedBlank = composer2.rememberedValue()
                                    if (blankChanged || rememberedBlank === empty) {
                                        rememberedBlank = CompletableTapCallback(onSlotTapped, onCompletableTapped)
                                        composer2.updateRememberedValue(rememberedBlank)
                                    }
                                    val onBlankTap = rememberedBlank as Function1<Any?, Unit>
                                    composer2.endReplaceGroup()
                                    AnswerFieldItems.add(
                                        items, answerState, fontSize, answerIndex, color, isCorrected, correction,
                                        onBlankTap
                                    )
                                    composer2.startReplaceGroup(22413020)
                                    // When removeDotLeader returned text, that text follows the
                                    // blank as a label at the same font size.
                                    if (answers3 != null) {
                                        items.add(composableLambda(composer2, -494557454, true, LabelLambda(answers3, fontSize, 1)))
                                    }
                                    composer2.endReplaceGroup()
                                    items.add(composableLambda(composer2, -415115094, true, WordSpacerLambda(fontSize, 1)))
                                    composer2.endReplaceGroup()
                                    // Advancing the index and clearing counting means each blank
                                    // needs its own marker; for text3 values (1), placeholder,
                                    // (2), placeholder, the first placeholder becomes blank 1 and
                                    // the second becomes blank 2.
                                    answerIndex++
                                    counting = false
                                } else {
                                    composer2.startReplaceGroup(695458776)
                                    // The break checks compare the raw token, not text3: a
                                    // single-newline token adds FlowBreaks.lineBreak and a
                                    // double-newline token adds FlowBreaks.paragraphBreak.
                                    if (line == "\n") {
                                        items.add(FlowBreaks.lineBreak)
                                    } else if (line == "\n\n") {
                                        items.add(FlowBreaks.paragraphBreak)
                                    } else {
                                        // Any other token is a plain word and becomes a label
                                        // followed by a spacer.
                                        items.add(composableLambda(composer2, 1725614377, true, LabelLambda(text3, fontSize, 2)))
                                        items.add(composableLambda(composer2, -1883935342, true, WordSpacerLambda(fontSize, 2)))
                                    }
                                    composer2.endReplaceGroup()
                                }
                            }
                        }
                    }
                    // These close the loop's group and the one opened before the font size, so the
                    // groups stay balanced whether or not text was null.
                    composer2.endReplaceGroup()
                    composer2.endReplaceGroup()
                    // Items are emitted only after the scan, in order, each called as a (Composer,
                    // Int) function with 0, so everything added to items, breaks included, must
                    // have that type.
                    for (item in items) {
                        (item as (Composer, Int) -> Any?).invoke(composer2, 0)
                    }
                }
            }
            2 -> {
                val composer2 = p2 as Composer
                val changed = (p3 as Number).toInt()
                if ((changed and 0x11) == 16 && composer2.skipping) {
                    composer2.skipToGroupEnd()
                } else {
                    // Variant 2 emits one ActionCard per activity, reading payload as a String for
                    // the card, extra as the course id for the background, extraTwo as optional
                    // CourseQuantityInfo and content as optional UserActivityQuantities.
                    for (activity2 in activities as List<Activity>) {
                        // Each card fills 48% of the available width.
                        val modifier = androidx.compose.ui.Modifier.fillMaxWidth(0.48f)
                        val name = activity2.name
                        val titleStyle = ((@Composable { getTitleTextStyle() }) as (Composer, Int) -> Any?).invoke(composer2, 0) as androidx.compose.ui.text.TextStyle
                        val subtitleStyle = ((@Composable { getBodyTextStyle() }) as (Composer, Int) -> Any?).invoke(composer2, 0) as androidx.compose.ui.text.TextStyle
                        val icon = Icons.Default.AutoStories
                        val background = ColorPalette.courseBackground(extra as String)
                        composer2.startReplaceGroup(1909984680)
                        // Without quantity info the exercises label is null; with a quantity of 5
                        // it is 5, a space, then the looked-up string.
                        val quantityInfo = extraTwo as CourseQuantityInfo?
                        val exercisesLabel = if (quantityInfo == null) {
                            null
                        } else {
                            quantityInfo.getActivityQuantity(activity2.slug).toString() + " " +
                                ((@Composable { stringResource(2131755458) }) as (Composer, Int) -> Any?).invoke(composer2, 0) as String
                        }
                        composer2.endReplaceGroup()
                        // The assessments label is always built from eight times the quantity, or
                        // from 0 without info, so a quantity of 5 gives 40.
                        val assessmentsLabel =
                            ((if (quantityInfo != null) quantityInfo.getActivityQuantity(activity2.slug) else 0) * 8)
                                .toString() + " " + ((@Composable { stringResource(2131755271) }) as (Composer, Int) -> Any?).invoke(composer2, 0) as String
                        // The completion percentage stays null when no user quantities are given.
                        val result = content as UserActivityQuantities?
                        val sessionProvider = if (result != null) result.getCompletedPercentage(activity2.slug) else null
                        composer2.startReplaceGroup(1275233252)
                        val onTap = onClick
                        // Rebuilt when onClick, this activity or the quantity info changes, since
                        // ActivityCardClickLambda captures all three.
                        val tapChanged = composer2.changed(onTap) or composer2.changedInstance(activity2) or composer2.changedInstance(quantityInfo)
                        var remembered = composer2.rememberedValue()
                        if (tapChanged || remembered === androidx.compose.runtime.Composer.Empty) {
                            remembered = ActivityCardClickLambda(onTap, activity2, quantityInfo, 5)
                            composer2.updateRememberedValue(remembered)
                        }
                        val onActivityClick = remembered as Function0<Unit>
                        composer2.endReplaceGroup()
                        val card: @Composable () -> Unit = { ActionCard(
                            modifier, name, titleStyle, payload as String, subtitleStyle, icon, SolidColor(background),
                            exercisesLabel, assessmentsLabel, sessionProvider, onActivityClick, true
                        ) }
                        (card as (Composer, Int) -> Unit).invoke(composer2, 0)
                    }
                }
            }
            else -> {
                val composer2 = p2 as Composer
                val changed = (p3 as Number).toInt()
                if ((changed and 0x11) == 16 && composer2.skipping) {
                    composer2.skipToGroupEnd()
                } else {
                    // The remaining variants read payload as optional AlmeNiaQuantities, extra as
                    // the course id, extraTwo as a String for the card and content as optional
                    // UserActivityQuantities.
                    for (activity2 in activities as List<Activity>) {
                        var sessionProvider: Int? = null
                        val records = payload as AlmeNiaQuantities?
                        val assessmentId = extra as String
                        val state = if (records != null) records.getCourseQuantityInfo(assessmentId) else null
                        // The quantity falls back to 0 when there are no records or no entry for
                        // this course.
                        val hintProvider = if (state != null) state.getActivityQuantity(activity2.slug) else 0
                        val name = activity2.name
                        val icon = Icons.Default.Assignment
                        val background = ColorPalette.courseBackground(assessmentId)
                        // For a quantity of 12, the label is 96 formatted by formatNumber,
                        // followed by Assessments.
                        val exerciseRepository = (hintProvider * 8).formatNumber() + " Assessments"
                        val result = content as UserActivityQuantities?
                        if (result != null) {
                            sessionProvider = result.getCompletedPercentage(activity2.slug)
                        }
                        composer2.startReplaceGroup(-1791143080)
                        val onTap = onClick
                        // Rebuilt when onClick, the activity or its quantity changes, since
                        // ActivityItemCallback captures all three.
                        val tapChanged = composer2.changed(onTap) or composer2.changedInstance(activity2) or composer2.changed(hintProvider)
                        var remembered = composer2.rememberedValue()
                        if (tapChanged || remembered === androidx.compose.runtime.Composer.Empty) {
                            remembered = ActivityItemCallback(onTap, activity2, hintProvider, 1)
                            composer2.updateRememberedValue(remembered)
                        }
                        val onActivityClick = remembered as Function0<Unit>
                        composer2.endReplaceGroup()
                        // Unlike variant 2, this card receives the raw quantity and a fixed
                        // Exercises label, and takes the background colour directly rather than as
                        // a SolidColor brush.
                        val card: @Composable () -> Unit = { AssessmentActivityCard(
                            null, name, null, null, extraTwo as String, null, icon, background, hintProvider,
                            "Exercises", exerciseRepository, sessionProvider, onActivityClick
                        ) }
                        (card as (Composer, Int) -> Unit).invoke(composer2, 0)
                    }
                }
            }
        }
        return Unit
    }
}
