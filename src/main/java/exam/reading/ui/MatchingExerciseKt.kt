/*
 * Draws the reading exam's matching exercise by driving the Compose runtime directly.
 * matchingPeopleExercise lists each person as a matchingRow card, and matchingExercise lists each
 * text as a matchingOption card. Both read state.readingExam and end with SubmitFooter. Every
 * function opens a restart group and folds its arguments into two-bit changed flags. It skips its
 * body only when those flags match a fixed pattern, and registers a restart lambda with bit 0 set
 * so a restart always reruns it. Taps become Action objects passed to action, and the cached
 * callbacks also reset the timer, show or hide the sheet and scroll views back to the top.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)
@file:JvmName("MatchingExerciseKt")

package exam.reading.ui

import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.Updater
import androidx.compose.ui.Modifier
import app.common.BaseDestination
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.materialize
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.foundation.background
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.ui.unit.sp
import app.common.TitleWithSubtitle
import app.dispatch.InvokeDelegateAction
import app.icons.ClearIcon
import app.locals.LocalDefaults
import app.settings.ColorPalette
import app.settings.ThemeRepository
import app.sheet.SheetController
import app.ui.common2.CommonUiHelpers
import app.ui.components2.AppButton
import app.ui.components2.SubmitFooter
import app.ui.composables.CorrectionsSection
import app.ui.composables.TitleSection
import animatedcontent.ComposeUtils
import app.ui.composables.showTimer
import app.util2.AppUtils
import compose.helpers.ComposeHelpers
import app.coroutines.CoroutineScopeHolder
import brirarel.ui.ExamSimulationScreenState
import nodes.ComposeNodeSetters
import rating.ui.RatingScreens
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.ui.unit.dp
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.fillMaxHeight
import kotlinx.coroutines.launch
import androidx.compose.material.icons.rounded.Check

/**
 * Lists every text of the matching exercise as a matchingOption card inside a vertically scrolling
 * column, followed by SubmitFooter in the same column. changed carries bits from the caller. The
 * body adds one changed/same pair per tracked parameter: state 4/2, sheetController 32/16,
 * mainScrollState 256/128, color 2048/1024, scopeHolder 131072/65536 and action 1048576/524288.
 */
fun matchingExercise(
    changed: Int,
    color: Long,
    state: ExamSimulationScreenState,
    scopeHolder: CoroutineScopeHolder,
    composer: Composer,
    timerState: MutableState<Long>,
    sheetController: SheetController?,
    action: Function1<com.obletro.core.base.Action, Unit>,
    mainScrollState: androidx.compose.foundation.ScrollState
) {
    // Opens this function's restart group. Every exit path must close it with endRestartGroup
    // exactly once, which is why the early return below closes it itself.
    val impl = composer.startRestartGroup(1631373521)

    // Mark which parameters changed since the last composition
    val dirty = changed or (if (impl.changedInstance(state)) 4 else 2) or (if (impl.changedInstance(sheetController)) 32 else 16) or (if (impl.changed(mainScrollState)) 256 else 128) or (if (impl.changed(color)) 2048 else 1024) or (if (impl.changedInstance(scopeHolder)) 131072 else 65536) or (if (impl.changedInstance(action)) 1048576 else 524288)

    // Skip when nothing changed and skipping is allowed
    if ((dirty and 0x92493) != 599186 || !impl.skipping) {
        // Reached only when the skip test failed. The mask 0x92493 keeps bit 0 plus the same bits
        // 2, 16, 128, 1024, 8192, 65536 and 524288. The body is skipped only when exactly those
        // same bits are set (599186, that is 0x92492) and the composer allows skipping. A restart
        // passes changed or 1, so bit 0 survives the mask and the body reruns.
        val simulation = state.readingExam
        // as? turns a matching value of any other type into null, so a missing exam and a
        // different exercise kind both take this path. Returning here bypasses the endRestartGroup
        // at the bottom, so the run block closes the group and registers the restart lambda on its
        // own.
        val matching =
            simulation?.matching as? com.obletro.core_domain.exercises.ReadingExerciseDetailEntity.Matching ?: return run {
                // Nothing to show: register the restart block and leave
                val updateScope = impl.endRestartGroup()
                if (updateScope != null) {
                    updateScope.updateScope { next, _ -> matchingExercise(changed or 1, color, state, scopeHolder, next, timerState, sheetController, action, mainScrollState) }
                }
            }

        // A missing title becomes an empty string, so the prompts read "Choose for " instead of
        // interpolating the word null.
        val matchingTitle = simulation.matchingDataHandler.matchingTitle ?: ""
        // The list's own scroll state is remembered in this composition. Both footer callbacks
        // later scroll it back to the top, together with mainScrollState from the caller.
        val listScrollState = ((@androidx.compose.runtime.Composable { rememberScrollState() }) as (Composer, Int) -> androidx.compose.foundation.ScrollState).invoke(impl, 0)

        ((@androidx.compose.runtime.Composable { TitleWithSubtitle("Choose for $matchingTitle", "Choose the best match for $matchingTitle") }) as (Composer, Int) -> Unit).invoke(impl, 0)

        val baseModifier = Modifier.Companion
        // verticalScroll ties the column below to listScrollState. The title above is composed
        // before the column and so is not part of the scrolling content.
        val modifier = baseModifier.verticalScroll(listScrollState)

        // Column holding the texts and the actions
        val columnPolicy = androidx.compose.foundation.layout.ColumnMeasurePolicy(androidx.compose.foundation.layout.Arrangement.Top, androidx.compose.ui.Alignment.Start)
        // Emits the column layout node by hand. It reads the key hash and composition locals,
        // materializes the modifier, creates the node when inserting or reuses the existing one,
        // then sets the measure policy, locals, key hash and modifier. Everything composed until
        // the matching endNode becomes a child of this node.
        val keyHash = impl.compoundKeyHash
        val localMap = impl.currentCompositionLocalMap
        val materialized = impl.materialize(modifier)
        val nodeFactory = ComposeNodeSetters.createNode
        // Must be balanced by the endNode after SubmitFooter; the option cards, spacers and footer
        // in between all become children of this column.
        impl.startReusableNode()
        if (impl.inserting) {
            impl.createNode(nodeFactory)
        } else {
            impl.useNode()
        }
        // Updater.set applies the setter only on insertion or when the value differs from the one
        // set last time, so an unchanged policy or locals map costs no node update.
        Updater<ComposeUiNode>(impl).set(columnPolicy, ComposeNodeSetters.setMeasurePolicy)
        Updater<ComposeUiNode>(impl).set(localMap, ComposeNodeSetters.setLocalMap)
        val keyHashSetter = ComposeNodeSetters.setKeyHash
        // The key hash is compared against the remembered value by hand and passed to
        // AppUtils.applyKeyHash only on insertion or when it differs.
        if (impl.inserting || impl.rememberedValue() != keyHash) {
            AppUtils.applyKeyHash(keyHash, impl, keyHash, keyHashSetter)
        }
        Updater<ComposeUiNode>(impl).set(materialized, ComposeNodeSetters.setModifier)

        // One replace group wraps the whole loop, so the number of texts can change between
        // compositions without shifting the groups that follow it.
        impl.startReplaceGroup(753765982)
        val empty = androidx.compose.runtime.Composer.Empty
        // Items follow the iteration order of matching.texts and are matched to earlier
        // compositions by position, not by key. That is why each callback cache below also checks
        // changed(key).
        val iterator = matching.texts.entries.iterator()

        while (iterator.hasNext()) {
            val entry = iterator.next()
            val key = entry.key
            val value = entry.value
            val selectPrompt = "Select for $matchingTitle"
            // A text counts as selected only when some value in completablesMap equals its key.
            // Then state.getMatchingCompletableKey(key) supplies the label; otherwise null makes
            // matchingOption show its select button. Example: completablesMap {"1" to "B"} marks
            // text "B" selected and leaves text "C" with null.
            val selected = if (simulation.matchingDataHandler.completablesMap.values.contains(key)) state.getMatchingCompletableKey(key) else null
            val correction = simulation.matchingDataHandler.correctionsMap?.get(key)

            impl.startReplaceGroup(-487911732)
            // actionBits isolates action's pair at bits 19-21; it equals 1048576 only when action
            // was flagged changed.
            val actionBits = dirty and 0x380000
            // The infix or does not short-circuit, so changed(key) is evaluated and its slot
            // consumed on every pass, keeping the slot layout identical between compositions.
            val unselectInvalid = (actionBits == 1048576) or impl.changed(key)
            var cachedUnselect = impl.rememberedValue()
            // The unselect lambda is rebuilt when action changed, when the key at this position
            // changed, or when nothing was remembered yet (Composer.Empty). Otherwise the same
            // instance is reused, so matchingOption sees an unchanged callback and can skip.
            if (unselectInvalid || cachedUnselect === empty) {
                cachedUnselect = { action(brirarel.ui.OnMatchingAnswerUnselectButtonTapped(key)) }
                impl.updateRememberedValue(cachedUnselect)
            }
            val onUnselect = cachedUnselect as Function0<Unit>
            impl.endReplaceGroup()

            impl.startReplaceGroup(-487905797)
            // The select lambda also depends on scopeHolder and sheetController, because it
            // launches on the former and hides the latter. A fresh instance is needed whenever
            // either differs.
            val selectInvalid = (actionBits == 1048576) or impl.changed(key) or impl.changedInstance(scopeHolder) or ((dirty and 0x70) == 32 || impl.changedInstance(sheetController))
            var cachedSelect = impl.rememberedValue()
            if (selectInvalid || cachedSelect === empty) {
                // The selection is dispatched first; hiding the sheet then runs in a coroutine on
                // scopeHolder. With a null sheetController the safe call does nothing and only the
                // action is sent.
                val handler = { action(brirarel.ui.OnMatchingAnswerTextSelected(key)); scopeHolder.launch { sheetController?.hide() } }
                impl.updateRememberedValue(handler)
                cachedSelect = handler
            }
            val onSelect = cachedSelect as Function0<Unit>
            impl.endReplaceGroup()

            // The last argument pre-fills two of matchingOption's slots. dirty shr 6 moves color's
            // pair from bits 10-11 to bits 4-5, the textColor slot, so a changed color (2048)
            // arrives as 32. 0x6000 fills the 24576 slot, so matchingOption does not compare that
            // pair itself; every other slot is compared there.
            matchingOption(key, color, value, selectPrompt, selected, correction, state.fontSize, onUnselect, onSelect, impl, (dirty shr 6 and 0x70) or 0x6000)
            ((@androidx.compose.runtime.Composable { androidx.compose.foundation.layout.Spacer(baseModifier.height(16f.dp)) }) as (androidx.compose.runtime.Composer, Int) -> Unit).invoke(impl, 0)
        }
        impl.endReplaceGroup()

        ((@androidx.compose.runtime.Composable { androidx.compose.foundation.layout.Spacer(baseModifier.height(16f.dp)) }) as (androidx.compose.runtime.Composer, Int) -> Unit).invoke(impl, 0)

        val correctionsMap = simulation.matchingDataHandler.correctionsMap
        val completablesMap = simulation.matchingDataHandler.completablesMap
        // allAnswered compares counts only. With 6 solutions and 6 entries in completablesMap it
        // is true; with 5 entries it is false, whatever the chosen keys are.
        val allAnswered = matching.matchingSolutions.size == simulation.matchingDataHandler.completablesMap.size

        impl.startReplaceGroup(753812871)
        val actionBits = dirty and 0x380000
        // scrollBits isolates mainScrollState's pair at bits 7-9.
        val scrollBits = dirty and 0x380
        // Rebuilt when action, scopeHolder, sheetController, mainScrollState (slot 0x380 reading
        // 0x100) or listScrollState is flagged.
        val primaryInvalid = (actionBits == 1048576) or impl.changedInstance(scopeHolder) or ((dirty and 0x70) == 32 || impl.changedInstance(sheetController)) or (scrollBits == 256) or impl.changed(listScrollState)
        var cachedPrimary = impl.rememberedValue()
        if (primaryInvalid || cachedPrimary === empty) {
            // Finish dispatches ExamPartAction with the REVISION key, the READING component and
            // the timer value read at tap time. In one coroutine it then hides the sheet and
            // scrolls the list and then the main view to the top. Each animateScrollTo suspends,
            // so the second scroll starts only after the first ends.
            val callback = { action(brirarel.ui.ExamPartAction(brirarel.ui.ActionKeys.REVISION, brirarel.ui.ExamComponent.READING, timerState.value)); scopeHolder.launch { sheetController?.hide(); listScrollState.animateScrollTo(0); mainScrollState.animateScrollTo(0) } }
            impl.updateRememberedValue(callback)
            cachedPrimary = callback
        }
        val primaryAction = cachedPrimary as Function0<Unit>
        impl.endReplaceGroup()

        impl.startReplaceGroup(753823533)
        val actionChanged = actionBits == 1048576
        // Same inputs as the primary callback. Again, only the
        // sheetController operand short-circuits.
        val secondaryInvalid = impl.changedInstance(scopeHolder) or actionChanged or ((dirty and 0x70) == 32 || impl.changedInstance(sheetController)) or (scrollBits == 256) or impl.changed(listScrollState)
        var cachedSecondary = impl.rememberedValue()
        if (secondaryInvalid || cachedSecondary === empty) {
            // Reset zeroes the timer before dispatching ResetMatching. It then hides the sheet and
            // scrolls the main view first and the list second, in one coroutine.
            val callback = { timerState.value = 0L; action(brirarel.ui.ExamScreenAction.ResetMatching); scopeHolder.launch { sheetController?.hide(); mainScrollState.animateScrollTo(0); listScrollState.animateScrollTo(0) } }
            impl.updateRememberedValue(callback)
            cachedSecondary = callback
        }
        val secondaryAction = cachedSecondary as Function0<Unit>
        impl.endReplaceGroup()

        ((@androidx.compose.runtime.Composable { SubmitFooter(Color(color.toULong()), correctionsMap, completablesMap, state.fontSize, allAnswered, finishButtonTapped = primaryAction, resetButtonTapped = secondaryAction) }) as (Composer, Int) -> Unit).invoke(impl, 0)
        // Closes the column node opened above; SubmitFooter was its last child.
        impl.endNode()
    } else {
        // Flags matched and skipping is allowed, so the composer keeps the previous content of
        // this group untouched.
        impl.skipToGroupEnd()
    }

    // endRestartGroup returns a scope only when this group can be recomposed on its own. The
    // lambda reruns just this function with bit 0 of changed set, so that run is never skipped.
    val updateScope = impl.endRestartGroup()
    if (updateScope != null) {
        updateScope.updateScope { next, _ -> matchingExercise(changed or 1, color, state, scopeHolder, next, timerState, sheetController, action, mainScrollState) }
    }
}

/**
 * Lists each person of the matching exercise as a matchingRow card. Before the cards come the
 * exercise title and either the corrections summary or the running timer; after them comes
 * SubmitFooter. Unlike matchingExercise it opens no layout node, so its children go straight into
 * the caller's layout. Its slot pairs are state 4/2, scrollState 32/16, scopeHolder 256/128,
 * sheetController 2048/1024, color 16384/8192 and action 1048576/524288.
 */
fun matchingPeopleExercise(
    changed: Int,
    color: Long,
    state: ExamSimulationScreenState,
    scopeHolder: CoroutineScopeHolder,
    composer: Composer,
    timerState: MutableState<Long>,
    sheetController: SheetController?,
    action: Function1<com.obletro.core.base.Action, Unit>,
    scrollState: androidx.compose.foundation.ScrollState
) {
    val impl = composer.startRestartGroup(851383869)

    // Mark which parameters changed since the last composition
    val dirty = changed or
            (if (impl.changedInstance(state)) 4 else 2) or
            (if (impl.changed(scrollState)) 32 else 16) or
            (if (impl.changedInstance(scopeHolder)) 256 else 128) or
            (if (impl.changedInstance(sheetController)) 2048 else 1024) or
            (if (impl.changed(color)) 16384 else 8192) or
            (if (impl.changedInstance(action)) 1048576 else 524288)

    // Same skip pattern as matchingExercise. The body is skipped only when bit 0 is clear, the
    // same bits 2, 16, 128, 1024, 8192, 65536 and 524288 are all set, and the composer allows
    // skipping.
    if ((dirty and 0x92493) != 599186 || !impl.skipping) {
        val simulation = state.readingExam
        // Same guard as matchingExercise: no exam, or an exercise that is not Matching, draws
        // nothing and closes the restart group before returning.
        val matching = simulation?.matching as? com.obletro.core_domain.exercises.ReadingExerciseDetailEntity.Matching ?: return run {
            val updateScope = impl.endRestartGroup()
            if (updateScope != null) {
                updateScope.updateScope { next, _ -> matchingPeopleExercise(changed or 1, color, state, scopeHolder, next, timerState, sheetController, action, scrollState) }
            }
        }

        ((@androidx.compose.runtime.Composable { TitleSection(androidx.compose.ui.res.stringResource(2131755426), matching.title) }) as (Composer, Int) -> Unit).invoke(impl, 0)

        val correctionsMap = simulation.matchingDataHandler.correctionsMap
        val modifier = Modifier.Companion

        // Once corrected show the corrections summary, otherwise the timer
        if (correctionsMap != null) {
            // The summary and timer branches use different replace-group keys. Switching from
            // timer to summary therefore discards the timer's slots instead of reusing them for
            // different content.
            impl.startReplaceGroup(-1396470095)
            ((@androidx.compose.runtime.Composable { CorrectionsSection(
                matching.title,
                simulation.matchingDataHandler.correctionsMap!!,
                simulation.matchingDataHandler.totalTime
            ) }) as (Composer, Int) -> Unit).invoke(impl, 0)
            ((@androidx.compose.runtime.Composable { androidx.compose.foundation.layout.Spacer(modifier.height(16f.dp)) }) as (Composer, Int) -> Unit).invoke(impl, 0); impl.endReplaceGroup()
        } else {
            impl.startReplaceGroup(-1396226745)
            ((@androidx.compose.runtime.Composable { showTimer(timerState, androidx.compose.ui.res.stringResource(2131755427)) }) as (Composer, Int) -> Unit).invoke(impl, 0)
            impl.endReplaceGroup()
        }

        impl.startReplaceGroup(-599221584)
        val empty = androidx.compose.runtime.Composer.Empty
        // People are drawn in the map's iteration order and matched by position, like the texts in
        // matchingExercise.
        val iterator = matching.people.entries.iterator()

        while (iterator.hasNext()) {
            val entry = iterator.next()
            val key = entry.key
            val value = entry.value
            // completablesMap maps a person key to the chosen text key. A person with no entry
            // gets null, and matchingRow then shows its choose button.
            val selected = simulation.matchingDataHandler.completablesMap[key] as String?
            val correction = simulation.matchingDataHandler.correctionsMap?.get(key)
            // The whole text map goes to every row so it can show the body of both the chosen and
            // the correct text by key.
            val texts = matching.texts

            impl.startReplaceGroup(-190986623)
            val actionBits = dirty and 0x380000
            // Same caching rule as in matchingExercise: the unselect lambda is rebuilt only when
            // action or the key at this position changed.
            val unselectInvalid = (actionBits == 1048576) or impl.changed(key)
            var cachedUnselect = impl.rememberedValue()
            if (unselectInvalid || cachedUnselect === empty) {
                cachedUnselect = { action(brirarel.ui.OnMatchingUnselectButtonTapped(key)) }
                impl.updateRememberedValue(cachedUnselect)
            }
            val onUnselect = cachedUnselect as Function0<Unit>
            impl.endReplaceGroup()

            impl.startReplaceGroup(-190983067)
            // sheetController's pair sits at bits 10-12 here, so 2048 means it was flagged
            // changed.
            val selectInvalid = (actionBits == 1048576) or impl.changed(key) or impl.changedInstance(scopeHolder) or ((dirty and 0x1c00) == 2048 || impl.changedInstance(sheetController))
            var cachedSelect = impl.rememberedValue()
            if (selectInvalid || cachedSelect === empty) {
                // Dispatches OnMatchingButtonTapped for this person, then calls show on the sheet
                // directly rather than in a coroutine. A null sheetController skips the show.
                val handler = { action(brirarel.ui.OnMatchingButtonTapped(key)); sheetController?.show() }
                impl.updateRememberedValue(handler)
                cachedSelect = handler
            }
            val onSelect = cachedSelect as Function0<Unit>
            impl.endReplaceGroup()

            // dirty shr 9 moves color's pair from bits 13-14 to bits 4-5, matchingRow's textColor
            // slot, so 16384 becomes 32. 0xc00 fills the 3072 slot, so matchingRow skips comparing
            // that pair.
            matchingRow(
                key,
                color,
                value,
                selected,
                correction,
                texts,
                state.fontSize,
                onUnselect,
                onSelect,
                impl,
                (dirty shr 9 and 0x70) or 0xc00
            )
            ((@androidx.compose.runtime.Composable { androidx.compose.foundation.layout.Spacer(modifier.height(16f.dp)) }) as (androidx.compose.runtime.Composer, Int) -> Unit).invoke(impl, 0)
        }
        impl.endReplaceGroup()

        ((@androidx.compose.runtime.Composable { androidx.compose.foundation.layout.Spacer(modifier.height(32f.dp)) }) as (androidx.compose.runtime.Composer, Int) -> Unit).invoke(impl, 0)

        val correctionsMap1 = simulation.matchingDataHandler.correctionsMap
        val completablesMap = simulation.matchingDataHandler.completablesMap
        val allAnswered = matching.matchingSolutions.size == simulation.matchingDataHandler.completablesMap.size

        impl.startReplaceGroup(-599181225)
        val actionBits = dirty and 0x380000
        // scrollBits isolates scrollState's pair at bits 4-6; 32 means changed.
        val scrollBits = dirty and 0x70
        // The finish callback depends on action, scopeHolder and scrollState. It never touches the
        // sheet, so sheetController is not part of its check.
        val primaryInvalid = (actionBits == 1048576) or impl.changedInstance(scopeHolder) or (scrollBits == 32)
        var cachedPrimary = impl.rememberedValue()
        if (primaryInvalid || cachedPrimary === empty) {
            // Dispatches ExamPartAction with the timer value read at tap time, then scrolls
            // scrollState back to the top in a coroutine on scopeHolder.
            val callback = { action(brirarel.ui.ExamPartAction(brirarel.ui.ActionKeys.REVISION, brirarel.ui.ExamComponent.READING, timerState.value)); scopeHolder.launch { scrollState.animateScrollTo(0) } }
            impl.updateRememberedValue(callback)
            cachedPrimary = callback
        }
        val primaryAction = cachedPrimary as Function0<Unit>
        impl.endReplaceGroup()

        impl.startReplaceGroup(-599173419)
        val actionChanged = actionBits == 1048576
        val secondaryInvalid = impl.changedInstance(scopeHolder) or actionChanged or (scrollBits == 32)
        var cachedSecondary = impl.rememberedValue()
        if (secondaryInvalid || cachedSecondary === empty) {
            // Zeroes the timer before dispatching ResetMatching, then scrolls back to the top.
            val callback = { timerState.value = 0L; action(brirarel.ui.ExamScreenAction.ResetMatching); scopeHolder.launch { scrollState.animateScrollTo(0) } }
            impl.updateRememberedValue(callback)
            cachedSecondary = callback
        }
        val secondaryAction = cachedSecondary as Function0<Unit>
        impl.endReplaceGroup()

        ((@androidx.compose.runtime.Composable { SubmitFooter(Color(color.toULong()), correctionsMap1, completablesMap, state.fontSize, allAnswered, finishButtonTapped = primaryAction, resetButtonTapped = secondaryAction) }) as (Composer, Int) -> Unit).invoke(impl, 0)
    } else {
        impl.skipToGroupEnd()
    }

    // The restart lambda reruns only this function, with bit 0 set so the body is not skipped.
    val updateScope = impl.endRestartGroup()
    if (updateScope != null) {
        updateScope.updateScope { next, _ -> matchingPeopleExercise(changed or 1, color, state, scopeHolder, next, timerState, sheetController, action, scrollState) }
    }
}

/**
 * Draws one person card. It shows the person key as a heading, with a status icon once corrected,
 * then the description, then one of three things. With no correction it shows
 * matchingChoicePrompt. With an empty correction it shows the chosen text in the success colour.
 * Otherwise it shows the chosen text struck through, followed by the correct key and its text in
 * the correction colour. options maps text keys to their bodies. composableKeyFlag carries pairs
 * already known by the caller; any slot with both bits clear is filled here.
 */
fun matchingRow(
    text: String,
    textColor: Long,
    description: String,
    selectedValue: String?,
    correctValue: String?,
    options: Map<String, String>,
    fontScale: MutableState<Float>,
    onUnselectOption: Function0<Unit>,
    onSelectOption: Function0<Unit>,
    composer: Composer,
    composableKeyFlag: Int
) {
    val impl = composer.startRestartGroup(1154656589)

    // Mark which parameters changed since the last composition
    var bitFlag = composableKeyFlag
    // Each pair is compared only when the caller left both bits clear. matchingPeopleExercise
    // pre-fills the textColor slot and the 3072 slot, so those comparisons do not run for its
    // rows.
    if ((composableKeyFlag and 6) == 0) {
        bitFlag = bitFlag or if (impl.changed(text)) 4 else 2
    }
    if ((composableKeyFlag and 48) == 0) {
        bitFlag = bitFlag or if (impl.changed(textColor)) 32 else 16
    }
    if ((composableKeyFlag and 384) == 0) {
        bitFlag = bitFlag or if (impl.changed(description)) 256 else 128
    }
    if ((composableKeyFlag and 3072) == 0) {
        bitFlag = bitFlag or if (impl.changed(false)) 2048 else 1024
    }
    if ((composableKeyFlag and 24576) == 0) {
        bitFlag = bitFlag or if (impl.changed(selectedValue)) 16384 else 8192
    }
    if ((composableKeyFlag and 196608) == 0) {
        bitFlag = bitFlag or if (impl.changed(correctValue)) 131072 else 65536
    }
    if ((composableKeyFlag and 1572864) == 0) {
        bitFlag = bitFlag or if (impl.changedInstance(options)) 1048576 else 524288
    }
    if ((composableKeyFlag and 12582912) == 0) {
        bitFlag = bitFlag or if (impl.changed(fontScale)) 8388608 else 4194304
    }
    if ((100663296 and composableKeyFlag) == 0) {
        bitFlag = bitFlag or if (impl.changedInstance(onUnselectOption)) 67108864 else 33554432
    }
    if ((805306368 and composableKeyFlag) == 0) {
        bitFlag = bitFlag or if (impl.changedInstance(onSelectOption)) 536870912 else 268435456
    }

    // The mask 306783379 (0x12492493) keeps bit 0 and the same bit of every slot. The xor with
    // 306783378 gives zero only when bit 0 is clear and all those same bits are set. A restart
    // with composableKeyFlag or 1 keeps bit 0 set and so forces the body.
    if ((bitFlag and 306783379 xor 306783378) != 0 || !impl.skipping) {
        // Dark mode comes from the theme repository in LocalDefaults.LocalTheme. A null answer
        // falls back to the system setting.
        val themeSetting = (impl.consume(LocalDefaults.LocalTheme) as ThemeRepository).isDarkTheme()
        // isSystemInDarkTheme is composed only when the setting is null. The replace group keeps
        // later slots aligned whether or not it runs.
        impl.startReplaceGroup(796726876)
        val isDarkMode = themeSetting ?: ((@androidx.compose.runtime.Composable { isSystemInDarkTheme() }) as (Composer, Int) -> Boolean).invoke(impl, 0)
        impl.endReplaceGroup()

        // An empty correction means the chosen text was right
        val statusIcon = if (correctValue != null) {
            // Example: correctValue "" shows the check icon, "C" shows the wrong icon, and null,
            // meaning not corrected, shows no icon at all.
            if (correctValue.length == 0) {
                androidx.compose.material.icons.Icons.Rounded.Check
            } else {
                CommonUiHelpers.wrongIcon()
            }
        } else {
            null
        }
        // The colour is success only for a non-null empty correction and error otherwise. It is
        // drawn only where a correction exists: the icon and the two corrected branches.
        val statusColor = if (correctValue != null && correctValue.length == 0) ColorPalette.success else ColorPalette.error

        val baseModifier = Modifier.Companion
        // shifted6 is reused below to forward the selectedValue pair to matchingChoicePrompt.
        val shifted6 = bitFlag shr 6
        val cardModifier = baseModifier
        val smallSpacing = 8f
        // Padding placed before background leaves an 8 dp margin outside the rounded card. The
        // padding after it insets the content by 16 dp.
        val paddedModifier = cardModifier.padding(horizontal = smallSpacing.dp).fillMaxWidth(1.0f)
        val cardColor = ColorPalette.card(isDarkMode)
        val largeSpacing = 16f
        val backgroundModifier = paddedModifier.background(cardColor, RoundedCornerShape(largeSpacing.dp)).padding(largeSpacing.dp)

        // Card column
        val columnPolicy = androidx.compose.foundation.layout.ColumnMeasurePolicy(androidx.compose.foundation.layout.Arrangement.Top, androidx.compose.ui.Alignment.Start)
        // Opens the card's column node. The header row node opened next is nested in it and is
        // closed first, at the row's endNode, before the column's endNode at the end of the body.
        val columnKeyHash = impl.compoundKeyHash
        val columnLocalMap = impl.currentCompositionLocalMap
        val columnModifier = impl.materialize(backgroundModifier)
        val nodeFactory = ComposeNodeSetters.createNode
        impl.startReusableNode()
        if (impl.inserting) {
            impl.createNode(nodeFactory)
        } else {
            impl.useNode()
        }
        val setMeasurePolicy = ComposeNodeSetters.setMeasurePolicy
        Updater<ComposeUiNode>(impl).set(columnPolicy, setMeasurePolicy)
        val setLocalMap = ComposeNodeSetters.setLocalMap
        Updater<ComposeUiNode>(impl).set(columnLocalMap, setLocalMap)
        val setKeyHash = ComposeNodeSetters.setKeyHash
        if (impl.inserting || impl.rememberedValue() != columnKeyHash) {
            AppUtils.applyKeyHash(columnKeyHash, impl, columnKeyHash, setKeyHash)
        }
        val setModifier = ComposeNodeSetters.setModifier
        Updater<ComposeUiNode>(impl).set(columnModifier, setModifier)

        // Header row with the key and the status icon
        val rowModifier = baseModifier.fillMaxWidth(1.0f)
        val rowAlignment = androidx.compose.ui.Alignment.CenterVertically
        // SpaceEvenly spreads the heading and the optional icon across the full width, vertically
        // centred.
        val rowPolicy = androidx.compose.foundation.layout.RowMeasurePolicy(androidx.compose.foundation.layout.Arrangement.SpaceEvenly, rowAlignment)
        val rowKeyHash = impl.compoundKeyHash
        val rowLocalMap = impl.currentCompositionLocalMap
        val rowMaterialized = impl.materialize(rowModifier)
        impl.startReusableNode()
        if (impl.inserting) {
            impl.createNode(nodeFactory)
        } else {
            impl.useNode()
        }
        Updater<ComposeUiNode>(impl).set(rowPolicy, setMeasurePolicy)
        Updater<ComposeUiNode>(impl).set(rowLocalMap, setLocalMap)
        if (impl.inserting || impl.rememberedValue() != rowKeyHash) {
            AppUtils.applyKeyHash(rowKeyHash, impl, rowKeyHash, setKeyHash)
        }
        Updater<ComposeUiNode>(impl).set(rowMaterialized, setModifier)

        val titleBase = (impl.consume(androidx.compose.material3.LocalTypography) as androidx.compose.material3.Typography).headlineSmall
        val weight = androidx.compose.ui.text.font.FontWeight.Light
        val titleSize = (impl.consume(androidx.compose.material3.LocalTypography) as androidx.compose.material3.Typography).headlineSmall.fontSize.value
        // The size is the theme's headlineSmall size plus fontScale.value in sp; a 24 sp headline
        // with fontScale.value 2f gives 26 sp. Every text in these cards follows the same rule.
        val titleStyle = titleBase.copy(fontSize = (titleSize + fontScale.value).sp, fontWeight = weight)
        ((@androidx.compose.runtime.Composable { androidx.compose.material3.Text(text = text, color = (impl.consume(androidx.compose.material3.LocalColorScheme) as androidx.compose.material3.ColorScheme).primary, style = titleStyle) }) as (androidx.compose.runtime.Composer, Int) -> Unit).invoke(impl, 0)
        // The icon is optional, so it sits in a replace group that keeps the slots after it stable
        // whether or not it is composed.
        impl.startReplaceGroup(1506315062)
        if (statusIcon != null) {
            ((@androidx.compose.runtime.Composable { androidx.compose.material3.Icon(imageVector = statusIcon, contentDescription = null, modifier = baseModifier.size(28f.dp), tint = statusColor) }) as (androidx.compose.runtime.Composer, Int) -> Unit).invoke(impl, 0)
        }
        impl.endReplaceGroup()
        impl.endNode()

        ((@androidx.compose.runtime.Composable { androidx.compose.foundation.layout.Spacer(baseModifier.height(largeSpacing.dp)) }) as (androidx.compose.runtime.Composer, Int) -> Unit).invoke(impl, 0)
        val bodyBase = (impl.consume(androidx.compose.material3.LocalTypography) as androidx.compose.material3.Typography).bodyMedium
        val bodySize = (impl.consume(androidx.compose.material3.LocalTypography) as androidx.compose.material3.Typography).bodyMedium.fontSize.value
        val bodyStyle = bodyBase.copy(fontSize = (bodySize + fontScale.value).sp)
        ((@androidx.compose.runtime.Composable { androidx.compose.material3.Text(text = description, color = (impl.consume(androidx.compose.material3.LocalColorScheme) as androidx.compose.material3.ColorScheme).primary, style = bodyStyle) }) as (androidx.compose.runtime.Composer, Int) -> Unit).invoke(impl, 0)
        ((@androidx.compose.runtime.Composable { androidx.compose.foundation.layout.Spacer(baseModifier.height(largeSpacing.dp)) }) as (androidx.compose.runtime.Composer, Int) -> Unit).invoke(impl, 0)

        // The three branches use distinct replace-group keys, so moving from unanswered to
        // corrected replaces the prompt's slots instead of reusing them.
        if (correctValue == null) {
            // Not corrected yet: let the user choose a text
            impl.startReplaceGroup(1754457984)
            val shifted12 = bitFlag shr 12
            // The flag forwards this card's pairs to matchingChoicePrompt's layout. text and
            // textColor stay at bits 1-6. selectedValue moves from bits 13-15 to 7-9 through shr
            // 6. fontScale, onUnselectOption and onSelectOption move by shr 12, from bits 22-24,
            // 25-27 and 28-30 to 10-12, 13-15 and 16-18.
            matchingChoicePrompt(
                text,
                textColor,
                selectedValue,
                fontScale,
                onUnselectOption,
                onSelectOption,
                impl,
                (bitFlag and 0x7e) or (shifted6 and 0x380) or (shifted12 and 0x1c00) or (0xe000 and shifted12) or (shifted12 and 0x70000)
            )
            impl.endReplaceGroup()
        } else if (correctValue.isBlank()) {
            // Correct: show the chosen text
            impl.startReplaceGroup(-1446023911)
            ((@androidx.compose.runtime.Composable { androidx.compose.foundation.layout.Spacer(baseModifier.height(smallSpacing.dp)) }) as (androidx.compose.runtime.Composer, Int) -> Unit).invoke(impl, 0)
            // A correct row with no stored choice shows an empty heading rather than failing.
            val chosenKey = selectedValue ?: ""
            val chosenBase = (impl.consume(androidx.compose.material3.LocalTypography) as androidx.compose.material3.Typography).headlineSmall
            val chosenSize = (impl.consume(androidx.compose.material3.LocalTypography) as androidx.compose.material3.Typography).headlineSmall.fontSize.value
            ((@androidx.compose.runtime.Composable { androidx.compose.material3.Text(text = chosenKey, color = statusColor, style = chosenBase.copy(fontSize = (chosenSize + fontScale.value).sp, fontWeight = weight)) }) as (androidx.compose.runtime.Composer, Int) -> Unit).invoke(impl, 0)
            ((@androidx.compose.runtime.Composable { androidx.compose.foundation.layout.Spacer(baseModifier.height(smallSpacing.dp)) }) as (androidx.compose.runtime.Composer, Int) -> Unit).invoke(impl, 0)
            // The body of the chosen text is looked up by key; with no matching entry in options
            // the line is empty.
            val chosenText = options[selectedValue] ?: ""
            val chosenTextBase = (impl.consume(androidx.compose.material3.LocalTypography) as androidx.compose.material3.Typography).bodyMedium
            val chosenTextSize = (impl.consume(androidx.compose.material3.LocalTypography) as androidx.compose.material3.Typography).bodyMedium.fontSize.value
            ((@androidx.compose.runtime.Composable { androidx.compose.material3.Text(text = chosenText, color = statusColor, style = chosenTextBase.copy(fontSize = (chosenTextSize + fontScale.value).sp)) }) as (androidx.compose.runtime.Composer, Int) -> Unit).invoke(impl, 0)
            impl.endReplaceGroup()
        } else {
            // Wrong: strike through the chosen text and show the correct one
            impl.startReplaceGroup(-1445062725)
            ((@androidx.compose.runtime.Composable { androidx.compose.foundation.layout.Spacer(baseModifier.height(smallSpacing.dp)) }) as (androidx.compose.runtime.Composer, Int) -> Unit).invoke(impl, 0)
            // Wrong answer: the chosen key and its body are struck through in the error colour,
            // and the correct key and its body follow in ColorPalette.correction.
            val chosenKey = selectedValue ?: ""
            val decoration = androidx.compose.ui.text.style.TextDecoration.LineThrough
            val chosenBase = (impl.consume(androidx.compose.material3.LocalTypography) as androidx.compose.material3.Typography).headlineSmall
            val chosenSize = (impl.consume(androidx.compose.material3.LocalTypography) as androidx.compose.material3.Typography).headlineSmall.fontSize.value
            ((@androidx.compose.runtime.Composable { androidx.compose.material3.Text(text = chosenKey, color = statusColor, textDecoration = decoration, style = chosenBase.copy(fontSize = (chosenSize + fontScale.value).sp, fontWeight = weight)) }) as (androidx.compose.runtime.Composer, Int) -> Unit).invoke(impl, 0)
            ((@androidx.compose.runtime.Composable { androidx.compose.foundation.layout.Spacer(baseModifier.height(smallSpacing.dp)) }) as (androidx.compose.runtime.Composer, Int) -> Unit).invoke(impl, 0)
            val chosenText = options[selectedValue] ?: ""
            val chosenTextBase = (impl.consume(androidx.compose.material3.LocalTypography) as androidx.compose.material3.Typography).bodyMedium
            val chosenTextSize = (impl.consume(androidx.compose.material3.LocalTypography) as androidx.compose.material3.Typography).bodyMedium.fontSize.value
            ((@androidx.compose.runtime.Composable { androidx.compose.material3.Text(text = chosenText, color = statusColor, textDecoration = decoration, style = chosenTextBase.copy(fontSize = (chosenTextSize + fontScale.value).sp)) }) as (androidx.compose.runtime.Composer, Int) -> Unit).invoke(impl, 0)
            ((@androidx.compose.runtime.Composable { androidx.compose.foundation.layout.Spacer(baseModifier.height(smallSpacing.dp)) }) as (androidx.compose.runtime.Composer, Int) -> Unit).invoke(impl, 0)
            val correctBase = (impl.consume(androidx.compose.material3.LocalTypography) as androidx.compose.material3.Typography).headlineSmall
            val correctSize = (impl.consume(androidx.compose.material3.LocalTypography) as androidx.compose.material3.Typography).headlineSmall.fontSize.value
            val correctStyle = correctBase.copy(fontSize = (correctSize + fontScale.value).sp, fontWeight = weight)
            val correctionColor = ColorPalette.correction
            ((@androidx.compose.runtime.Composable { androidx.compose.material3.Text(text = correctValue, color = correctionColor, style = correctStyle) }) as (androidx.compose.runtime.Composer, Int) -> Unit).invoke(impl, 0)
            ((@androidx.compose.runtime.Composable { androidx.compose.foundation.layout.Spacer(baseModifier.height(smallSpacing.dp)) }) as (androidx.compose.runtime.Composer, Int) -> Unit).invoke(impl, 0)
            // correctValue is itself a text key, so its body comes from options the same way, and
            // a missing entry shows an empty line.
            val correctText = options[correctValue] ?: ""
            val correctTextBase = (impl.consume(androidx.compose.material3.LocalTypography) as androidx.compose.material3.Typography).bodyMedium
            val correctTextSize = (impl.consume(androidx.compose.material3.LocalTypography) as androidx.compose.material3.Typography).bodyMedium.fontSize.value
            ((@androidx.compose.runtime.Composable { androidx.compose.material3.Text(text = correctText, color = correctionColor, style = correctTextBase.copy(fontSize = (correctTextSize + fontScale.value).sp)) }) as (androidx.compose.runtime.Composer, Int) -> Unit).invoke(impl, 0)
            impl.endReplaceGroup()
        }
        // Closes the card column; the header row was already closed earlier.
        impl.endNode()
    } else {
        impl.skipToGroupEnd()
    }

    val updateScope = impl.endRestartGroup()
    if (updateScope != null) {
        updateScope.updateScope { next, _ -> matchingRow(text, textColor, description, selectedValue, correctValue, options, fontScale, onUnselectOption, onSelectOption, next, composableKeyFlag or 1) }
    }
}

/**
 * Draws one text card for matchingExercise. It shows the text key as a heading and its body, then
 * one of two things. When selectedValue is null, it shows a full-width button labelled
 * selectPrompt. Otherwise it shows a "Selected for" heading with a compact Unselect button. The
 * card colour follows the resolved theme. composableKeyFlag is filled the same way as in
 * matchingRow.
 */
fun matchingOption(
    text: String,
    textColor: Long,
    description: String,
    selectPrompt: String,
    selectedValue: String?,
    correctValue: String?,
    fontScale: MutableState<Float>,
    onUnselectOption: Function0<Unit>,
    onSelectOption: Function0<Unit>,
    composer: Composer,
    composableKeyFlag: Int
) {
    val impl = composer.startRestartGroup(-477792504)

    // Mark which parameters changed since the last composition
    var bitFlag = composableKeyFlag
    // matchingExercise pre-fills the textColor slot and the 24576 slot; every other pair is
    // compared here.
    if ((composableKeyFlag and 6) == 0) {
        bitFlag = bitFlag or if (impl.changed(text)) 4 else 2
    }
    if ((composableKeyFlag and 48) == 0) {
        bitFlag = bitFlag or if (impl.changed(textColor)) 32 else 16
    }
    if ((composableKeyFlag and 384) == 0) {
        bitFlag = bitFlag or if (impl.changed(description)) 256 else 128
    }
    if ((composableKeyFlag and 3072) == 0) {
        bitFlag = bitFlag or if (impl.changed(selectPrompt)) 2048 else 1024
    }
    if ((composableKeyFlag and 24576) == 0) {
        bitFlag = bitFlag or if (impl.changed(false)) 16384 else 8192
    }
    if ((composableKeyFlag and 196608) == 0) {
        bitFlag = bitFlag or if (impl.changed(selectedValue)) 131072 else 65536
    }
    if ((composableKeyFlag and 12582912) == 0) {
        bitFlag = bitFlag or if (impl.changed(fontScale)) 8388608 else 4194304
    }
    if ((composableKeyFlag and 100663296) == 0) {
        bitFlag = bitFlag or if (impl.changedInstance(onUnselectOption)) 67108864 else 33554432
    }
    if ((composableKeyFlag and 805306368) == 0) {
        bitFlag = bitFlag or if (impl.changedInstance(onSelectOption)) 536870912 else 268435456
    }

    // The mask 306259091 (0x12412493) is matchingRow's pattern without bit 19, since no pair
    // occupies bits 19-21 here. The body is skipped only when bit 0 is clear, all the same bits
    // are set and skipping is allowed.
    if ((bitFlag and 306259091 xor 306259090) != 0 || !impl.skipping) {
        // Theme resolution works as in matchingRow: the repository value is used first, and the
        // system setting is the fallback when it is null.
        val themeSetting = (impl.consume(LocalDefaults.LocalTheme) as ThemeRepository).isDarkTheme()
        impl.startReplaceGroup(494017194)
        val isDarkMode = themeSetting ?: ((@androidx.compose.runtime.Composable { isSystemInDarkTheme() }) as (Composer, Int) -> Boolean).invoke(impl, 0)
        impl.endReplaceGroup()

        // Card colour depends on the theme
        val optionsBoxColor = when (isDarkMode) {
            true -> ColorPalette.darkCard(isDarkMode)
            false -> ColorPalette.card(isDarkMode)
        }

        val baseModifier = Modifier.Companion
        val cardModifier = baseModifier
        val smallSpacing = 8f
        val paddedModifier = cardModifier.padding(horizontal = smallSpacing.dp).fillMaxWidth(1.0f)
        val largeSpacing = 16f
        // Same layering as matchingRow: an 8 dp outer margin, a background rounded by 16 dp, and
        // 16 dp inner padding.
        val backgroundModifier = paddedModifier.background(optionsBoxColor, RoundedCornerShape(largeSpacing.dp)).padding(largeSpacing.dp)

        // Card column
        val columnPolicy = androidx.compose.foundation.layout.ColumnMeasurePolicy(androidx.compose.foundation.layout.Arrangement.Top, androidx.compose.ui.Alignment.Start)
        // Emits the card's column node with the same create-or-reuse steps as the other cards; it
        // is closed by the endNode at the end of the body.
        val keyHash = impl.compoundKeyHash
        val localMap = impl.currentCompositionLocalMap
        val materialized = impl.materialize(backgroundModifier)
        val nodeFactory = ComposeNodeSetters.createNode
        impl.startReusableNode()
        if (impl.inserting) {
            impl.createNode(nodeFactory)
        } else {
            impl.useNode()
        }
        Updater<ComposeUiNode>(impl).set(columnPolicy, ComposeNodeSetters.setMeasurePolicy)
        Updater<ComposeUiNode>(impl).set(localMap, ComposeNodeSetters.setLocalMap)
        val keyHashSetter = ComposeNodeSetters.setKeyHash
        if (impl.inserting || impl.rememberedValue() != keyHash) {
            AppUtils.applyKeyHash(keyHash, impl, keyHash, keyHashSetter)
        }
        Updater<ComposeUiNode>(impl).set(materialized, ComposeNodeSetters.setModifier)

        val typographyLocal = androidx.compose.material3.LocalTypography
        val titleBase = (impl.consume(typographyLocal) as androidx.compose.material3.Typography).headlineSmall
        val weight = androidx.compose.ui.text.font.FontWeight.Light
        val titleSize = (impl.consume(typographyLocal) as androidx.compose.material3.Typography).headlineSmall.fontSize.value
        // Heading size is headlineSmall plus fontScale.value, so the user's font scale shifts
        // every line of the card by the same amount.
        val titleStyle = titleBase.copy(fontSize = (titleSize + fontScale.value).sp, fontWeight = weight)
        val colorSchemeLocal = androidx.compose.material3.LocalColorScheme
        ((@androidx.compose.runtime.Composable { androidx.compose.material3.Text(text = text, color = (impl.consume(colorSchemeLocal) as androidx.compose.material3.ColorScheme).primary, style = titleStyle) }) as (androidx.compose.runtime.Composer, Int) -> Unit).invoke(impl, 0)
        ((@androidx.compose.runtime.Composable { androidx.compose.foundation.layout.Spacer(baseModifier.height(largeSpacing.dp)) }) as (Composer, Int) -> Unit).invoke(impl, 0)
        val bodyBase = (impl.consume(typographyLocal) as androidx.compose.material3.Typography).bodyMedium
        val bodySize = (impl.consume(typographyLocal) as androidx.compose.material3.Typography).bodyMedium.fontSize.value
        val bodyStyle = bodyBase.copy(fontSize = (bodySize + fontScale.value).sp)
        ((@androidx.compose.runtime.Composable { androidx.compose.material3.Text(text = description, color = (impl.consume(colorSchemeLocal) as androidx.compose.material3.ColorScheme).primary, style = bodyStyle) }) as (androidx.compose.runtime.Composer, Int) -> Unit).invoke(impl, 0)
        ((@androidx.compose.runtime.Composable { androidx.compose.foundation.layout.Spacer(baseModifier.height(largeSpacing.dp)) }) as (androidx.compose.runtime.Composer, Int) -> Unit).invoke(impl, 0)

        val empty = androidx.compose.runtime.Composer.Empty
        // Distinct replace-group keys for the two branches let the composer drop the select
        // button's slots when a selection appears, and the reverse.
        if (selectedValue == null) {
            // Nothing selected yet: offer the select button
            impl.startReplaceGroup(-933174242)
            val buttonModifier = baseModifier.fillMaxWidth(1.0f)
            impl.startReplaceGroup(-1138471497)
            // onSelectOption's pair sits at bits 28-30, and 536870912 means changed. Only then, or
            // when nothing is remembered, is a new InvokeDelegateAction built from it.
            val selectChanged = (bitFlag and 0x70000000) == 536870912
            var cachedSelect = impl.rememberedValue()
            if (selectChanged || cachedSelect === empty) {
                cachedSelect = InvokeDelegateAction(23, onSelectOption)
                impl.updateRememberedValue(cachedSelect)
            }
            val onSelect = cachedSelect as Function0<Unit>
            impl.endReplaceGroup()
            val shifted3 = bitFlag shr 3
            ((@androidx.compose.runtime.Composable { AppButton(modifier = buttonModifier, text = selectPrompt, textColor = Color(textColor.toULong()), borderColor = Color(textColor.toULong()), onClick = onSelect, fontSizeDelta = fontScale) }) as (Composer, Int) -> Unit).invoke(impl, 0)
            impl.endReplaceGroup()
        } else {
            // Show the selection with an unselect button
            impl.startReplaceGroup(-932799328)
            // Example: selectedValue "3" makes the heading read "Selected for 3".
            val selectedLabel = "Selected for $selectedValue"
            val selectedBase = (impl.consume(typographyLocal) as androidx.compose.material3.Typography).headlineSmall
            val selectedSize = (impl.consume(typographyLocal) as androidx.compose.material3.Typography).headlineSmall.fontSize.value
            ((@androidx.compose.runtime.Composable { androidx.compose.material3.Text(text = selectedLabel, color = Color(textColor.toULong()), style = selectedBase.copy(fontSize = (selectedSize + fontScale.value).sp, fontWeight = weight)) }) as (androidx.compose.runtime.Composer, Int) -> Unit).invoke(impl, 0)
            ((@androidx.compose.runtime.Composable { androidx.compose.foundation.layout.Spacer(baseModifier.height(smallSpacing.dp)) }) as (androidx.compose.runtime.Composer, Int) -> Unit).invoke(impl, 0)
            val unselectColor = ColorPalette.error
            val unselectIcon = ClearIcon
            val buttonHeight = 32f
            val buttonStyle = (impl.consume(typographyLocal) as androidx.compose.material3.Typography).labelSmall
            impl.startReplaceGroup(-1138441640)
            // onUnselectOption's pair sits at bits 25-27, and 67108864 means changed. That flag,
            // or an empty slot, rebuilds the wrapper.
            val unselectChanged = (0xe000000 and bitFlag) == 67108864
            var cachedUnselect = impl.rememberedValue()
            if (unselectChanged || cachedUnselect === empty) {
                cachedUnselect = InvokeDelegateAction(24, onUnselectOption)
                impl.updateRememberedValue(cachedUnselect)
            }
            val onUnselect = cachedUnselect as Function0<Unit>
            impl.endReplaceGroup()
            ((@androidx.compose.runtime.Composable { AppButton(modifier = baseModifier.height(buttonHeight.dp), text = "Unselect", textStyle = buttonStyle, textColor = unselectColor, borderColor = unselectColor, onClick = onUnselect, fontSizeDelta = fontScale, icon = unselectIcon) }) as (Composer, Int) -> Unit).invoke(impl, 0)
            impl.endReplaceGroup()
        }
        // Closes the card column opened above.
        impl.endNode()
    } else {
        impl.skipToGroupEnd()
    }

    val updateScope = impl.endRestartGroup()
    if (updateScope != null) {
        updateScope.updateScope { next, _ -> matchingOption(text, textColor, description, selectPrompt, selectedValue, correctValue, fontScale, onUnselectOption, onSelectOption, next, composableKeyFlag or 1) }
    }
}

/**
 * Draws the choice area of a person card while no correction exists. With nothing chosen it shows
 * a full-width "Choose for" button. Once a text is chosen it shows that text key and a 42 dp row
 * of Unselect and Choose Another buttons. Slot pairs are text 4/2, textColor 32/16, selectedValue
 * 256/128, fontScale 2048/1024, onUnselectOption 16384/8192 and onSelectOption 131072/65536.
 * matchingRow pre-fills all of them from its own flags.
 */
fun matchingChoicePrompt(
    text: String,
    textColor: Long,
    selectedValue: String?,
    fontScale: MutableState<Float>,
    onUnselectOption: Function0<Unit>,
    onSelectOption: Function0<Unit>,
    composer: Composer,
    composableKeyFlag: Int
) {
    val impl = composer.startRestartGroup(1549803105)

    // Mark which parameters changed since the last composition
    var bitFlag = composableKeyFlag
    // Checking bitFlag instead of composableKeyFlag gives the same result, because each step only
    // adds bits in a different pair from the one tested next.
    if ((bitFlag and 6) == 0) {
        bitFlag = bitFlag or if (impl.changed(text)) 4 else 2
    }
    if ((bitFlag and 48) == 0) {
        bitFlag = bitFlag or if (impl.changed(textColor)) 32 else 16
    }
    if ((bitFlag and 384) == 0) {
        bitFlag = bitFlag or if (impl.changed(selectedValue)) 256 else 128
    }
    if ((bitFlag and 3072) == 0) {
        bitFlag = bitFlag or if (impl.changed(fontScale)) 2048 else 1024
    }
    if ((bitFlag and 24576) == 0) {
        bitFlag = bitFlag or if (impl.changedInstance(onUnselectOption)) 16384 else 8192
    }
    if ((bitFlag and 196608) == 0) {
        bitFlag = bitFlag or if (impl.changedInstance(onSelectOption)) 131072 else 65536
    }

    // The mask 74899 (0x12493) keeps bit 0 and the six same bits. The body is skipped only when
    // the result is 74898 and skipping is allowed.
    if ((bitFlag and 74899) != 74898 || !impl.skipping) {
        val empty = androidx.compose.runtime.Composer.Empty
        val baseModifier = Modifier.Companion

        if (selectedValue == null) {
            // Nothing chosen yet: a single button to choose a text
            impl.startReplaceGroup(1377296426)
            val buttonModifier = baseModifier.fillMaxWidth(1.0f)
            // Example: text "2" gives the button label "Choose for 2".
            val prompt = "Choose for $text"
            impl.startReplaceGroup(-925393558)
            // onSelectOption's pair sits at bits 16-18 here; 131072 means changed.
            val selectChanged = (bitFlag and 0x70000) == 131072
            var cachedSelect = impl.rememberedValue()
            if (selectChanged || cachedSelect === empty) {
                cachedSelect = InvokeDelegateAction(25, onSelectOption)
                impl.updateRememberedValue(cachedSelect)
            }
            val onSelect = cachedSelect as Function0<Unit>
            impl.endReplaceGroup()
            ((@androidx.compose.runtime.Composable { AppButton(modifier = buttonModifier, text = prompt, textColor = Color(textColor.toULong()), borderColor = Color(textColor.toULong()), onClick = onSelect, fontSizeDelta = fontScale) }) as (Composer, Int) -> Unit).invoke(impl, 0)
            impl.endReplaceGroup()
        } else {
            // A text is chosen: show it with unselect and choose-another buttons
            impl.startReplaceGroup(1377657607)
            val typographyLocal = androidx.compose.material3.LocalTypography
            val chosenBase = (impl.consume(typographyLocal) as androidx.compose.material3.Typography).headlineSmall
            val weight = androidx.compose.ui.text.font.FontWeight.Light
            val chosenSize = (impl.consume(typographyLocal) as androidx.compose.material3.Typography).headlineSmall.fontSize.value
            val chosenStyle = chosenBase.copy(fontSize = (chosenSize + fontScale.value).sp, fontWeight = weight)
            ((@androidx.compose.runtime.Composable { androidx.compose.material3.Text(text = selectedValue, color = Color(textColor.toULong()), style = chosenStyle) }) as (androidx.compose.runtime.Composer, Int) -> Unit).invoke(impl, 0)
            ((@androidx.compose.runtime.Composable { androidx.compose.foundation.layout.Spacer(baseModifier.height(8f.dp)) }) as (androidx.compose.runtime.Composer, Int) -> Unit).invoke(impl, 0)

            // Button row
            val rowModifier = baseModifier.height(42f.dp)
            // This row node is opened inside the else branch's replace group. It must be closed
            // with endNode before that group ends, as done at the bottom of this branch.
            val rowPolicy = androidx.compose.foundation.layout.RowMeasurePolicy(androidx.compose.foundation.layout.Arrangement.Start, androidx.compose.ui.Alignment.Top)
            val keyHash = impl.compoundKeyHash
            val localMap = impl.currentCompositionLocalMap
            val materialized = impl.materialize(rowModifier)
            val nodeFactory = ComposeNodeSetters.createNode
            impl.startReusableNode()
            if (impl.inserting) {
                impl.createNode(nodeFactory)
            } else {
                impl.useNode()
            }
            Updater<ComposeUiNode>(impl).set(rowPolicy, ComposeNodeSetters.setMeasurePolicy)
            Updater<ComposeUiNode>(impl).set(localMap, ComposeNodeSetters.setLocalMap)
            val keyHashSetter = ComposeNodeSetters.setKeyHash
            if (impl.inserting || impl.rememberedValue() != keyHash) {
                AppUtils.applyKeyHash(keyHash, impl, keyHash, keyHashSetter)
            }
            Updater<ComposeUiNode>(impl).set(materialized, ComposeNodeSetters.setModifier)

            val fillWidth = baseModifier.fillMaxHeight()
            val unselectColor = ColorPalette.error
            val unselectIcon = ClearIcon
            val buttonHeight = 32f
            val unselectStyle = (impl.consume(typographyLocal) as androidx.compose.material3.Typography).labelSmall
            impl.startReplaceGroup(-176747443)
            // onUnselectOption's pair sits at bits 13-15; 16384 means changed.
            val unselectChanged = (bitFlag and 0xe000) == 16384
            var cachedUnselect = impl.rememberedValue()
            if (unselectChanged || cachedUnselect === empty) {
                cachedUnselect = InvokeDelegateAction(26, onUnselectOption)
                impl.updateRememberedValue(cachedUnselect)
            }
            val onUnselect = cachedUnselect as Function0<Unit>
            impl.endReplaceGroup()
            val buttonFlags = ((bitFlag shl 12) and 0x1c00000) or 0x6000186
            ((@androidx.compose.runtime.Composable { AppButton(modifier = fillWidth.height(buttonHeight.dp), text = "Unselect", textStyle = unselectStyle, textColor = unselectColor, borderColor = unselectColor, onClick = onUnselect, fontSizeDelta = fontScale, icon = unselectIcon) }) as (Composer, Int) -> Unit).invoke(impl, 0)
            ((@androidx.compose.runtime.Composable { androidx.compose.foundation.layout.Spacer(baseModifier.width(4f.dp)) }) as (androidx.compose.runtime.Composer, Int) -> Unit).invoke(impl, 0)
            val chooseStyle = (impl.consume(typographyLocal) as androidx.compose.material3.Typography).labelSmall
            impl.startReplaceGroup(-176731223)
            // Choose Another keeps its own remembered wrapper, separate from the one in the null
            // branch, because each replace group holds its own slots.
            val selectChanged = (bitFlag and 0x70000) == 131072
            var cachedSelect = impl.rememberedValue()
            if (selectChanged || cachedSelect === empty) {
                cachedSelect = InvokeDelegateAction(27, onSelectOption)
                impl.updateRememberedValue(cachedSelect)
            }
            val onSelect = cachedSelect as Function0<Unit>
            impl.endReplaceGroup()
            ((@androidx.compose.runtime.Composable { AppButton(modifier = fillWidth.height(buttonHeight.dp), text = "Choose Another", textStyle = chooseStyle, textColor = Color(textColor.toULong()), borderColor = Color(textColor.toULong()), onClick = onSelect, fontSizeDelta = fontScale) }) as (Composer, Int) -> Unit).invoke(impl, 0)
            // endNode closes the button row before endReplaceGroup closes the branch group,
            // keeping nodes and groups properly nested.
            impl.endNode()
            impl.endReplaceGroup()
        }
    } else {
        impl.skipToGroupEnd()
    }

    // The restart lambda reruns only this prompt, with bit 0 set so its body is not skipped.
    val updateScope = impl.endRestartGroup()
    if (updateScope != null) {
        updateScope.updateScope { next, _ -> matchingChoicePrompt(text, textColor, selectedValue, fontScale, onUnselectOption, onSelectOption, next, composableKeyFlag or 1) }
    }
}
