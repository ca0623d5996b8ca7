/*
 * Lays out the dictionary screen inside a vertically scrolling column padded by the scaffold
 * insets. A search text remembered in the composition feeds the text field and is handed to the
 * search and reset actions, which also get the view model and the software keyboard controller.
 * Everything else is read from screenState on each composition: the bubble flag, availability for
 * the search button, and the loading, empty-view and result fields that pick the lower section.
 * Cached callbacks are kept in composer replace groups and rebuilt only when the objects they
 * capture change.
 */
package app.dictionary.ui

import androidx.compose.material.icons.outlined.Search
import androidx.compose.material.icons.outlined.RestartAlt
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.ui.platform.SoftwareKeyboardController
import com.obletro.dictionary_domain.DictionaryResponseEntity
import components.AnimatedBubbleInfo
import components.Buttons
import app.connectivity.EmptyViewComponent
import inputs.TextFields
import loading.LoadingIndicator
import theme.ActionButton
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.currentComposer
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
        // Fills in the padding bits (mask 6) when the caller left them unknown: 4 if the composer
        // sees a different padding than last time, 2 if it is equal; otherwise the caller's bits
        // are kept as given.
        val dirty = if ((changed and 6) == 0) {
            changed or if (composer.changed(padding)) 4 else 2
        } else {
            changed
        }
        // Skips only when the bits under 0x13 equal 18, meaning padding reported unchanged (2)
        // plus bit 16 from the caller, with bit 0 clear; e.g. changed = 0 with equal padding gives
        // dirty = 2, and 2 and 0x13 = 2, so the body runs.
        if ((dirty and 0x13) == 18 && composer.skipping) {
            composer.skipToGroupEnd()
            return
        }
        // The search text lives in the composition: it is created once as an empty string and
        // returned from the slot on later recompositions, so typed text survives recomposition.
        composer.startReplaceGroup(1454389519)
        var rememberedValue = composer.rememberedValue()
        val empty = androidx.compose.runtime.Composer.Empty
        if (rememberedValue == empty) {
            rememberedValue = androidx.compose.runtime.mutableStateOf("", androidx.compose.runtime.structuralEqualityPolicy())
            composer.updateRememberedValue(rememberedValue)
        }
        @Suppress("UNCHECKED_CAST")
        val searchText = rememberedValue as MutableState<String>
        composer.endReplaceGroup()
        // May be null when no keyboard controller is provided; the value is captured by both
        // button actions below.
        val keyboardController = ((@androidx.compose.runtime.Composable { androidx.compose.ui.platform.LocalSoftwareKeyboardController.current }) as (androidx.compose.runtime.Composer, Int) -> SoftwareKeyboardController?).invoke(composer, 0)
        val modifier = androidx.compose.ui.Modifier
        // The scroll position is remembered across recompositions and used by verticalScroll
        // below.
        val scrollState = ((@androidx.compose.runtime.Composable { androidx.compose.foundation.rememberScrollState() }) as (androidx.compose.runtime.Composer, Int) -> androidx.compose.foundation.ScrollState).invoke(composer, 0)
        // Order matters: the scaffold padding and the 12 dp side padding come before
        // verticalScroll, so they stay fixed while the column content scrolls.
        val materializedModifier2 = modifier.fillMaxWidth(1.0f).padding(padding).padding(horizontal = 12f.dp).verticalScroll(scrollState)
        val alignment = androidx.compose.ui.Alignment.Start
        val arrangement = androidx.compose.foundation.layout.Arrangement.Top
        ((@androidx.compose.runtime.Composable { androidx.compose.foundation.layout.Column(materializedModifier2, arrangement, alignment) { val composer = currentComposer
        // Built anew on each composition and passed as the bubble button's click handler.
        val bubbleContent = DictionaryViewModelCallback(viewModel, 1)
        ((@androidx.compose.runtime.Composable { AnimatedBubbleInfo(screenState.value.displayBubbleInfo, 0, 0) { ActionButton(modifier.padding(horizontal = 8f.dp), textResId = 2131755292, onClick = bubbleContent) } }) as (androidx.compose.runtime.Composer, Int) -> Unit).invoke(composer, 0)
        val y3 = ((@androidx.compose.runtime.Composable { androidx.compose.ui.res.stringResource(2131755401) }) as (androidx.compose.runtime.Composer, Int) -> String).invoke(composer, 0)
        val typography = ((@androidx.compose.runtime.Composable { androidx.compose.material3.MaterialTheme.typography }) as (androidx.compose.runtime.Composer, Int) -> androidx.compose.material3.Typography).invoke(composer, 0)
        val bodyLarge = typography.bodyLarge
        val colorScheme = ((@androidx.compose.runtime.Composable { androidx.compose.material3.MaterialTheme.colorScheme }) as (androidx.compose.runtime.Composer, Int) -> androidx.compose.material3.ColorScheme).invoke(composer, 0)
        ((@androidx.compose.runtime.Composable { androidx.compose.material3.Text(text = y3, color = colorScheme.primary, style = bodyLarge) }) as (androidx.compose.runtime.Composer, Int) -> Unit).invoke(composer, 0)
        // One spacing value is shared by the three 16 dp spacers between the texts, the field and
        // the button row.
        val spacing = 16f
        ((@androidx.compose.runtime.Composable { androidx.compose.foundation.layout.Spacer(modifier.height(spacing.dp)) }) as (androidx.compose.runtime.Composer, Int) -> Unit).invoke(composer, 0)
        val string2 = ((@androidx.compose.runtime.Composable { androidx.compose.ui.res.stringResource(2131755400) }) as (androidx.compose.runtime.Composer, Int) -> String).invoke(composer, 0)
        ((@androidx.compose.runtime.Composable { androidx.compose.material3.Text(text = string2, color = colorScheme.primary) }) as (androidx.compose.runtime.Composer, Int) -> Unit).invoke(composer, 0)
        ((@androidx.compose.runtime.Composable { androidx.compose.foundation.layout.Spacer(modifier.height(spacing.dp)) }) as (androidx.compose.runtime.Composer, Int) -> Unit).invoke(composer, 0)
        // Reading the state value here makes the column recompose on every keystroke, which keeps
        // the field and the search button's enabled state current.
        val searchValue = searchText.value
        // The setter is remembered with no keys because searchText itself stays the same
        // remembered object for the life of this slot.
        composer.startReplaceGroup(-1663860542)
        var rememberedValue2 = composer.rememberedValue()
        if (rememberedValue2 == empty) {
            @Suppress("UNCHECKED_CAST")
            rememberedValue2 = StateSetter(16, searchText as MutableState<Any?>)
            composer.updateRememberedValue(rememberedValue2)
        }
        @Suppress("UNCHECKED_CAST")
        val onSearchTextChange = rememberedValue2 as Function1<String, Unit>
        composer.endReplaceGroup()
        ((@androidx.compose.runtime.Composable { TextFields.AppTextField(value = searchValue, onValueChange = onSearchTextChange) }) as (androidx.compose.runtime.Composer, Int) -> Unit).invoke(composer, 0)
        ((@androidx.compose.runtime.Composable { androidx.compose.foundation.layout.Spacer(modifier.height(spacing.dp)) }) as (androidx.compose.runtime.Composer, Int) -> Unit).invoke(composer, 0)
        ((@androidx.compose.runtime.Composable { androidx.compose.foundation.layout.Row(modifier, androidx.compose.foundation.layout.Arrangement.spacedBy(8f.dp), androidx.compose.ui.Alignment.CenterVertically) { val composer = currentComposer
        val y = ((@androidx.compose.runtime.Composable { androidx.compose.ui.res.stringResource(2131755399) }) as (androidx.compose.runtime.Composer, Int) -> String).invoke(composer, 0)
        // Search is enabled only for non-blank text while the state reports availability; e.g.
        // text of two spaces, or an unavailable state, disables the button.
        val enabled = !searchText.value.isBlank() && screenState.value.isAvailable
        val bodyMedium = typography.bodyMedium
        // White serves as the search button's content color and again as the reset button's border
        // color.
        val onPrimary = androidx.compose.ui.graphics.Color.White
        val buttonHeight = 44f
        val shape = androidx.compose.foundation.shape.RoundedCornerShape(15)
        val searchIcon = androidx.compose.material.icons.Icons.Outlined.Search
        composer.startReplaceGroup(-742100298)
        // The non-short-circuit or makes both changed checks always run and read their slots in
        // the same order on every pass; the action is rebuilt when either the keyboard controller
        // or the view model instance differs.
        val searchChanged = composer.changed(keyboardController) or composer.changedInstance(viewModel)
        var rememberedValue3 = composer.rememberedValue()
        if (searchChanged || rememberedValue3 == empty) {
            // The search and reset actions share this class and differ only in the last argument:
            // 0 here and 1 for reset.
            rememberedValue3 = SearchFormAction(keyboardController, viewModel, searchText, 0)
            composer.updateRememberedValue(rememberedValue3)
        }
        @Suppress("UNCHECKED_CAST")
        val invoke3 = rememberedValue3 as Function0<Unit>
        composer.endReplaceGroup()
        ((@androidx.compose.runtime.Composable { Buttons.PrimaryButton(text = y, onClick = invoke3, icon = searchIcon, enabled = enabled, textStyle = bodyMedium, contentColor = onPrimary, height = buttonHeight.dp, shape = shape) }) as (androidx.compose.runtime.Composer, Int) -> Unit).invoke(composer, 0)
        val y4 = ((@androidx.compose.runtime.Composable { androidx.compose.ui.res.stringResource(2131755393) }) as (androidx.compose.runtime.Composer, Int) -> String).invoke(composer, 0)
        val bodyMedium2 = typography.bodyMedium
        val onSurface = colorScheme.onSurface
        // The reset button has a transparent container, so only its border and its onSurface text
        // and icon show.
        val surface = androidx.compose.ui.graphics.Color.Transparent
        val shape2 = androidx.compose.foundation.shape.RoundedCornerShape(15)
        // Same lazy caching as the search icon.
        val resetIcon = androidx.compose.material.icons.Icons.Outlined.RestartAlt
        composer.startReplaceGroup(-742077391)
        val resetChanged = composer.changed(keyboardController) or composer.changedInstance(viewModel)
        var rememberedValue4 = composer.rememberedValue()
        if (resetChanged || rememberedValue4 == empty) {
            // Uses the same keys as the search action, so both are rebuilt together.
            rememberedValue4 = SearchFormAction(keyboardController, viewModel, searchText, 1)
            composer.updateRememberedValue(rememberedValue4)
        }
        @Suppress("UNCHECKED_CAST")
        val invoke4 = rememberedValue4 as Function0<Unit>
        composer.endReplaceGroup()
        ((@androidx.compose.runtime.Composable { Buttons.SecondaryButton(text = y4, onClick = invoke4, icon = resetIcon, textStyle = bodyMedium2, containerColor = surface, contentColor = onSurface, borderColor = onPrimary, height = buttonHeight.dp, shape = shape2) }) as (androidx.compose.runtime.Composer, Int) -> Unit).invoke(composer, 0)
        } }) as (androidx.compose.runtime.Composer, Int) -> Unit).invoke(composer, 0)
        // Branches are exclusive in this order: loading wins over emptyView, which wins over
        // result; e.g. loading true with a non-null emptyView shows only the spinner.
        if (screenState.value.loading) {
            // Each branch opens its own replace group with a distinct key, so switching branches
            // replaces the previous branch's slots instead of reusing them.
            composer.startReplaceGroup(-38354886)
            val largeVerticalSpacer = modifier.height(128f.dp)
            ((@androidx.compose.runtime.Composable { androidx.compose.foundation.layout.Spacer(largeVerticalSpacer) }) as (androidx.compose.runtime.Composer, Int) -> Unit).invoke(composer, 0)
            ((@androidx.compose.runtime.Composable { LoadingIndicator(androidx.compose.ui.Alignment.Center) }) as (androidx.compose.runtime.Composer, Int) -> Unit).invoke(composer, 0)
            composer.endReplaceGroup()
        } else if (screenState.value.emptyView != null) {
            composer.startReplaceGroup(-38183239)
            ((@androidx.compose.runtime.Composable { androidx.compose.foundation.layout.Spacer(modifier.height(98f.dp)) }) as (androidx.compose.runtime.Composer, Int) -> Unit).invoke(composer, 0)
            // Relies on the null check in the else-if condition just above.
            val emptyView = screenState.value.emptyView!!
            composer.startReplaceGroup(-1663792180)
            val viewModelChanged = composer.changedInstance(viewModel)
            var rememberedValue5 = composer.rememberedValue()
            if (viewModelChanged || rememberedValue5 == empty) {
                // Handler given to the empty view; it is rebuilt only when the view model instance
                // changes.
                rememberedValue5 = ActionLambda(viewModel, 0)
                composer.updateRememberedValue(rememberedValue5)
            }
            @Suppress("UNCHECKED_CAST")
            val invoke5 = rememberedValue5 as Function0<Unit>
            composer.endReplaceGroup()
            ((@androidx.compose.runtime.Composable { EmptyViewComponent(emptyView, invoke5) }) as (androidx.compose.runtime.Composer, Int) -> Unit).invoke(composer, 0)
            composer.endReplaceGroup()
        } else {
            composer.startReplaceGroup(-37803427)
            // A null result draws nothing in this branch, leaving only the fixed top section.
            val result = screenState.value.result
            if (result != null) {
                ((@androidx.compose.runtime.Composable { androidx.compose.foundation.layout.Spacer(modifier.height(32f.dp)) }) as (androidx.compose.runtime.Composer, Int) -> Unit).invoke(composer, 0)
                // noResults selects the empty-state message; otherwise the response is passed
                // whole to the word list.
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
        } }) as (androidx.compose.runtime.Composer, Int) -> Unit).invoke(composer, 0)
    }
}
