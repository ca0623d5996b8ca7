/*
 * Draws the bottom tab bar for five fixed root sections and connects it to a NavHostController.
 * BottomNavigationHost observes the back stack and turns the current destination into a selection
 * predicate and a navigate callback. It passes both to BottomNavigationBar, which sizes the bar
 * and lays out one BottomNavigationItem per root. Each item reports taps back through that
 * callback, and taps on an already selected tab are dropped before they reach the controller.
 */
package app.root

import androidx.compose.foundation.background
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.selection.selectable
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.navigation.NavDestination.Companion.hierarchy
import androidx.navigation.NavHostController
import androidx.navigation.compose.currentBackStackEntryAsState
import app.dispatch.NavigateLambda
import app.settings.ColorPalette
import utils.isNativeNavigationBar

object BottomNavigation {

    @Composable
    fun BottomNavigationHost(
        navController: NavHostController,
        isTablet: Boolean?
    ) {
        // Reading the back stack as state makes this composable recompose whenever navigation
        // changes the top entry.
        val currentState by navController.currentBackStackEntryAsState()
        // This is null until the controller has a back stack entry, and then the predicate below
        // reports no tab as selected.
        val topEntry = currentState?.destination
        // Keyed on the destination so selection is recomputed after each navigation. A tab is
        // selected while the top destination lies inside its root's graph.
        val isSelected = remember(topEntry) {
            { item: RootItem ->
                topEntry?.hierarchy?.any { it.route == item.route } == true
            }
        }
        // Remembered per controller so the same function is passed on every recomposition; a tab
        // opens its root with the saved state of its stack.
        val onNavClicked = remember(navController) {
            { route: String -> navController.navigate(route, NavigateLambda(navController, 0)) }
        }
        // The bar receives only the predicate and the callback, never the controller itself.
        BottomNavigationBar(
            isTablet,
            isSelected,
            onNavClicked
        )
    }


    @Composable
    fun BottomNavigationBar(
        isTablet: Boolean?,
        isSelected: (RootItem) -> Boolean,
        onNavClicked: (String) -> Unit,
    ) {
        // The order of this list is the left-to-right order of the tabs.
        val bottomNavigationBarItem = listOf(
            UoeRoot.UOE_ROOT,
            ReadingRoot.READING_ROOT,
            ListeningRoot.LISTENING_ROOT,
            GrammarRoot.GRAMMAR_ROOT,
            QuizzesRoot.QUIZZES_ROOT,
        )
        // The inset is taller when isNativeNavigationBar reports true for the current density.
        // With 28.dp for the item content, the bar is 28 + 90 = 118.dp in that case and 28 + 62 =
        // 90.dp otherwise.
        val insetHeight = if (isNativeNavigationBar(LocalDensity.current)) 90.dp else 62.dp
        val totalHeight = 28.dp + insetHeight
        // Falls back to the system theme when no explicit value is given
        val isDark = isTablet ?: isSystemInDarkTheme()
        // A shadow elevation of 0 keeps the bar flat. When isDark is true the background is plain
        // black instead of the palette's container colour.
        Surface(
            modifier = Modifier
                .height(totalHeight),
            shadowElevation = 0.dp,
            color = if (isDark)
                Color.Black else ColorPalette.containerBackground,
        ) {
            Row {
                bottomNavigationBarItem.forEach { item ->
                    val routeIsMain = isSelected(item)
                    BottomNavigationItem(
                        item,
                        routeIsMain
                    ) {
                        // Tapping the tab that is already selected does nothing, so no repeat
                        // navigation to the same root is issued.
                        if (!routeIsMain) {
                            onNavClicked(item.route)
                        }
                    }
                }
            }
        }
    }

    /**
     * Because this is a RowScope extension it can use weight(1f), which gives each of the five
     * items an equal share of the bar's width.
     */
    @Composable
    fun RowScope.BottomNavigationItem(
        item: RootItem,
        selected: Boolean,
        indication: MutableInteractionSource = remember { MutableInteractionSource() },
        onClick: () -> Unit,
    ) {
        // The whole column is one selectable element with role Tab for accessibility. Passing
        // indication = null turns off the visual feedback on this outer area.
        Column(
            modifier = Modifier
                .fillMaxHeight()
                .selectable(
                    selected = selected,
                    interactionSource = indication,
                    indication = null,
                    enabled = true,
                    role = Role.Tab,
                    onClick = onClick
                )
                .weight(1f),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            // Selection indicator above the icon
            Box(
                modifier = Modifier
                    .fillMaxWidth(0.8f)
                    .height(2.dp)
                    .background(
                        if (selected) MaterialTheme.colorScheme.onPrimary
                        else Color.Transparent
                    )
            )

            // The indicator strip is always laid out and is only transparent when unselected, so
            // its 2.dp keeps the icon and label at the same height in every state. This inner
            // column takes the remaining height through weight and centres its content.
            Column(
                modifier = Modifier
                    .fillMaxHeight()
                    .weight(1f),
                verticalArrangement = Arrangement.Center,
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                // One colour drives both the icon tint and the label.
                val color =
                    if (selected) MaterialTheme.colorScheme.onPrimary
                    else MaterialTheme.colorScheme.onSurfaceVariant
                val icon = item.iconProvider

                // The icon has its own selectable with the same onClick. It passes no interaction
                // source, so it shows the default indication, clipped to the large shape, unlike
                // the outer column. Padding after the clip leaves a 36 - 2×4 = 28.dp area for the
                // glyph. The title text below serves as the visible label.
                Icon(
                    imageVector = icon,
                    contentDescription = null,
                    modifier = Modifier
                        .size(36.dp)
                        .clip(MaterialTheme.shapes.large)
                        .selectable(
                            selected = selected,
                            onClick = onClick
                        )
                        .padding(4.dp),
                    tint = color
                )

                // One line with an ellipsis keeps long titles from wrapping in the narrow
                // fifth-width slot. Selected tabs also switch to semibold on top of the colour
                // change.
                Text(
                    modifier = Modifier
                        .padding(vertical = 4.dp),
                    text = stringResource(item.titleRes),
                    color = color,
                    textAlign = TextAlign.Center,
                    maxLines = 1,
                    overflow = TextOverflow.Ellipsis,
                    style = MaterialTheme.typography.labelSmall.copy(
                        fontSize = 11.sp,
                        fontWeight = if (selected) FontWeight.SemiBold else FontWeight.Medium,
                        letterSpacing = 0.1.sp
                    )
                )
            }
        }
    }

}
