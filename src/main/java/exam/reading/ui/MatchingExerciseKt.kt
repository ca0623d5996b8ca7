package exam.reading.ui

import androidx.compose.foundation.layout.W_2
import androidx.compose.foundation.layout.h0_2
import androidx.compose.foundation.layout.i_2
import androidx.compose.foundation.layout.k0_2
import androidx.compose.foundation.layout.s_2
import androidx.compose.material3.Z2_2
import androidx.compose.material3.g3_2
import androidx.compose.material3.h3_2
import androidx.compose.material3.t0_2
import androidx.compose.material3.y0_2
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.b_2
import androidx.compose.ui.text.I
import androidx.privacysandbox.ads.adservices.java.internal.a_2
import app.common.BaseDestination
import app.dispatch.InvokeDelegateAction
import app.exercise.ui.NavigationCallback
import app.exercise.ui.RowRestartLambda
import app.locals.LocalDefaults
import app.navigation.ButtonStyle
import app.settings.ColorPalette
import app.settings.ThemeRepository
import app.sheet.SheetController
import app.ui.common2.CommonUiHelpers
import app.ui.components2.ComposeWidgets
import app.ui.components2.ExerciseActions
import app.ui.composables.CorrectionsComponents
import app.ui.composables.TimerScreen
import app.ui.composables.TitleSection
import animatedcontent.ComposeUtils
import app.util2.AppUtils
import compose.helpers.ComposeHelpers
import coroutines.internal.CoroutineScopeHolder
import exam.callbacks.ScrollTimerCallback
import brirarel.ui.ExamSimulationScreenState
import exercise.ui.compose.ExerciseUiKt
import nodes.ComposeNodeSetters
import rating.ui.RatingScreens
import spacing.SpacerOutline
import t.s0_2
import theme.ContentBox

/**
 * Draws the matching exercise: one option card per entry of getTexts(), then the shared action
 * buttons. Each tracked parameter owns a 3-bit slot in the flag ints, starting at bit 1: state
 * 0xE, sheetController 0x70, mainScrollState 0x380, color 0x1C00, scopeHolder 0x70000, action
 * 0x380000. Slot 0xE000 gets nothing from this function, and timerState has no slot.
 */
fun matchingExercise(
    changed: Int,
    color: Long,
    state: ExamSimulationScreenState,
    scopeHolder: CoroutineScopeHolder,
    composer: Composer,
    timerState: MutableState<Boolean>,
    sheetController: SheetController,
    action: Function1<String, Unit>,
    mainScrollState: s0_2
) {
    // The body is skipped only when dirty masked with 0x92493 equals 0x92492: bit 0 clear and the
    // lower bit of every masked slot set. That mask includes 0x2000, which here only `changed` can
    // supply. The body also runs whenever impl.y() is false.
    val impl = composer.t(1631373521)

    // Mark which parameters changed since the last composition
    val dirty = changed or (if (impl.l(state)) 4 else 2) or (if (impl.l(sheetController)) 32 else 16) or (if (impl.F(mainScrollState)) 256 else 128) or (if (impl.j(color)) 2048 else 1024) or (if (impl.l(scopeHolder)) 131072 else 65536) or (if (impl.l(action)) 1048576 else 524288)

    // Skip when nothing changed and skipping is allowed
    if ((dirty and 0x92493) != 599186 || !impl.y()) {
        // A null state.g or a null getMatching() ends the call early. The restart block is still
        // set on that path, with trailing argument 3 instead of the 1 used at the end.
        val simulation = state.g
        val matching =
            simulation?.getMatching() ?: return run {
                // Nothing to show: register the restart block and leave
                val updateScope = impl.T()
                if (updateScope != null) {
                    updateScope.d = ScreenContentLambda(state, sheetController, mainScrollState, color, timerState, scopeHolder, action, changed, 3)
                }
            }

        // A null title becomes empty, so both headers then end right after "for ".
        val matchingTitle = simulation.getMatchingDataHandler().getMatchingTitle() ?: ""
        val listScrollState = ComposeUtils.rememberScroll(impl)

        BaseDestination.Header("Choose for $matchingTitle", "Choose the best match for $matchingTitle", impl, 0)

        val baseModifier = Modifier.Companion
        val modifier = ComposeUtils.scrollModifier(baseModifier, listScrollState)

        // Column holding the texts and the actions
        val columnPolicy = s_2.a(i_2.c, b_2.m, impl, 0)
        val keyHash = impl.P
        val localMap = impl.O()
        val materialized = ComposeHelpers.materialize(impl, modifier)
        val nodeFactory = ComposeNodeSetters.createNode
        impl.x()
        if (impl.O) {
            impl.H(nodeFactory)
        } else {
            impl.p()
        }
        Q.d_2.K(impl, columnPolicy, ComposeNodeSetters.setMeasurePolicy)
        Q.d_2.K(impl, localMap, ComposeNodeSetters.setLocalMap)
        val keyHashSetter = ComposeNodeSetters.setKeyHash
        if (impl.O || impl.g() != keyHash) {
            AppUtils.applyKeyHash(keyHash, impl, keyHash, keyHashSetter)
        }
        Q.d_2.K(impl, materialized, ComposeNodeSetters.setModifier)

        impl.G(753765982)
        val empty = Q.k_2.a
        // Cards follow the iteration order of getTexts(). An empty map leaves only the trailing
        // spacer and the buttons.
        val iterator = matching.getTexts().entries.iterator()

        while (iterator.hasNext()) {
            val entry = iterator.next()
            val key = entry.key
            val value = entry.value
            // The prompt depends only on the title, so it is the same for every card.
            val selectPrompt = "Select for $matchingTitle"
            // selected stays null unless key is one of the completables map's values.
            // matchingPeopleExercise looks the key up among the map's keys instead.
            val selected = if (simulation.getMatchingDataHandler().getCompletablesMap().values.contains(key)) state.b(key) else null
            val correction = simulation.getMatchingDataHandler().getCorrectionsMap()?.get(key)

            impl.G(-487911732)
            // action's slot reads exactly 0x100000 when its changed bit is set. Infix `or`
            // evaluates every operand, so impl.F(key) runs on every pass. A new callback is stored
            // when any operand is true, or when the stored value is the `empty` marker, compared
            // by identity.
            val actionBits = dirty and 0x380000
            val unselectInvalid = (actionBits == 1048576) or impl.F(key)
            var cachedUnselect = impl.g()
            if (unselectInvalid || cachedUnselect === empty) {
                cachedUnselect = NavigationCallback(7, key, action)
                impl.w(cachedUnselect)
            }
            val onUnselect = cachedUnselect as Function0<Unit>
            impl.R(false)

            impl.G(-487905797)
            // Only the sheetController test uses `||`, so impl.l(sheetController) is reached only
            // when slot 0x70 does not already read 32. Every other operand always runs.
            val selectInvalid = (actionBits == 1048576) or impl.F(key) or impl.l(scopeHolder) or ((dirty and 0x70) == 32 || impl.l(sheetController))
            var cachedSelect = impl.g()
            if (selectInvalid || cachedSelect === empty) {
                val handler = ClickHandler(action, key, scopeHolder, sheetController, 1)
                impl.w(handler)
                cachedSelect = handler
            }
            val onSelect = cachedSelect as Function0<Unit>
            impl.R(false)

            // dirty shr 6 moves color's slot (0x1C00) into matchingOption's textColor slot (0x70),
            // so a changed color, 0x800, arrives as 0x20. 0x6000 fills the slot of the constant
            // false argument, so matchingOption never computes it.
            matchingOption(key, color, value, selectPrompt, selected, correction, state.b, onUnselect, onSelect, impl, (dirty shr 6 and 0x70) or 0x6000)
            W_2.c(impl, k0_2.d(baseModifier, 16f))
        }
        impl.R(false)

        // Together with the per-card spacer, this puts two spacers after the last card.
        W_2.c(impl, k0_2.d(baseModifier, 16f))

        val correctionsMap = simulation.getMatchingDataHandler().getCorrectionsMap()
        val completablesMap = simulation.getMatchingDataHandler().getCompletablesMap()
        // Only sizes are compared: 5 solutions and 5 completables entries give true whatever the
        // entries hold.
        val allAnswered = matching.getSolutions().size == simulation.getMatchingDataHandler().getCompletablesMap().size

        impl.G(753812871)
        val actionBits = dirty and 0x380000
        val scrollBits = dirty and 0x380
        // Rebuilt when action, scopeHolder, mainScrollState (slot 0x380 reading 0x100) or
        // listScrollState is flagged.
        val primaryInvalid = (actionBits == 1048576) or impl.l(scopeHolder) or (scrollBits == 256) or impl.F(listScrollState)
        var cachedPrimary = impl.g()
        if (primaryInvalid || cachedPrimary === empty) {
            val callback = ExerciseCallback(action, timerState, scopeHolder, mainScrollState, listScrollState, 0)
            impl.w(callback)
            cachedPrimary = callback
        }
        val primaryAction = cachedPrimary as Function0<Unit>
        impl.R(false)

        impl.G(753823533)
        val actionChanged = actionBits == 1048576
        // Same inputs as the primary callback plus sheetController. Again, only the
        // sheetController operand short-circuits.
        val secondaryInvalid = impl.l(scopeHolder) or actionChanged or ((dirty and 0x70) == 32 || impl.l(sheetController)) or (scrollBits == 256) or impl.F(listScrollState)
        var cachedSecondary = impl.g()
        if (secondaryInvalid || cachedSecondary === empty) {
            val callback = ExerciseCallback2(timerState, action, scopeHolder, sheetController, mainScrollState, listScrollState, 0)
            impl.w(callback)
            cachedSecondary = callback
        }
        val secondaryAction = cachedSecondary as Function0<Unit>
        impl.R(false)

        // dirty shr 9 and 0xE brings color's slot down to bits 1-3, the slot of Buttons' first
        // argument, which is color.
        ExerciseActions.Buttons(color, correctionsMap, completablesMap, state.b, allAnswered, 0.0f, primaryAction, secondaryAction, impl, dirty shr 9 and 0xe, 32)
        // This impl.R(true) pairs with the column's impl.x(). In this file impl.x() blocks end in
        // R(true) and impl.G blocks in R(false).
        impl.R(true)
    } else {
        impl.e()
    }

    // Set on both the run and the skipped path. It receives `changed`, not `dirty`, so a restart
    // recomputes the flags.
    val updateScope = impl.T()
    if (updateScope != null) {
        updateScope.d = ScreenContentLambda(state, sheetController, mainScrollState, color, timerState, scopeHolder, action, changed, 1)
    }
}

/**
 * Same layout for the people variant. Slots: state 0xE, scrollState 0x70, scopeHolder 0x380,
 * sheetController 0x1C00, color 0xE000, action 0x380000. Slot 0x70000 gets nothing here, and
 * timerState has no slot.
 */
fun matchingPeopleExercise(
    changed: Int,
    color: Long,
    state: ExamSimulationScreenState,
    scopeHolder: CoroutineScopeHolder,
    composer: Composer,
    timerState: MutableState<Boolean>,
    sheetController: SheetController,
    action: Function1<String, Unit>,
    scrollState: s0_2
) {
    val impl = composer.t(851383869)

    // Mark which parameters changed since the last composition
    val dirty = changed or
            (if (impl.l(state)) 4 else 2) or
            (if (impl.F(scrollState)) 32 else 16) or
            (if (impl.l(scopeHolder)) 256 else 128) or
            (if (impl.l(sheetController)) 2048 else 1024) or
            (if (impl.j(color)) 16384 else 8192) or
            (if (impl.l(action)) 1048576 else 524288)

    if ((dirty and 0x92493) != 599186 || !impl.y()) {
        val simulation = state.g
        // Early exit as in matchingExercise, tagged 0 here and 2 at the end.
        val matching = simulation?.getMatching() ?: return run {
            val updateScope = impl.T()
            if (updateScope != null) {
                updateScope.d = ScreenContentLambda(state, scrollState, scopeHolder, sheetController, color, timerState, action, changed, 0)
            }
        }

        TitleSection.Title(j2.j.y(2131755426, impl), matching.getTitle(), impl, 0)

        val correctionsMap = simulation.getMatchingDataHandler().getCorrectionsMap()
        val modifier = Modifier.Companion

        // Once corrected show the corrections summary, otherwise the timer
        if (correctionsMap != null) {
            impl.G(-1396470095)
            // The map is read a second time, and the `!!` relies on getCorrectionsMap() returning
            // non-null on that call too.
            CorrectionsComponents.Summary(
                null,
                simulation.getMatchingDataHandler().getCorrectionsMap()!!,
                simulation.getMatchingDataHandler().getTotalTime(),
                impl,
                0,
                1
            )
            // This branch has no impl.R(false) after its impl.G; spacerAndEndGroup is called in
            // that position. The timer branch calls impl.R(false) itself.
            SpacerOutline.spacerAndEndGroup(modifier, 16f, impl, false)
        } else {
            impl.G(-1396226745)
            TimerScreen.Timer(timerState, j2.j.y(2131755427, impl), false, impl, 6, 4)
            impl.R(false)
        }

        impl.G(-599221584)
        val empty = Q.k_2.a
        val iterator = matching.getPeople().entries.iterator()

        while (iterator.hasNext()) {
            val entry = iterator.next()
            val key = entry.key
            val value = entry.value
            // The `as String?` cast throws if a completables value is neither a String nor null. A
            // missing key gives null, shown as not chosen.
            val selected = simulation.getMatchingDataHandler().getCompletablesMap()[key] as String?
            val correction = simulation.getMatchingDataHandler().getCorrectionsMap()?.get(key)
            // texts is the same map for every row. matchingRow looks both the chosen and the
            // correct key up in it.
            val texts = matching.getTexts()

            impl.G(-190986623)
            val actionBits = dirty and 0x380000
            val unselectInvalid = (actionBits == 1048576) or impl.F(key)
            var cachedUnselect = impl.g()
            if (unselectInvalid || cachedUnselect === empty) {
                cachedUnselect = NavigationCallback(6, key, action)
                impl.w(cachedUnselect)
            }
            val onUnselect = cachedUnselect as Function0<Unit>
            impl.R(false)

            impl.G(-190983067)
            // sheetController's slot here is 0x1C00, so 0x800 means changed.
            val selectInvalid = (actionBits == 1048576) or impl.F(key) or impl.l(scopeHolder) or ((dirty and 0x1c00) == 2048 || impl.l(sheetController))
            var cachedSelect = impl.g()
            if (selectInvalid || cachedSelect === empty) {
                val handler = ClickHandler(action, key, scopeHolder, sheetController, 0)
                impl.w(handler)
                cachedSelect = handler
            }
            val onSelect = cachedSelect as Function0<Unit>
            impl.R(false)

            // dirty shr 9 and 0x70 moves color's slot (0xE000) into matchingRow's textColor slot.
            // 0xC00 fills the slot of the constant false argument.
            matchingRow(
                key,
                color,
                value,
                selected,
                correction,
                texts,
                state.b,
                onUnselect,
                onSelect,
                impl,
                (dirty shr 9 and 0x70) or 0xc00
            )
            W_2.c(impl, k0_2.d(modifier, 16f))
        }
        impl.R(false)

        // This follows the 16 spacer of the last row, so the buttons sit below both.
        W_2.c(impl, k0_2.d(modifier, 32f))

        val correctionsMap1 = simulation.getMatchingDataHandler().getCorrectionsMap()
        val completablesMap = simulation.getMatchingDataHandler().getCompletablesMap()
        val allAnswered = matching.getSolutions().size == simulation.getMatchingDataHandler().getCompletablesMap().size

        impl.G(-599181225)
        val actionBits = dirty and 0x380000
        val scrollBits = dirty and 0x70
        // scrollState's slot is 0x70 here, so 32 means changed. There is no list scroll state to
        // test.
        val primaryInvalid = (actionBits == 1048576) or impl.l(scopeHolder) or (scrollBits == 32)
        var cachedPrimary = impl.g()
        if (primaryInvalid || cachedPrimary === empty) {
            val callback = ScrollTimerCallback(action, timerState, scopeHolder, scrollState, 3)
            impl.w(callback)
            cachedPrimary = callback
        }
        val primaryAction = cachedPrimary as Function0<Unit>
        impl.R(false)

        impl.G(-599173419)
        val actionChanged = actionBits == 1048576
        val secondaryInvalid = impl.l(scopeHolder) or actionChanged or (scrollBits == 32)
        var cachedSecondary = impl.g()
        if (secondaryInvalid || cachedSecondary === empty) {
            val callback = ScrollTimerCallback(timerState, action, scopeHolder, scrollState, 4)
            impl.w(callback)
            cachedSecondary = callback
        }
        val secondaryAction = cachedSecondary as Function0<Unit>
        impl.R(false)

        // (dirty shr 12) and 0xE brings color's slot (0xE000) down to Buttons' first slot.
        ExerciseActions.Buttons(color, correctionsMap1, completablesMap, state.b, allAnswered, 0.0f, primaryAction, secondaryAction, impl, (dirty shr 12) and 0xe, 32)
    } else {
        impl.e()
    }

    val updateScope = impl.T()
    if (updateScope != null) {
        updateScope.d = ScreenContentLambda(state, scrollState, scopeHolder, sheetController, color, timerState, action, changed, 2)
    }
}

/**
 * One person card: label and description, a status icon once corrected, then either the choice
 * prompt or the chosen and correct texts. The slot check values follow parameter order: text 0x6,
 * textColor 0x30, description 0x180, constant false 0xC00, selectedValue 0x6000, correctValue
 * 0x30000, options 0x180000, fontScale 0xC00000, onUnselectOption 0x6000000, onSelectOption
 * 0x30000000. A slot the caller already filled is taken as given; only zero slots are computed
 * here.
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
    val impl = composer.t(1154656589)

    // Mark which parameters changed since the last composition
    var bitFlag = composableKeyFlag
    if ((composableKeyFlag and 6) == 0) {
        bitFlag = bitFlag or if (impl.F(text)) 4 else 2
    }
    if ((composableKeyFlag and 48) == 0) {
        bitFlag = bitFlag or if (impl.j(textColor)) 32 else 16
    }
    if ((composableKeyFlag and 384) == 0) {
        bitFlag = bitFlag or if (impl.F(description)) 256 else 128
    }
    if ((composableKeyFlag and 3072) == 0) {
        bitFlag = bitFlag or if (impl.c(false)) 2048 else 1024
    }
    if ((composableKeyFlag and 24576) == 0) {
        bitFlag = bitFlag or if (impl.F(selectedValue)) 16384 else 8192
    }
    if ((composableKeyFlag and 196608) == 0) {
        bitFlag = bitFlag or if (impl.F(correctValue)) 131072 else 65536
    }
    if ((composableKeyFlag and 1572864) == 0) {
        bitFlag = bitFlag or if (impl.l(options)) 1048576 else 524288
    }
    if ((composableKeyFlag and 12582912) == 0) {
        bitFlag = bitFlag or if (impl.F(fontScale)) 8388608 else 4194304
    }
    if ((100663296 and composableKeyFlag) == 0) {
        bitFlag = bitFlag or if (impl.l(onUnselectOption)) 67108864 else 33554432
    }
    if ((805306368 and composableKeyFlag) == 0) {
        bitFlag = bitFlag or if (impl.l(onSelectOption)) 536870912 else 268435456
    }

    // Infix `and` and `xor` run left to right, so this is (bitFlag and 0x12492493) xor 0x12492492.
    // It is zero only when bit 0 is clear and all ten slots have their lower bit set.
    if ((bitFlag and 306783379 xor 306783378) != 0 || !impl.y()) {
        // The cast throws unless LocalTheme holds a ThemeRepository. A null isDarkTheme() falls
        // back to ContentBox.isSystemDark.
        val themeSetting = (impl.B(LocalDefaults.LocalTheme) as ThemeRepository).isDarkTheme()
        // This impl.G/impl.R pair surrounds the fallback whether or not isSystemDark is called.
        impl.G(796726876)
        val isDarkMode = themeSetting ?: ContentBox.isSystemDark(impl)
        impl.R(false)

        // An empty correction means the chosen text was right
        val statusIcon = if (correctValue != null) {
            if (correctValue.length == 0) {
                ButtonStyle.correctIcon()
            } else {
                CommonUiHelpers.wrongIcon()
            }
        } else {
            null
        }
        // A null correction yields ColorPalette.error here, but statusColor is only drawn in the
        // corrected branches.
        val statusColor = if (correctValue != null && correctValue.length == 0) ColorPalette.success else ColorPalette.error

        val baseModifier = Modifier.Companion
        val shifted6 = bitFlag shr 6
        val cardModifier = RatingScreens.cardModifier(baseModifier, false, impl)
        val smallSpacing = 8f
        val paddedModifier = k0_2.b(W_2.s(cardModifier, smallSpacing, 0.0f, 2), 1.0f)
        val cardColor = ColorPalette.card(isDarkMode)
        val largeSpacing = 16f
        val backgroundModifier = a_2.i(largeSpacing, paddedModifier, cardColor, largeSpacing)

        // Card column
        val columnPolicy = s_2.a(i_2.c, b_2.m, impl, 0)
        val columnKeyHash = impl.P
        val columnLocalMap = impl.O()
        val columnModifier = ComposeHelpers.materialize(impl, backgroundModifier)
        val nodeFactory = ComposeNodeSetters.createNode
        impl.x()
        if (impl.O) {
            impl.H(nodeFactory)
        } else {
            impl.p()
        }
        val setMeasurePolicy = ComposeNodeSetters.setMeasurePolicy
        Q.d_2.K(impl, columnPolicy, setMeasurePolicy)
        val setLocalMap = ComposeNodeSetters.setLocalMap
        Q.d_2.K(impl, columnLocalMap, setLocalMap)
        val setKeyHash = ComposeNodeSetters.setKeyHash
        if (impl.O || impl.g() != columnKeyHash) {
            AppUtils.applyKeyHash(columnKeyHash, impl, columnKeyHash, setKeyHash)
        }
        val setModifier = ComposeNodeSetters.setModifier
        Q.d_2.K(impl, columnModifier, setModifier)

        // Header row with the key and the status icon
        val rowModifier = k0_2.b(baseModifier, 1.0f)
        val rowAlignment = b_2.k
        val rowPolicy = h0_2.b(i_2.f_2, rowAlignment, impl, 54)
        val rowKeyHash = impl.P
        val rowLocalMap = impl.O()
        val rowMaterialized = ComposeHelpers.materialize(impl, rowModifier)
        impl.x()
        if (impl.O) {
            impl.H(nodeFactory)
        } else {
            impl.p()
        }
        Q.d_2.K(impl, rowPolicy, setMeasurePolicy)
        Q.d_2.K(impl, rowLocalMap, setLocalMap)
        if (impl.O || impl.g() != rowKeyHash) {
            AppUtils.applyKeyHash(rowKeyHash, impl, rowKeyHash, setKeyHash)
        }
        Q.d_2.K(impl, rowMaterialized, setModifier)

        val titleBase = y0_2.r(impl).f
        val weight = N0.i_2.l
        val titleSize = U0.l_2.c(y0_2.r(impl).f.a.b)
        val titleStyle = I.a(titleBase, 0L, a_2.h(fontScale.value as Number, titleSize, 4294967296L), weight, null, null, 0L, null, 0L, null, 16777209)
        // bitFlag and 0xE passes text's slot on as is, since text is the first argument here too.
        Z2_2.b(text, null, y0_2.q(impl).a, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, titleStyle, impl, bitFlag and 0xe, 0, 65530)
        impl.G(1506315062)
        if (statusIcon != null) {
            t0_2.b(statusIcon, null, RatingScreens.cardModifier(k0_2.j(baseModifier, 28f), false, impl), statusColor, impl, 48, 0)
        }
        impl.R(false)
        impl.R(true)

        W_2.c(impl, k0_2.d(baseModifier, largeSpacing))
        val bodyBase = y0_2.r(impl).k
        val bodySize = U0.l_2.c(y0_2.r(impl).k.a.b)
        val bodyStyle = I.a(bodyBase, 0L, a_2.h(fontScale.value as Number, bodySize, 4294967296L), null, null, null, 0L, null, 0L, null, 16777213)
        // shifted6 and 0xE brings description's slot (bits 7-9) down to bits 1-3.
        Z2_2.b(description, null, y0_2.q(impl).a, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, bodyStyle, impl, shifted6 and 0xe, 0, 65530)
        W_2.c(impl, k0_2.d(baseModifier, largeSpacing))

        // Three states: a null correction shows the prompt, and a blank one shows the chosen text
        // as correct. Anything else strikes the chosen text and adds the correct one.
        if (correctValue == null) {
            // Not corrected yet: let the user choose a text
            impl.G(1754457984)
            // The flags follow matchingChoicePrompt's parameter order. Text and textColor stay
            // (0x7E), and selectedValue moves from 0x6000 to 0x180 via shr 6. fontScale,
            // onUnselectOption and onSelectOption move down 12 bits, e.g. fontScale 0xC00000
            // becomes 0xC00.
            val shifted12 = bitFlag shr 12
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
            impl.R(false)
        } else if (correctValue.isBlank()) {
            // Correct: show the chosen text
            impl.G(-1446023911)
            W_2.c(impl, k0_2.d(baseModifier, smallSpacing))
            val chosenKey = selectedValue ?: ""
            val chosenBase = y0_2.r(impl).f
            val chosenSize = U0.l_2.c(y0_2.r(impl).f.a.b)
            Z2_2.b(chosenKey, null, statusColor, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                I.a(chosenBase, 0L, a_2.h(fontScale.value as Number, chosenSize, 4294967296L), weight, null, null, 0L, null, 0L, null, 16777209),
                impl, 0, 0, 65530)
            W_2.c(impl, k0_2.d(baseModifier, smallSpacing))
            // An absent or unknown selection gives an empty body text.
            val chosenText = options[selectedValue] ?: ""
            val chosenTextBase = y0_2.r(impl).k
            val chosenTextSize = U0.l_2.c(y0_2.r(impl).k.a.b)
            Z2_2.b(chosenText, null, statusColor, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                I.a(chosenTextBase, 0L, a_2.h(fontScale.value as Number, chosenTextSize, 4294967296L), null, null, null, 0L, null, 0L, null, 16777213),
                impl, 0, 0, 65530)
            impl.R(false)
        } else {
            // Wrong: strike through the chosen text and show the correct one
            impl.G(-1445062725)
            W_2.c(impl, k0_2.d(baseModifier, smallSpacing))
            val chosenKey = selectedValue ?: ""
            val decoration = T0.h_2.d
            val chosenBase = y0_2.r(impl).f
            val chosenSize = U0.l_2.c(y0_2.r(impl).f.a.b)
            Z2_2.b(chosenKey, null, statusColor, 0L, null, null, 0L, decoration, null, 0L, 0, false, 0, 0, null,
                I.a(chosenBase, 0L, a_2.h(fontScale.value as Number, chosenSize, 4294967296L), weight, null, null, 0L, null, 0L, null, 16777209),
                impl, 100663296, 0, 65274)
            W_2.c(impl, k0_2.d(baseModifier, smallSpacing))
            val chosenText = options[selectedValue] ?: ""
            val chosenTextBase = y0_2.r(impl).k
            val chosenTextSize = U0.l_2.c(y0_2.r(impl).k.a.b)
            Z2_2.b(chosenText, null, statusColor, 0L, null, null, 0L, decoration, null, 0L, 0, false, 0, 0, null,
                I.a(chosenTextBase, 0L, a_2.h(fontScale.value as Number, chosenTextSize, 4294967296L), null, null, null, 0L, null, 0L, null, 16777213),
                impl, 100663296, 0, 65274)
            W_2.c(impl, k0_2.d(baseModifier, smallSpacing))
            val correctBase = y0_2.r(impl).f
            val correctSize = U0.l_2.c(y0_2.r(impl).f.a.b)
            val correctStyle = I.a(correctBase, 0L, a_2.h(fontScale.value as Number, correctSize, 4294967296L), weight, null, null, 0L, null, 0L, null, 16777209)
            val correctionColor = ColorPalette.correction
            // bitFlag shr 15 and 0xE brings correctValue's slot down to the first slot.
            Z2_2.b(correctValue, null, correctionColor, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, correctStyle, impl, bitFlag shr 15 and 0xe, 0, 65530)
            W_2.c(impl, k0_2.d(baseModifier, smallSpacing))
            // correctValue is both shown as a label and used as a key into options; an unknown key
            // gives empty text.
            val correctText = options[correctValue] ?: ""
            val correctTextBase = y0_2.r(impl).k
            val correctTextSize = U0.l_2.c(y0_2.r(impl).k.a.b)
            Z2_2.b(correctText, null, correctionColor, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                I.a(correctTextBase, 0L, a_2.h(fontScale.value as Number, correctTextSize, 4294967296L), null, null, null, 0L, null, 0L, null, 16777213),
                impl, 0, 0, 65530)
            impl.R(false)
        }
        impl.R(true)
    } else {
        impl.e()
    }

    val updateScope = impl.T()
    if (updateScope != null) {
        updateScope.d = RowRestartLambda(text, textColor, description, selectedValue, correctValue, options, fontScale, onUnselectOption, onSelectOption, composableKeyFlag, 2)
    }
}

/**
 * One text card in matchingExercise: label and description, then a select button or the current
 * selection with an unselect button. correctValue gets no slot check here, and its low bit is
 * outside the skip mask, so its value alone never defeats the skip. It only reaches the restart
 * block.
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
    val impl = composer.t(-477792504)

    // Mark which parameters changed since the last composition
    var bitFlag = composableKeyFlag
    if ((composableKeyFlag and 6) == 0) {
        bitFlag = bitFlag or if (impl.F(text)) 4 else 2
    }
    if ((composableKeyFlag and 48) == 0) {
        bitFlag = bitFlag or if (impl.j(textColor)) 32 else 16
    }
    if ((composableKeyFlag and 384) == 0) {
        bitFlag = bitFlag or if (impl.F(description)) 256 else 128
    }
    if ((composableKeyFlag and 3072) == 0) {
        bitFlag = bitFlag or if (impl.F(selectPrompt)) 2048 else 1024
    }
    if ((composableKeyFlag and 24576) == 0) {
        bitFlag = bitFlag or if (impl.c(false)) 16384 else 8192
    }
    if ((composableKeyFlag and 196608) == 0) {
        bitFlag = bitFlag or if (impl.F(selectedValue)) 131072 else 65536
    }
    if ((composableKeyFlag and 12582912) == 0) {
        bitFlag = bitFlag or if (impl.F(fontScale)) 8388608 else 4194304
    }
    if ((composableKeyFlag and 100663296) == 0) {
        bitFlag = bitFlag or if (impl.l(onUnselectOption)) 67108864 else 33554432
    }
    if ((composableKeyFlag and 805306368) == 0) {
        bitFlag = bitFlag or if (impl.l(onSelectOption)) 536870912 else 268435456
    }

    // 0x12412493 is matchingRow's ten-slot mask without 0x80000, the low bit of correctValue's
    // slot.
    if ((bitFlag and 306259091 xor 306259090) != 0 || !impl.y()) {
        val themeSetting = (impl.B(LocalDefaults.LocalTheme) as ThemeRepository).isDarkTheme()
        impl.G(494017194)
        val isDarkMode = themeSetting ?: ContentBox.isSystemDark(impl)
        impl.R(false)

        // Card colour depends on the theme
        val optionsBoxColor = when (isDarkMode) {
            true -> ColorPalette.darkCard(isDarkMode)
            false -> ColorPalette.card(isDarkMode)
        }

        val baseModifier = Modifier.Companion
        val cardModifier = RatingScreens.cardModifier(baseModifier, false, impl)
        val smallSpacing = 8f
        val paddedModifier = k0_2.b(W_2.s(cardModifier, smallSpacing, 0.0f, 2), 1.0f)
        val largeSpacing = 16f
        val backgroundModifier = a_2.i(largeSpacing, paddedModifier, optionsBoxColor, largeSpacing)

        // Card column
        val columnPolicy = s_2.a(i_2.c, b_2.m, impl, 0)
        val keyHash = impl.P
        val localMap = impl.O()
        val materialized = ComposeHelpers.materialize(impl, backgroundModifier)
        val nodeFactory = ComposeNodeSetters.createNode
        impl.x()
        if (impl.O) {
            impl.H(nodeFactory)
        } else {
            impl.p()
        }
        Q.d_2.K(impl, columnPolicy, ComposeNodeSetters.setMeasurePolicy)
        Q.d_2.K(impl, localMap, ComposeNodeSetters.setLocalMap)
        val keyHashSetter = ComposeNodeSetters.setKeyHash
        if (impl.O || impl.g() != keyHash) {
            AppUtils.applyKeyHash(keyHash, impl, keyHash, keyHashSetter)
        }
        Q.d_2.K(impl, materialized, ComposeNodeSetters.setModifier)

        val typographyLocal = h3_2.a
        val titleBase = (impl.B(typographyLocal) as g3_2).f
        val weight = N0.i_2.l
        val titleSize = U0.l_2.c((impl.B(typographyLocal) as g3_2).f.a.b)
        val titleStyle = I.a(titleBase, 0L, a_2.h(fontScale.value as Number, titleSize, 4294967296L), weight, null, null, 0L, null, 0L, null, 16777209)
        // Written in full because W_2 is imported from the foundation layout package under the
        // same simple name.
        val colorSchemeLocal = androidx.compose.material3.W_2.a
        Z2_2.b(text, null, (impl.B(colorSchemeLocal) as androidx.compose.material3.U_2).a, 0L, null, null, 0L, null, null, 0L, 0, false,
            0, 0, null, titleStyle, impl, bitFlag and 0xe, 0, 65530)
        val bodyBase = (a_2.n(baseModifier, largeSpacing, impl, typographyLocal) as g3_2).k
        val bodySize = U0.l_2.c((impl.B(typographyLocal) as g3_2).k.a.b)
        val bodyStyle = I.a(bodyBase, 0L, a_2.h(fontScale.value as Number, bodySize, 4294967296L), null, null, null, 0L, null, 0L, null, 16777213)
        Z2_2.b(description, null, (impl.B(colorSchemeLocal) as androidx.compose.material3.U_2).a, 0L, null, null, 0L, null, null, 0L, 0,
            false, 0, 0, null, bodyStyle, impl, bitFlag shr 6 and 0xe, 0, 65530)
        W_2.c(impl, k0_2.d(baseModifier, largeSpacing))

        val empty = Q.k_2.a
        if (selectedValue == null) {
            // Nothing selected yet: offer the select button
            impl.G(-933174242)
            val buttonModifier = k0_2.b(baseModifier, 1.0f)
            impl.G(-1138471497)
            // onSelectOption's slot is 0x70000000, and 0x20000000 means it changed.
            val selectChanged = (bitFlag and 0x70000000) == 536870912
            var cachedSelect = impl.g()
            if (selectChanged || cachedSelect === empty) {
                cachedSelect = InvokeDelegateAction(23, onSelectOption)
                impl.w(cachedSelect)
            }
            val onSelect = cachedSelect as Function0<Unit>
            impl.R(false)
            val shifted3 = bitFlag shr 3
            // The flags follow AppButton's argument order. fontScale's slot 0x1C00000 lines up in
            // both. selectPrompt moves from 0x1C00 to the text slot 0x380 via shr 3, and textColor
            // from 0x70 to 0x70000000 via shl 24. 0x6000006 pre-fills the slots of buttonModifier
            // and the false before textColor. The second int carries textColor again (0x70 shr 3
            // to 0xE) for the eleventh argument.
            ComposeWidgets.AppButton(buttonModifier, null, selectPrompt, false, 0.0f, false, null, fontScale, false, textColor, textColor, onSelect, 0L, 0L, 0.0f,
                null, null, impl, (0x1c00000 and bitFlag) or ((shifted3 and 0x380) or 0x6000006) or (0x70000000 and (bitFlag shl 24)), shifted3 and 0xe,
                127098)
            impl.R(false)
        } else {
            // Show the selection with an unselect button
            impl.G(-932799328)
            // Shows the selected value itself, not its description.
            val selectedLabel = "Selected for $selectedValue"
            val selectedBase = (impl.B(typographyLocal) as g3_2).f
            val selectedSize = U0.l_2.c((impl.B(typographyLocal) as g3_2).f.a.b)
            // bitFlag shl 3 and 0x380 moves textColor's slot to the third argument's slot, where
            // textColor is passed.
            Z2_2.b(selectedLabel, null, textColor, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                I.a(selectedBase, 0L, a_2.h(fontScale.value as Number, selectedSize, 4294967296L), weight, null, null, 0L, null, 0L, null, 16777209),
                impl, bitFlag shl 3 and 0x380, 0, 65530)
            W_2.c(impl, k0_2.d(baseModifier, smallSpacing))
            val unselectColor = ColorPalette.error
            val unselectIcon = ExerciseUiKt.unselectIcon()
            val buttonHeight = 32f
            val buttonStyle = (impl.B(typographyLocal) as g3_2).o
            impl.G(-1138441640)
            // onUnselectOption's slot is 0xE000000, and 0x4000000 means it changed.
            val unselectChanged = (0xe000000 and bitFlag) == 67108864
            var cachedUnselect = impl.g()
            if (unselectChanged || cachedUnselect === empty) {
                cachedUnselect = InvokeDelegateAction(24, onUnselectOption)
                impl.w(cachedUnselect)
            }
            val onUnselect = cachedUnselect as Function0<Unit>
            impl.R(false)
            // 0x6000186 pre-fills the slots of the modifier, the "Unselect" text and the false
            // argument; only fontScale's slot passes through. 24576 in the second int pre-fills
            // the height, its fifth slot.
            ComposeWidgets.AppButton(baseModifier, unselectIcon, "Unselect", false, 0.0f, false, buttonStyle, fontScale, false, unselectColor, unselectColor, onUnselect, 0L, 0L, buttonHeight, null,
                null, impl, (bitFlag and 0x1c00000) or 0x6000186, 24576, 110648)
            impl.R(false)
        }
        impl.R(true)
    } else {
        impl.e()
    }

    val updateScope = impl.T()
    if (updateScope != null) {
        updateScope.d = RowRestartLambda(text, textColor, description, selectPrompt, selectedValue, correctValue, fontScale, onUnselectOption, onSelectOption, composableKeyFlag, 1)
    }
}

/**
 * Choice controls inside matchingRow: one "Choose for" button before a choice, then the chosen
 * value with Unselect and Choose Another buttons. Slots: text 0x6, textColor 0x30, selectedValue
 * 0x180, fontScale 0xC00, onUnselectOption 0x6000, onSelectOption 0x30000. The skip test compares
 * the value masked with 0x12493 against 0x12492.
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
    val impl = composer.t(1549803105)

    // Mark which parameters changed since the last composition
    var bitFlag = composableKeyFlag
    if ((bitFlag and 6) == 0) {
        bitFlag = bitFlag or if (impl.F(text)) 4 else 2
    }
    if ((bitFlag and 48) == 0) {
        bitFlag = bitFlag or if (impl.j(textColor)) 32 else 16
    }
    if ((bitFlag and 384) == 0) {
        bitFlag = bitFlag or if (impl.F(selectedValue)) 256 else 128
    }
    if ((bitFlag and 3072) == 0) {
        bitFlag = bitFlag or if (impl.F(fontScale)) 2048 else 1024
    }
    if ((bitFlag and 24576) == 0) {
        bitFlag = bitFlag or if (impl.l(onUnselectOption)) 16384 else 8192
    }
    if ((bitFlag and 196608) == 0) {
        bitFlag = bitFlag or if (impl.l(onSelectOption)) 131072 else 65536
    }

    if ((bitFlag and 74899) != 74898 || !impl.y()) {
        val empty = Q.k_2.a
        val baseModifier = Modifier.Companion

        if (selectedValue == null) {
            // Nothing chosen yet: a single button to choose a text
            impl.G(1377296426)
            val buttonModifier = k0_2.b(baseModifier, 1.0f)
            val prompt = "Choose for $text"
            impl.G(-925393558)
            // onSelectOption's slot is 0x70000, and 0x20000 means it changed.
            val selectChanged = (bitFlag and 0x70000) == 131072
            var cachedSelect = impl.g()
            if (selectChanged || cachedSelect === empty) {
                cachedSelect = InvokeDelegateAction(25, onSelectOption)
                impl.w(cachedSelect)
            }
            val onSelect = cachedSelect as Function0<Unit>
            impl.R(false)
            // Same mapping as matchingOption's select button, except fontScale starts at 0xC00 and
            // moves up 12 bits: a changed 0x800 becomes 0x800000.
            ComposeWidgets.AppButton(buttonModifier, null, prompt, false, 0.0f, false, null, fontScale, false, textColor, textColor, onSelect, 0L, 0L, 0.0f,
                null, null, impl, ((bitFlag shl 12) and 0x1c00000) or 0x6000006 or ((bitFlag shl 24) and 0x70000000), (bitFlag shr 3) and 0xe, 127098)
            impl.R(false)
        } else {
            // A text is chosen: show it with unselect and choose-another buttons
            impl.G(1377657607)
            val typographyLocal = h3_2.a
            val chosenBase = (impl.B(typographyLocal) as g3_2).f
            val weight = N0.i_2.l
            val chosenSize = U0.l_2.c((impl.B(typographyLocal) as g3_2).f.a.b)
            val chosenStyle = I.a(chosenBase, 0L, a_2.h(fontScale.value as Number, chosenSize, 4294967296L), weight, null, null, 0L, null, 0L, null, 16777209)
            // shr 6 moves selectedValue's slot (0x180) to the first slot. shl 3 moves textColor's
            // slot to the third, where textColor is passed.
            Z2_2.b(selectedValue, null, textColor, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, chosenStyle, impl,
                ((bitFlag shr 6) and 0xe) or ((bitFlag shl 3) and 0x380), 0, 65530)
            W_2.c(impl, k0_2.d(baseModifier, 8f))

            // Button row
            val rowModifier = k0_2.d(baseModifier, 42f)
            val rowPolicy = h0_2.b(i_2.a, b_2.j, impl, 0)
            val keyHash = impl.P
            val localMap = impl.O()
            val materialized = ComposeHelpers.materialize(impl, rowModifier)
            val nodeFactory = ComposeNodeSetters.createNode
            impl.x()
            if (impl.O) {
                impl.H(nodeFactory)
            } else {
                impl.p()
            }
            Q.d_2.K(impl, rowPolicy, ComposeNodeSetters.setMeasurePolicy)
            Q.d_2.K(impl, localMap, ComposeNodeSetters.setLocalMap)
            val keyHashSetter = ComposeNodeSetters.setKeyHash
            if (impl.O || impl.g() != keyHash) {
                AppUtils.applyKeyHash(keyHash, impl, keyHash, keyHashSetter)
            }
            Q.d_2.K(impl, materialized, ComposeNodeSetters.setModifier)

            val fillWidth = k0_2.b
            val unselectColor = ColorPalette.error
            val unselectIcon = ExerciseUiKt.unselectIcon()
            val buttonHeight = 32f
            val unselectStyle = (impl.B(typographyLocal) as g3_2).o
            impl.G(-176747443)
            // onUnselectOption's slot is 0xE000, and 0x4000 means it changed.
            val unselectChanged = (bitFlag and 0xe000) == 16384
            var cachedUnselect = impl.g()
            if (unselectChanged || cachedUnselect === empty) {
                cachedUnselect = InvokeDelegateAction(26, onUnselectOption)
                impl.w(cachedUnselect)
            }
            val onUnselect = cachedUnselect as Function0<Unit>
            impl.R(false)
            // Shared by both buttons. Choose Another also adds textColor at 0x70000000 and in its
            // second int, because it passes textColor where Unselect passes unselectColor.
            val buttonFlags = ((bitFlag shl 12) and 0x1c00000) or 0x6000186
            ComposeWidgets.AppButton(fillWidth, unselectIcon, "Unselect", false, 0.0f, false, unselectStyle, fontScale, false, unselectColor, unselectColor, onUnselect, 0L, 0L, buttonHeight, null,
                null, impl, buttonFlags, 24576, 110648)
            W_2.c(impl, k0_2.m(baseModifier, 4f))
            val chooseStyle = (impl.B(typographyLocal) as g3_2).o
            impl.G(-176731223)
            val selectChanged = (bitFlag and 0x70000) == 131072
            var cachedSelect = impl.g()
            if (selectChanged || cachedSelect === empty) {
                cachedSelect = InvokeDelegateAction(27, onSelectOption)
                impl.w(cachedSelect)
            }
            val onSelect = cachedSelect as Function0<Unit>
            impl.R(false)
            ComposeWidgets.AppButton(fillWidth, null, "Choose Another", false, 0.0f, false, chooseStyle, fontScale, false, textColor, textColor, onSelect, 0L, 0L, buttonHeight,
                null, null, impl, buttonFlags or ((bitFlag shl 24) and 0x70000000), ((bitFlag shr 3) and 0xe) or 0x6000, 110650)
            // R(true) pairs with the button row's impl.x(), then R(false) with impl.G(1377657607),
            // in that order.
            impl.R(true)
            impl.R(false)
        }
    } else {
        impl.e()
    }

    val updateScope = impl.T()
    if (updateScope != null) {
        updateScope.d = ChoicePromptRestart(text, textColor, selectedValue, fontScale, onUnselectOption, onSelectOption, composableKeyFlag, 0)
    }
}
