/*
 * Draws the AI app's bottom bar as a row of four equal-width level tabs, B1, B2, C1 and C2. Each
 * tab's route is built from its level, and its selection is read from the current back-stack
 * entry, so the bar redraws whenever navigation changes. Tapping a tab that is not selected
 * navigates to that level's landing. The selected tab shows in bold in the first colour of its
 * level's palette.
 */
@file:JvmName("LevelTestScreen")

package velrivo

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.selection.selectable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.text.font.FontWeight
import androidx.navigation.NavDestination.Companion.hierarchy
import androidx.navigation.NavHostController
import androidx.navigation.compose.currentBackStackEntryAsState
import app.dispatch.NavigateLambda
import app.settings.ColorPalette
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/** The AI app's levels in its bottom bar, each with its landing route and colour. */
private val AI_LEVELS = listOf(
    "B1" to ColorPalette.b1Colors.first(),
    "B2" to ColorPalette.b2Colors.first(),
    "C1" to ColorPalette.c1Colors.first(),
    "C2" to ColorPalette.c2Colors.first(),
)

/**
 * The AI app's bottom bar: a tab per level that opens its landing ("ai_app_b1_landing", ...) in
 * [navController]; the tab of the landing shown is selected. [isDark] null follows the system.
 */
@Composable
fun LevelTestScreen(navController: NavHostController, isDark: Boolean?) {
    // Read as state so that each navigation recomposes the bar and moves the selection to the new
    // landing.
    val entry by navController.currentBackStackEntryAsState()
    // A null isDark falls back to the system reading; the result only picks the bar's background.
    val dark = isDark ?: isSystemInDarkTheme()
    // The bar is 64dp high and fills the width; its tabs share that width.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .height(64.dp)
            .background(if (dark) Color.Black else ColorPalette.containerBackground),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // Tabs appear in list order, and weight(1f) gives each a quarter of the width.
        AI_LEVELS.forEach { (level, color) ->
            val route = "ai_app_${level.lowercase()}_landing"
            // Every destination in the hierarchy is checked, so a parent graph whose route matches
            // also selects the tab. With no entry yet, the comparison with true leaves every tab
            // unselected. For example, "C1" becomes "ai_app_c1_landing".
            val selected = entry?.destination?.hierarchy?.any { it.route == route } == true
            Box(
                modifier = Modifier
                    .weight(1f)
                    .fillMaxSize()
                    .selectable(selected = selected, role = Role.Tab) {
                        // A tap on the tab already shown does nothing, so the same landing is not
                        // navigated to again.
                        if (!selected) navController.navigate(route, NavigateLambda(navController, 2))
                    },
                contentAlignment = Alignment.Center,
            ) {
                // Unselected tabs use the neutral colour and normal weight, so only one label is
                // coloured at a time.
                Text(
                    text = level,
                    color = if (selected) color else ColorPalette.neutral,
                    fontWeight = if (selected) FontWeight.Bold else FontWeight.Normal,
                )
            }
        }
    }
}
