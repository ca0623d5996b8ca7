/*
 * Draws the speaking screen's bottom navigation bar. SpeakingScreen watches the nav controller's
 * back stack and builds two callbacks from the current destination: a selection test and a click
 * handler. It hands both to FilterBar, which lays out four fixed items, each drawn by
 * SelectableRow. Selection and navigation both match an item's route against the destination's
 * hierarchy, so a tab stays selected inside nested graphs, and tapping the selected tab does
 * nothing.
 */
package app.navigation.route

import androidx.compose.foundation.background
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.selection.selectable
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.NavigationBar
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.painterResource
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
import utils.isNativeNavigationBar
import com.obletro.core.extensions.toColor
import theme.LightNavigationBarColor

@Composable
fun SpeakingScreen(navController: NavHostController, darkTheme: Boolean?, color: String) {
    // Reading the back stack as state recomposes this screen whenever the current entry changes,
    // which rebuilds both callbacks below.
    val currentEntry = navController.currentBackStackEntryAsState().value
    val destination = currentEntry?.destination

    // Keyed on destination, so a fresh test exists after each navigation. It returns true only
    // when the route matches the destination or one of its parents, and false when there is no
    // entry.
    val onItemSelected = remember(destination) {
        { route: String -> destination?.hierarchy?.any { it.route == route } == true }
    }

    // Selector 0 makes the handler pass 7 to NavigateLambda, and the handler is only recreated
    // when the destination or controller changes.
    val onItemClicked = remember(destination, navController) {
        RouteLookupLambda(destination, navController, 0)
    }

    FilterBar(darkTheme, color, onItemSelected, onItemClicked)
}

/**
 * Holds no navigation state of its own: which tab is selected and what a tap does come entirely
 * from the two callbacks.
 */
@Composable
fun FilterBar(
    darkTheme: Boolean?,
    color: String,
    onItemSelected: (String) -> Boolean,
    onItemClicked: (String) -> Unit
) {
    // The list order is the left-to-right order of the tabs, and each entry supplies the route,
    // icon and label used below.
    val items = listOf(
            TipsViewModel,
            ImageState,
            SecondaryBarItem,
            ImagePainterFlow
    )

    // The bar is 118dp tall when isNativeNavigationBar reports true for the current density, and
    // 90dp otherwise.
    val nativeNavigationBar = isNativeNavigationBar(LocalDensity.current)

    // A null darkTheme falls back to the system setting: black in dark mode,
    // LightNavigationBarColor otherwise. Zero tonal elevation keeps the container color untinted.
    NavigationBar(
            modifier = Modifier.height(if (nativeNavigationBar) 118.dp else 90.dp),
            containerColor = if (darkTheme ?: isSystemInDarkTheme()) Color.Black else LightNavigationBarColor,
            contentColor = Color.Transparent,
            tonalElevation = 0.dp
    ) {
        // Each route is checked once here for the selected state and again inside the click
        // handler when tapped.
        items.forEach { item ->
            SelectableRow(
                    item = item,
                    color = color,
                    selected = onItemSelected(item.route),
                    onClick = { onItemClicked(item.route) }
            )
        }
    }
}

/**
 * Draws one tab as a full-height column that shares the row width equally through weight(1f). Both
 * the whole column and the icon are selectable with the same onClick.
 */
@Composable
fun RowScope.SelectableRow(
    item: CasualSituationItemCard,
    color: String,
    selected: Boolean,
    interactionSource: MutableInteractionSource = remember { MutableInteractionSource() },
    onClick: () -> Unit
) {
    // A null indication removes the ripple from the tab area, and Role.Tab reports the column to
    // accessibility services as a tab.
    Column(
            modifier = Modifier
                    .fillMaxHeight()
                    .selectable(
                            selected = selected,
                            interactionSource = interactionSource,
                            indication = null,
                            enabled = true,
                            role = Role.Tab,
                            onClick = onClick
                    )
                    .weight(1f),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // A 2dp strip at 80% width across the top, filled with the item color only when selected.
        // It stays transparent otherwise, so the layout height never changes.
        Spacer(
                modifier = Modifier
                        .fillMaxWidth(0.8f)
                        .height(2.dp)
                        .background(
                                color = if (selected) color.toColor() else Color.Transparent,
                                shape = RectangleShape
                        )
        )
        // weight(1f) gives this inner column the height left below the strip, and its icon and
        // label are centered in that space.
        Column(
                modifier = Modifier.fillMaxHeight().weight(1f),
                verticalArrangement = Arrangement.Center,
                horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // One color drives both the icon tint and the label, so they switch together. For
            // example, a selected tab uses the parsed color string, while an unselected one uses
            // onSurfaceVariant.
            val contentColor = if (selected) color.toColor() else MaterialTheme.colorScheme.onSurfaceVariant
            val iconRes = item.iconRes
            // A drawable resource id takes precedence, and the item's vector icon is only used
            // when iconRes is null.
            if (iconRes != null) {
                Icon(
                        painter = painterResource(id = iconRes),
                        contentDescription = null,
                        modifier = Modifier
                                .size(36.dp)
                                .clip(MaterialTheme.shapes.large)
                                .selectable(selected = selected, onClick = onClick)
                                .padding(4.dp),
                        tint = contentColor
                )
            } else {
                Icon(
                        imageVector = item.icon,
                        contentDescription = null,
                        modifier = Modifier
                                .size(36.dp)
                                .clip(MaterialTheme.shapes.large)
                                .selectable(selected = selected, onClick = onClick)
                                .padding(4.dp),
                        tint = contentColor
                )
            }
            // The label is cut to one line with an ellipsis. Apart from color, weight is the only
            // change on selection: W600 when selected, W500 otherwise.
            Text(
                    text = stringResource(item.label),
                    modifier = Modifier.padding(vertical = 4.dp),
                    color = contentColor,
                    textAlign = TextAlign.Center,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1,
                    style = MaterialTheme.typography.labelSmall.copy(
                            fontSize = 11.sp,
                            fontWeight = if (selected) FontWeight.W600 else FontWeight.W500,
                            letterSpacing = 0.1.sp
                    )
            )
        }
    }
}
