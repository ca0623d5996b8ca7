package app.dictionary.ui

import androidx.compose.material.icons.outlined.Search
import androidx.compose.material.icons.outlined.RestartAlt
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.h0_2
import androidx.compose.foundation.layout.s_2
import androidx.compose.material3.h3_2
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.ui.platform.SoftwareKeyboardController
import com.obletro.dictionary_domain.DictionaryResponseEntity
import components.Buttons
import components.InfoBubbles
import app.selratro.ScreenContentLambda
import app.connectivity.EmptyViewData
import emptyview.EmptyViews
import inputs.TextFields
import progress.ProgressIndicators
import app.fluency.ui.StateSetter
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.ui.unit.dp
import androidx.compose.foundation.layout.fillMaxWidth

/**
 * Screen body: intro texts, the search field with search and reset buttons, then either a
 * loading indicator, an empty view or the search result.
 */
class DictionaryScreenContent(
    private val viewModel: DictionaryViewModel,
    private val screenState: androidx.compose.runtime.State<DictionaryScreenState>,
) : Function3<PaddingValues, Composer, Int, Unit> {
    override fun invoke(
        padding: PaddingValues,
        composer: Composer,
        changed: Int,
    ) {
        // Padding's own changed bits are added only when the caller left them unset: 4 if
        // composer.F(padding) is true, else 2.
        val dirty = if ((changed and 6) == 0) {
            changed or if (composer.changed(padding)) 4 else 2
        } else {
            changed
        }
        if ((dirty and 0x13) == 18 && composer.skipping) {
            composer.skipToGroupEnd()
            return
        }
        composer.startReplaceGroup(1454389519)
        var rememberedValue = composer.rememberedValue()
        val empty = androidx.compose.runtime.Composer.Empty
        // Search text starts empty and outlives recompositions; only the first pass stores a new
        // state.
        if (rememberedValue == empty) {
            rememberedValue = androidx.compose.runtime.mutableStateOf("", androidx.compose.runtime.structuralEqualityPolicy())
            composer.updateRememberedValue(rememberedValue)
        }
        @Suppress("UNCHECKED_CAST")
        val searchText = rememberedValue as MutableState<String>
        composer.endReplaceGroup()
        val keyboardController = ((@androidx.compose.runtime.Composable { androidx.compose.ui.platform.LocalSoftwareKeyboardController.current }) as (androidx.compose.runtime.Composer, Int) -> SoftwareKeyboardController?).invoke(composer, 0)
        val modifier = androidx.compose.ui.Modifier
        val materializedModifier2 = f5.f.h(
            modifier.fillMaxWidth(1.0f).padding(padding).padding(horizontal = 12f.dp),
            f5.f.f(composer)
        )
        val alignment = androidx.compose.ui.Alignment.Start
        val arrangement = androidx.compose.foundation.layout.Arrangement.Top
        val rememberBoxMeasurePolicy2 = s_2.a(arrangement, alignment, composer, 48)
        val currentCompositeKeyHash2 = composer.z()
        val currentCompositionLocalMap3 = composer.currentCompositionLocalMap
        val materializedModifier3 = d0.d_2.d(composer, materializedModifier2)
        val nodeConstructor = C0.i_2.b
        // A null composer.E() throws here before the column node is started; the row below repeats
        // the same guard.
        if (composer.applier == null) {
            Q.d_2.A()
            throw NullPointerException()
        }
        composer.startReusableNode()
        if (composer.inserting) {
            composer.createNode(nodeConstructor)
        } else {
            composer.useNode()
        }
        val setMeasurePolicy = C0.i_2.f
        Q.d_2.K(composer, rememberBoxMeasurePolicy2, setMeasurePolicy)
        val setCompositionLocalMap = C0.i_2.e
        Q.d_2.K(composer, currentCompositionLocalMap3, setCompositionLocalMap)
        val setCompositeKeyHash = C0.i_2.g
        if (composer.inserting || composer.rememberedValue() != currentCompositeKeyHash2) {
            composer.updateRememberedValue(currentCompositeKeyHash2); composer.apply(currentCompositeKeyHash2, setCompositeKeyHash)
        }
        val setModifier = C0.i_2.d
        Q.d_2.K(composer, materializedModifier3, setModifier)
        InfoBubbles.InfoBubble(
            screenState.value.displayBubbleInfo,
            0,
            0,
            Y.f.b(1088395705, ScreenContentLambda(viewModel, 25), composer),
            composer,
            3072
        )
        val y3 = j2.j.y(2131755401, composer)
        val typography = h3_2.a
        val bodyLarge = (composer.B(typography) as androidx.compose.material3.Typography).d
        val colorScheme = androidx.compose.material3.W_2.a
        ((@androidx.compose.runtime.Composable { androidx.compose.material3.Text(text = y3, color = (composer.B(colorScheme) as androidx.compose.material3.ColorScheme).a, style = bodyLarge) }) as (androidx.compose.runtime.Composer, Int) -> Unit).invoke(composer, 0)
        val spacing = 16f
        ((@androidx.compose.runtime.Composable { androidx.compose.foundation.layout.Spacer(modifier.height(spacing.dp)) }) as (androidx.compose.runtime.Composer, Int) -> Unit).invoke(composer, 0)
        val string2 = j2.j.y(2131755400, composer)
        ((@androidx.compose.runtime.Composable { androidx.compose.material3.Text(text = string2, color = (composer.B(colorScheme) as androidx.compose.material3.ColorScheme).a) }) as (androidx.compose.runtime.Composer, Int) -> Unit).invoke(composer, 0)
        ((@androidx.compose.runtime.Composable { androidx.compose.foundation.layout.Spacer(modifier.height(spacing.dp)) }) as (androidx.compose.runtime.Composer, Int) -> Unit).invoke(composer, 0)
        val searchValue = searchText.value
        composer.startReplaceGroup(-1663860542)
        var rememberedValue2 = composer.rememberedValue()
        if (rememberedValue2 == empty) {
            // The setter is stored once and always writes into the same searchText state, so it
            // never needs rebuilding.
            rememberedValue2 = StateSetter(16, searchText)
            composer.updateRememberedValue(rememberedValue2)
        }
        @Suppress("UNCHECKED_CAST")
        val onSearchTextChange = rememberedValue2 as Function1<String, Unit>
        composer.endReplaceGroup()
        TextFields.AppTextField(null, searchValue, 0, false, false, 0L, null, null, false, onSearchTextChange, composer, 805306368, 509)
        ((@androidx.compose.runtime.Composable { androidx.compose.foundation.layout.Spacer(modifier.height(spacing.dp)) }) as (androidx.compose.runtime.Composer, Int) -> Unit).invoke(composer, 0)
        val rowMeasurePolicy = h0_2.b(
            androidx.compose.foundation.layout.i_2.g(8f),
            androidx.compose.ui.Alignment.CenterVertically,
            composer,
            54
        )
        val currentCompositeKeyHash3 = composer.z()
        val currentCompositionLocalMap4 = composer.currentCompositionLocalMap
        val materializedModifier4 = d0.d_2.d(composer, modifier)
        if (composer.applier == null) {
            Q.d_2.A()
            throw NullPointerException()
        }
        composer.startReusableNode()
        if (composer.inserting) {
            composer.createNode(nodeConstructor)
        } else {
            composer.useNode()
        }
        Q.d_2.K(composer, rowMeasurePolicy, setMeasurePolicy)
        Q.d_2.K(composer, currentCompositionLocalMap4, setCompositionLocalMap)
        // The hash is written only for a new row node or a changed stored value.
        if (composer.inserting || composer.rememberedValue() != currentCompositeKeyHash3) {
            composer.updateRememberedValue(currentCompositeKeyHash3); composer.apply(currentCompositeKeyHash3, setCompositeKeyHash)
        }
        Q.d_2.K(composer, materializedModifier4, setModifier)
        val y = j2.j.y(2131755399, composer)
        // Search is enabled only when the text has a non-whitespace character and the state
        // reports isAvailable; empty or spaces-only input keeps it disabled.
        val enabled = !searchText.value.isBlank() && screenState.value.isAvailable
        val bodyMedium = (composer.B(typography) as androidx.compose.material3.Typography).c
        val onPrimary = androidx.compose.ui.graphics.Color.White
        val buttonHeight = 44f
        val shape = androidx.compose.foundation.shape.RoundedCornerShape(15)
        // The icon vector is built on first use and kept in the static field, so later
        // compositions reuse it instead of rebuilding the path.
        val searchIcon = androidx.compose.material.icons.Icons.Outlined.Search
        composer.startReplaceGroup(-742100298)
        // The click lambda captures keyboardController and viewModel, so it is rebuilt when either
        // check reports a change or when nothing is stored yet.
        val searchChanged = composer.changed(keyboardController) or composer.changedInstance(viewModel)
        var rememberedValue3 = composer.rememberedValue()
        if (searchChanged || rememberedValue3 == empty) {
            // The last argument picks the variant: 0 for the search button here, 1 for reset
            // below. Both share the same searchText.
            rememberedValue3 = SearchFormAction(keyboardController, viewModel, searchText, 0)
            composer.updateRememberedValue(rememberedValue3)
        }
        @Suppress("UNCHECKED_CAST")
        val invoke3 = rememberedValue3 as Function0<Unit>
        composer.endReplaceGroup()
        Buttons.PrimaryButton(null, searchIcon, null, y, enabled, bodyMedium, false, onPrimary, buttonHeight, shape, null, invoke3, composer, 905969664, 0, 2213)
        val y4 = j2.j.y(2131755393, composer)
        val bodyMedium2 = (composer.B(typography) as androidx.compose.material3.Typography).c
        val onSurface = (composer.B(colorScheme) as androidx.compose.material3.ColorScheme).j
        val surface = k0.u_2.h
        val shape2 = androidx.compose.foundation.shape.RoundedCornerShape(15)
        // Same lazy caching as the search icon.
        val resetIcon = androidx.compose.material.icons.Icons.Outlined.RestartAlt
        composer.startReplaceGroup(-742077391)
        val resetChanged = composer.changed(keyboardController) or composer.changedInstance(viewModel)
        var rememberedValue4 = composer.rememberedValue()
        // Rebuilt under the same conditions as the search lambda, since it captures the same
        // values.
        if (resetChanged || rememberedValue4 == empty) {
            rememberedValue4 = SearchFormAction(keyboardController, viewModel, searchText, 1)
            composer.updateRememberedValue(rememberedValue4)
        }
        @Suppress("UNCHECKED_CAST")
        val invoke4 = rememberedValue4 as Function0<Unit>
        composer.endReplaceGroup()
        Buttons.SecondaryButton(null, resetIcon, y4, false, 0.0f, false, bodyMedium2, null, false, surface, onPrimary, invoke4, onSurface, 0L, buttonHeight, null, shape2, composer, 805306368, 24582, 41401)
        composer.endNode()
        // Branch priority is loading, then a non-null emptyView, then result. A null result with
        // neither of the others draws nothing below the buttons.
        if (screenState.value.loading) {
            composer.startReplaceGroup(-38354886)
            // Loading uses a 128 gap, larger than the 98 before an empty view, which places the
            // indicator further down.
            val largeVerticalSpacer = modifier.height(128f.dp)
            ((@androidx.compose.runtime.Composable { androidx.compose.foundation.layout.Spacer(largeVerticalSpacer) }) as (androidx.compose.runtime.Composer, Int) -> Unit).invoke(composer, 0)
            ProgressIndicators.LoadingIndicator(null, 0L, null, null, composer, 0, 15)
            composer.endReplaceGroup()
        } else if (screenState.value.emptyView != null) {
            composer.startReplaceGroup(-38183239)
            ((@androidx.compose.runtime.Composable { androidx.compose.foundation.layout.Spacer(modifier.height(98f.dp)) }) as (androidx.compose.runtime.Composer, Int) -> Unit).invoke(composer, 0)
            // Non-null here because the branch condition just checked screenState.value.emptyView.
            val emptyView = screenState.value.emptyView!!
            composer.startReplaceGroup(-1663792180)
            val viewModelChanged = composer.changedInstance(viewModel)
            var rememberedValue5 = composer.rememberedValue()
            // ActionLambda captures only viewModel, so only a viewModel change or an empty slot
            // recreates it.
            if (viewModelChanged || rememberedValue5 == empty) {
                rememberedValue5 = ActionLambda(viewModel, 0)
                composer.updateRememberedValue(rememberedValue5)
            }
            @Suppress("UNCHECKED_CAST")
            val invoke5 = rememberedValue5 as Function0<Unit>
            composer.endReplaceGroup()
            // (dirty shl 3) and 0x70 moves padding's changed bits from this function's first
            // parameter slot to EmptyView's second, where padding is passed.
            EmptyViews.EmptyView(emptyView, padding, invoke5, null, composer, EmptyViewData.`$stable` or ((dirty shl 3) and 0x70), 8)
            composer.endReplaceGroup()
        } else {
            composer.startReplaceGroup(-37803427)
            val result = screenState.value.result
            if (result != null) {
                ((@androidx.compose.runtime.Composable { androidx.compose.foundation.layout.Spacer(modifier.height(32f.dp)) }) as (androidx.compose.runtime.Composer, Int) -> Unit).invoke(composer, 0)
                // A result with noResults set shows the empty state instead of
                // dictionaryResultsLoaded. The 32 gap above is the same in both cases.
                if (result.noResults) {
                    composer.startReplaceGroup(-742042980)
                    ((@androidx.compose.runtime.Composable { DictionaryEmptyState() }) as (androidx.compose.runtime.Composer, Int) -> Unit).invoke(composer, 0)
                    composer.endReplaceGroup()
                } else {
                    composer.startReplaceGroup(-742041442)
                    ((@androidx.compose.runtime.Composable { DictionaryWords(result) }) as (androidx.compose.runtime.Composer, Int) -> Unit).invoke(composer, 0)
                    composer.endReplaceGroup()
                }
            }
            composer.endReplaceGroup()
        }
        composer.endNode()
    }
}
