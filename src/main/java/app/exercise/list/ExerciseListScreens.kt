/*
 * Builds the exercise list screen. ExerciseListScreen draws a toolbar and then picks one of three
 * bodies. The list body goes through PagerList into PagedList. PagerList chooses the list
 * background from the dark-mode setting and reuses that color for the rounded closing strip that
 * ScopedLambda draws under a non-empty list. Callbacks are wrapped in remember, so the same lambda
 * instance is kept across recompositions until its key changes.
 */
package app.exercise.list

import androidx.compose.foundation.background
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import app.connectivity.EmptyView
import app.connectivity.EmptyViewData
import app.locals.LocalDefaults
import app.settings.ColorPalette
import app.ui.buttons.defaultRightButtonStyle
import app.ui.components2.PagedList
import app.ui.components2.PrivacyFooterContent
import app.ui.compose2.ProgressContent
import app.ui.modifiers.loadingModifier
import app.ui.styles.defaultLeftButtonStyle
import app.ui.support.ButtonStyle
import app.ui.support.ColorSpec

@Composable
fun PagerList(
    listState: LazyListState, headerA: ExerciseHeaderData?, list: List<Any>?, internalData: Boolean,
    showCreate: Boolean, boolParams: Boolean, color: Color, colorSpec: ColorSpec?, bool: Boolean,
    appExtendedName: String, appExtendedNameBare: String, nav: ((Any) -> Unit)?, onExerciseTapped: (Any) -> Unit,
    onNav: ButtonStyle?, onNavRight: ButtonStyle?,
    footer: (@Composable () -> Unit)?
) {
    val paging = LocalDefaults.localTheme.current
    // Stored preference wins; the system setting is only read when none is stored
    val isDark = paging.readDarkMode() ?: isSystemInDarkTheme()
    // bg paints both the padded list and its footer strip, so the two always match:
    // ColorPalette.darkListBackground in dark mode, otherwise Color.e.
    val bg = if (isDark) {
        ColorPalette.darkListBackground
    } else {
        ColorPalette.paletteColors
        Color.e
    }
    val scaleSF = Modifier.fillMaxWidth(1f).background(MaterialTheme.colorScheme.p)
    Column(scaleSF) {
        val lambdaItemA: @Composable (Any) -> Unit = { item ->
            ExerciseListItem(
                item, list, showCreate, boolParams, color, colorSpec, bool,
                appExtendedName, appExtendedNameBare, onNav, onNavRight, onExerciseTapped
            )
        }
        val lambdaHeaderA: @Composable () -> Unit = { ExerciseListHeader(headerA) }
        // The closing strip is skipped for a null or empty list. When called from
        // ExerciseListScreen the list is never null, so only an empty list hides it.
        val lambdaFooterA: @Composable () -> Unit = {
            if (!list.isNullOrEmpty()) {
                ScopedLambda(bg)
            }
        }
        // Hands the whole list, not one item, to nav. Nothing happens when list or nav is null,
        // and keying on both gives a fresh lambda whenever either changes.
        val lambdaClickA: () -> Unit = remember(nav, list) { { list?.let { nav?.invoke(it) } } }
        // Padding comes before background in the chain, so bg fills only the area inside the 16dp
        // horizontal inset.
        PagedList(listState, Modifier.padding(horizontal = 16.dp).background(bg), list, lambdaItemA, lambdaHeaderA,
            lambdaFooterA, footer, null, internalData, color, lambdaClickA)
    }
}

@Composable
fun ExerciseListScreen(listState: LazyListState, boolParams: Boolean, topBarTitle: String, list: List<Any>?, headerA: ExerciseHeaderData?,
    color: Color, colorSpec: ColorSpec?, bool: Boolean,
    appExtendedName: String, appExtendedNameBare: String, showVC: Boolean = true, listStateA: Boolean = false,
    header: EmptyViewData?, forceLogin: Boolean? = null,
    rightA: ButtonStyle? = defaultRightButtonStyle(), leftA: ButtonStyle? = defaultLeftButtonStyle(),
    fn2: ((Any) -> Unit)? = null, onExerciseTapped: (Any) -> Unit, onBackButtonTapped: () -> Unit, onEmptyViewCtaTapped: () -> Unit,
    bottom: (@Composable () -> Unit)? = null
) {
    val paging = LocalDefaults.localTheme.current
    Column(modifier = Modifier.fillMaxSize().background(MaterialTheme.colorScheme.p)) {
        val lambdaBackClickToolbarA: @Composable () -> Unit = { ExerciseListContentBody(onBackButtonTapped, paging) }
        PrivacyFooterContent(title = topBarTitle, navigationIcon = lambdaBackClickToolbarA, actions = {})
        // The order of these checks sets priority. Loading hides both the empty view and the list,
        // and a non-null header shows the empty view even when list has items.
        if (boolParams) {
            LoadingIndicator()
        } else if (header != null) {
            val onCtaTapped: () -> Unit = remember(onEmptyViewCtaTapped) { { onEmptyViewCtaTapped() } }
            EmptyView(emptyViewData = header, onCtaTapped = onCtaTapped)
        } else {
            val onItemTapped: (Any) -> Unit = remember(onExerciseTapped) { { item: Any -> onExerciseTapped(item) } }
            // Arguments are positional: a null forceLogin becomes true for internalData, showVC
            // feeds showCreate and listStateA feeds boolParams. rightA goes to onNav and leftA to
            // onNavRight, in that order.
            PagerList(listState, headerA, list ?: emptyList(),
                forceLogin ?: true,
                showVC, listStateA, color, colorSpec, bool,
                appExtendedName, appExtendedNameBare, fn2, onItemTapped, rightA, leftA, bottom)
        }
    }
}

@Composable
fun LoadingIndicator() {
    // The spinner is placed inside ProgressContent with the loading modifier switched on.
    val modifier = Modifier.loadingModifier(true)
    ProgressContent {
        CircularProgressIndicator(modifier = modifier)
    }
}

// 16dp strip with rounded bottom corners, filled with the given color
@Composable
fun ScopedLambda(color: Color) {
    val cornerSize = 16.dp
    // The outer column is filled with colorScheme.p and the inner spacer with the given color.
    // Both are clipped to the same 16dp bottom corners, so the colored area ends in matching
    // rounded corners.
    Column(
        Modifier.fillMaxWidth(1f)
            .background(MaterialTheme.colorScheme.p)
            .clip(RoundedCornerShape(bottomEnd = cornerSize, bottomStart = cornerSize))
    ) {
        Spacer(
            Modifier.height(cornerSize)
                .fillMaxWidth(1f)
                .clip(RoundedCornerShape(bottomEnd = cornerSize, bottomStart = cornerSize))
                .background(color)
        )
    }
}
