/*
 * Draws the arcade's top bar as a full-width row on the primary colour, together with the back row
 * that goes inside it. A tap on the back row pops the nav controller's back stack once. The arrow
 * and the label use the on-primary colour to match the bar.
 */
package app.ui.components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.navigation.NavHostController
import app.compose.util2.ComposeHelpers
import app.coroutines.ModifierHelpers
import app.settings.ThemeRepository

/** The arcade's top bar: a full-width row on the primary colour holding [content]. */
@Composable
fun AppTopBar(content: @Composable () -> Unit) {
    Row(Modifier.fillMaxWidth().background(MaterialTheme.colorScheme.primary).padding(12.dp), verticalAlignment = Alignment.CenterVertically) { content() }
}

/** The arcade's back row inside the app's nav host: a tap goes back one screen. */
@Composable
fun ArcadeTopBarContent(themeProvider: ThemeRepository, navController: NavHostController) {
    // popBackStack removes one entry; when nothing can be popped it returns false and the screen
    // stays where it is.
    Row(
        ModifierHelpers.clickableModifier(modifier = Modifier, onClick = { navController.popBackStack() }),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Icon(ComposeHelpers.getArrowBackIcon(), contentDescription = null, tint = MaterialTheme.colorScheme.onPrimary)
        Text("Back", Modifier.padding(start = 8.dp), color = MaterialTheme.colorScheme.onPrimary)
    }
}
