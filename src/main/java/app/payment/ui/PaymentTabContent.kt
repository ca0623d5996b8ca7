/*
 * Small composable factories for tab screens: a tab indicator, a click modifier without ripple,
 * and two spinners whose size follows a state.
 */
package app.payment.ui

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.TabPosition
import androidx.compose.material3.TabRowDefaults
import androidx.compose.material3.TabRowDefaults.tabIndicatorOffset
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.theme.LoadingIndicatorColor

/**
 * selectedTab.value indexes tabPositions directly, so it must lie in 0 until tabPositions.size or
 * the lookup throws. The indicator is 1 dp thick in onPrimary.
 */
internal fun tabIndicator(
    selectedTab: MutableState<Int>,
): @Composable (List<TabPosition>) -> Unit = { tabPositions: List<TabPosition> ->
    TabRowDefaults.SecondaryIndicator(
        Modifier.tabIndicatorOffset(tabPositions[selectedTab.value]),
        1.dp,
        MaterialTheme.colorScheme.onPrimary
    )
}

// Factory for Modifier.composed: a click handler without ripple indication.
internal fun noRippleClickable(
    onClick: () -> Unit,
): @Composable Modifier.() -> Modifier = {
    clickable(
        interactionSource = remember { MutableInteractionSource() },
        indication = null,
        onClick = onClick
    )
}

/**
 * The diameter is size.value plus 26 dp, with 4 dp padding outside it; a size of 10 gives a 36 dp
 * spinner.
 */
internal fun loadingIndicator(
    size: MutableState<Float>,
): @Composable AnimatedVisibilityScope.() -> Unit = {
    CircularProgressIndicator(
        modifier = Modifier.padding(4.dp).size((size.value + 26).dp),
        color = MaterialTheme.colorScheme.secondary,
        strokeWidth = 2.dp
    )
}

/**
 * Same sizing as loadingIndicator, but it uses LoadingIndicatorColor instead of the theme's
 * secondary color.
 */
internal fun fixedColorLoadingIndicator(
    size: MutableState<Float>,
): @Composable AnimatedVisibilityScope.() -> Unit = {
    CircularProgressIndicator(
        modifier = Modifier.padding(4.dp).size((size.value + 26).dp),
        color = LoadingIndicatorColor,
        strokeWidth = 2.dp
    )
}
