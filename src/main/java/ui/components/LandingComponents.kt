/*
 * Builds a five-slot bottom navigation bar in Compose. NavigationBinding watches the
 * NavHostController's back stack and turns the current destination into a selection test and a
 * click handler. LevelSelector lays out the fixed item list: the shorts item becomes a round
 * ShortsButton with its own callback, and every other item becomes a LevelChip tab. An item counts
 * as selected when its route equals the current route. Colours come from a colour string converted
 * with toColor, and the bar height depends on isNativeNavigationBar.
 */
@file:JvmName("LandingComponents")

package ui.components

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.interaction.MutableInteractionSource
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
import com.obletro.core.extensions.toColor
import icons.ShortsIcon
import theme.LightNavigationBarColor
import utils.isNativeNavigationBar

/**
 * Centres a 60 dp circle in whatever slot it fills. RoundedCornerShape(100) is 100 percent
 * corners, which clamps to a full circle. The circle has a white 2 dp ring and a white icon. The
 * click uses a remembered interaction source with a null indication, so a tap shows no ripple.
 */
@Composable
fun ShortsButton(color: Color, onClick: () -> Unit) {
    Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
        Box(
            modifier = Modifier
                .size(60.dp)
                .background(color, RoundedCornerShape(100))
                .border(2.dp, Color.White, RoundedCornerShape(100))
                .composed {
                    clickable(
                        interactionSource = remember { MutableInteractionSource() },
                        indication = null,
                        onClick = onClick
                    )
                },
            contentAlignment = Alignment.Center
        ) {
            Icon(
                imageVector = ShortsIcon,
                contentDescription = null,
                modifier = Modifier.size(34.dp),
                tint = Color.White
            )
        }
    }
}

/**
 * A null isDarkTheme falls back to the system dark setting. The bar is 118 dp tall when
 * isNativeNavigationBar reports true and 90 dp otherwise. Slot order follows the items list, with
 * shorts in the middle of the five.
 */
@Composable
fun LevelSelector(
    isDarkTheme: Boolean?,
    color: String,
    onShortsClick: () -> Unit,
    isItemSelected: (BottomNavItem) -> Boolean,
    onItemClick: (BottomNavItem) -> Unit
) {
    val items = listOf(HomeNavItem, QuizzesNavItem, ShortsNavItem, ExamsNavItem, ProfileNavItem)
    val isTall = isNativeNavigationBar(LocalDensity.current)
    val heightDp = if (isTall) 118.dp else 90.dp
    val isDark = isDarkTheme ?: isSystemInDarkTheme()

    NavigationBar(
        modifier = Modifier.height(heightDp),
        containerColor = if (isDark) Color.DarkGray else LightNavigationBarColor,
        tonalElevation = 0.dp
    ) {
        items.forEach { item ->
            if (item == ShortsNavItem) {
                // weight(1f) gives the shorts slot the same share of the row as each LevelChip,
                // which applies weight(1f) itself.
                Box(modifier = Modifier.weight(1f)) {
                    ShortsButton(color.toColor(), onShortsClick)
                }
            } else {
                LevelChip(
                    item = item,
                    color = color,
                    isSelected = isItemSelected(item),
                    onClick = { onItemClick(item) }
                )
            }
        }
    }
}

/**
 * Needs a RowScope receiver so it can use weight. The whole column acts as a Tab-role selectable
 * with no indication. The indicator strip is always drawn and only turns transparent when not
 * selected, so selecting a tab does not shift the icon or label.
 */
@Composable
fun RowScope.LevelChip(
    item: BottomNavItem,
    color: String,
    isSelected: Boolean,
    interactionSource: MutableInteractionSource = remember { MutableInteractionSource() },
    onClick: () -> Unit
) {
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
            .weight(1f),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // Selection indicator above the tab
        Box(
            modifier = Modifier
                .fillMaxWidth(0.8f)
                .height(2.dp)
                .background(if (isSelected) color.toColor() else Color.Transparent)
        )
        // Fills the height left under the 2 dp strip and centres the icon and label in it.
        Column(
            modifier = Modifier.fillMaxSize().weight(1f),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            val colorScheme = MaterialTheme.colorScheme
            // A selected tab uses the passed colour for both icon and label. An unselected tab
            // uses the theme's onSurfaceVariant.
            val textColor = if (isSelected) color.toColor() else colorScheme.onSurfaceVariant

            // The icon has its own selectable with the same onClick. That one uses the default
            // indication, clipped to shapes.large, so tapping the icon gives feedback while
            // tapping elsewhere in the column gives none.
            Icon(
                imageVector = item.icon,
                contentDescription = null,
                modifier = Modifier
                    .size(36.dp)
                    .clip(MaterialTheme.shapes.large)
                    .selectable(selected = isSelected, onClick = onClick)
                    .padding(4.dp),
                tint = textColor
            )
            // The label stays on one line and is cut with an ellipsis. Only the weight changes
            // with selection: W600 when selected, W500 otherwise.
            Text(
                text = stringResource(item.titleRes),
                modifier = Modifier.padding(vertical = 4.dp),
                color = textColor,
                textAlign = TextAlign.Center,
                overflow = TextOverflow.Ellipsis,
                softWrap = false,
                maxLines = 1,
                style = MaterialTheme.typography.labelSmall.copy(
                    fontSize = 11.sp,
                    fontWeight = if (isSelected) FontWeight.W600 else FontWeight.W500,
                    letterSpacing = 0.1.sp
                )
            )
        }
    }
}

/**
 * Reading currentBackStackEntryAsState makes this recompose on each navigation, so destination
 * always reflects the top of the back stack.
 */
@Composable
fun NavigationBinding(navController: NavHostController, isDarkTheme: Boolean?, onShortsClick: () -> Unit, color: String) {
    val destination = navController.currentBackStackEntryAsState().value?.destination
    // Keyed on destination, so the lambda is rebuilt after each navigation and compares against
    // the current route rather than a stale one.
    val isItemSelected: (BottomNavItem) -> Boolean = remember(destination) {
        { item -> destination?.route == item.route }
    }
    val onItemClick: (BottomNavItem) -> Unit = remember(destination, navController) {
        { item ->
            if (destination?.route != item.route) {
                // On the Quizzes route, tapping Quizzes does nothing, while tapping Home
                // navigates. launchSingleTop keeps a second copy of the same destination off the
                // top of the stack.
                navController.navigate(item.route) { launchSingleTop = true }
            }
        }
    }

    LevelSelector(isDarkTheme, color, onShortsClick, isItemSelected, onItemClick)
}
