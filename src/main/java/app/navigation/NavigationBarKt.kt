/*
 * Builds a Compose bottom navigation bar with five slots that switch between two layouts depending
 * on a flag. ShortsNavigationItem reads the controller's current destination and makes two
 * lambdas: one that tests whether an item's route is the current one, and one that navigates to an
 * item. It passes both lambdas to NavigationItemContent. NavigationItemContent picks the item
 * list, sizes and colours the bar, and places either the round action button or a
 * SelectableNavigationItem in each slot. A selected item gets a coloured line above it, a tinted
 * icon and a bold label.
 */
package app.navigation

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.selection.selectable
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.NavigationBar
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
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
import androidx.navigation.NavHostController
import androidx.navigation.compose.currentBackStackEntryAsState
import app.dispatch.NavigateLambda
import com.obletro.core.extensions.toColor
import icons.ShortsActionIcon
import theme.NavigationBarLight
import utils.isNativeNavigationBar

@Composable
fun ShortsNavigationItem(
    navController: NavHostController,
    isSelected: Boolean?,
    color: String,
    onShortsClick: () -> Unit,
    isEnabled: Boolean
) {
    // currentBackStackEntryAsState makes this composable recompose whenever the back stack
    // changes, so the selection check below always sees the latest destination.
    val currentEntry = navController.currentBackStackEntryAsState().value
    val backStackEntry = currentEntry?.destination
    val color2 = color.toColor()
    // The lambda is keyed on the destination, so it is rebuilt after each navigation. With no
    // current entry, the left side of the comparison is null.
    val onContentVisible = remember(backStackEntry) {
        { item: RootDestination -> backStackEntry?.route == item.routeName }
    }
    // The lambda is keyed on the controller, so the same lambda is reused across recompositions
    // until the controller changes.
    val onNavigate = remember(navController) {
        { item: RootDestination -> navController.navigate(item.routeName, NavigateLambda(navController, 1)) }
    }
    // isEnabled becomes isNavigationBarEnabled, which selects the layout and whether the centre
    // slot holds the action button.
    NavigationItemContent(isSelected, color2, isEnabled, onShortsClick, onContentVisible, onNavigate)
}

@Composable
fun ActionIconButton(
    color2: Color,
    onClick: () -> Unit
) {
    // A 100 percent corner radius on the 60dp square gives a full circle, and the border and
    // background share this shape.
    val shape = RoundedCornerShape(100)

    Box(
        modifier = Modifier
            .fillMaxSize(),
        contentAlignment = Alignment.Center
    ) {
        Box(
            modifier = Modifier
                    .size(60.dp)
                    .background(color2, shape)
                    .border(2.dp, Color.White, shape)
                .composed {
                // Wrapping the click in composed lets remember give each button instance its own
                // interaction source. The null indication means a tap shows no ripple.
                clickable(
                    interactionSource = remember { MutableInteractionSource() },
                    indication = null,
                    onClick = onClick
                )
            },
            contentAlignment = Alignment.Center
        ) {
            Icon(
                imageVector = ShortsActionIcon,
                contentDescription = null,
                modifier = Modifier
                    .size(34.dp),
                tint = Color.White
            )
        }
    }
}

@Composable
@JvmName("NavigationItemContent")
fun NavigationItemContent(
    isSelected: Boolean?,
    actionIconColor: Color,
    isNavigationBarEnabled: Boolean,
    onActionClick: () -> Unit,
    onContentVisible: (RootDestination) -> Boolean,
    onNavigationItemClick: (RootDestination) -> Unit
) {
    // Both lists hold five items with BriraRelRoot third. In the true layout that slot is replaced
    // by the action button, so only four items there can be navigated to.
    val items = when (isNavigationBarEnabled) {
        true -> listOf(ReadingRootSecondary.INSTANCE, ListeningRootSecondary.INSTANCE, BriraRelRoot.INSTANCE, SpeakingRoot.INSTANCE, QuizzesRoot.INSTANCE)
        false -> listOf(UoeRoot.INSTANCE, ReadingRootPrimary.INSTANCE, BriraRelRoot.INSTANCE, ListeningRootPrimary.INSTANCE, QuizzesRoot.INSTANCE)
    }
    val density = LocalDensity.current
    // The bar is 118dp when isNativeNavigationBar reports true for the current density, and 90dp
    // otherwise.
    val height = if (isNativeNavigationBar(density)) 118.dp else 90.dp
    // A null isSelected falls back to the system theme. For example, null in dark mode gives a
    // black container, and false always gives NavigationBarLight.
    val enabled = isSelected ?: isSystemInDarkTheme()
    val containerColor = if (enabled) Color.Black else NavigationBarLight
    NavigationBar(
        modifier = Modifier.height(height),
        containerColor = containerColor,
        tonalElevation = 0.dp
    ) {
        items.forEach { item ->
            // The center slot hosts the action button when the shorts layout is used
            if (isNavigationBarEnabled && item == BriraRelRoot.INSTANCE) {
                // The weight gives the action button's slot the same width share as each
                // selectable item, so the row still splits into five equal parts.
                Box(modifier = Modifier.weight(1f)) {
                    ActionIconButton(actionIconColor, onActionClick)
                }
            } else {
                // Selection comes from the route match supplied by the caller, not from
                // isSelected, which here only chooses the container colour.
                SelectableNavigationItem(
                    item = item,
                    isSelected = onContentVisible(item),
                    actionColor = actionIconColor,
                    onClick = { onNavigationItemClick(item) }
                )
            }
        }
    }
}

@Composable
@JvmName("SelectableNavigationItem")
fun RowScope.SelectableNavigationItem(
    item: RootDestination,
    isSelected: Boolean,
    actionColor: Color,
    interactionSource: MutableInteractionSource = remember { MutableInteractionSource() },
    onClick: () -> Unit
) {
    // The whole column is one tab-role selectable with no ripple. Weight 1 makes each item take an
    // equal share of the row.
    Column(
        modifier = Modifier
            .fillMaxSize()
            .selectable(
                selected = isSelected,
                interactionSource = interactionSource,
                indication = null,
                enabled = true,
                role = Role.Tab,
                onClick = onClick
            )
            .weight(1.0f),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // Selection indicator line above the icon
        Box(
            modifier = Modifier
                .fillMaxWidth(0.8f)
                .height(2.dp)
                .background(if (isSelected) actionColor else Color.Transparent)
        )

        // This inner column takes the height left below the 2dp indicator line and centres the
        // icon and label in it.
        Column(
            modifier = Modifier
                .fillMaxSize()
                .weight(1f),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            val colorScheme = MaterialTheme.colorScheme
            val color = if (isSelected) actionColor else colorScheme.onSurfaceVariant
            val selectedIcon = item.icon

            // The icon carries its own selectable with the same onClick and the default
            // indication, clipped to the large shape. A tap on the icon therefore shows feedback
            // that a tap elsewhere in the column does not.
            Icon(
                imageVector = selectedIcon,
                contentDescription = null,
                modifier = Modifier
                    .size(36.dp)
                    .clip(MaterialTheme.shapes.large)
                    .selectable(selected = isSelected, onClick = onClick)
                    .padding(4.dp),
                tint = color
            )

            // One line with an ellipsis keeps long labels from growing the item's height within
            // the fixed bar.
            Text(
                text = stringResource(item.labelResId),
                modifier = Modifier
                    .padding(vertical = 4.dp),
                color = color,
                textAlign = TextAlign.Center,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
                style = MaterialTheme
                    .typography
                    .labelSmall
                    .copy(
                        fontWeight = if (isSelected) FontWeight.Bold else FontWeight.Normal,
                        fontSize = 11.sp,
                        letterSpacing = 0.1.sp
                    )
            )
        }
    }
}
