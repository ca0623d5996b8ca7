/*
 * Shows the detail screen for one stat. A top bar is titled from a formatted string resource and
 * holds the back header. Below it, state.data is listed as entries. When the state reports any
 * stats, a rounded accent bar is pinned to the bottom and calls onReset when tapped. The screen
 * holds no state of its own. The caller supplies the data, the reset behaviour and the navigator,
 * so a new state object redraws it.
 */
package app.stats.ui2

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Refresh
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.navigation2.DestinationNavigator
import app.screen.ItemListScreen
import app.screen.TopBarConfig
import app.settings.ThemeRepository

/**
 * The navigator is only passed on to BackButtonHeader. Resetting is left entirely to the caller's
 * onReset.
 */
@Composable
fun StatsDetailScreen(
    state: StatsDetailScreenState,
    t: ThemeRepository,
    onReset: () -> Unit,
    goBack: DestinationNavigator
) {
    val stat = state.stat
    // The Box lets the reset bar overlay the list. The list is drawn first, so the bar sits above
    // its bottom edge.
    Box(modifier = Modifier.fillMaxSize()) {
        // The stat's name is passed as the format argument of the title string.
        val detTitle = stringResource(2131755872, stat.statName)
        // Each item is drawn by StatsEntityContent, which adds 16dp of space after every entry.
        ItemListScreen(
            topBar = TopBarConfig(
                title = detTitle,
                navigationIcon = { BackButtonHeader(goBack, t) }
            ),
            items = state.data,
            itemContent = { StatsEntityContent(it) }
        )

        // Reset button at the bottom (only when stats exist)
        if (state.hasAnyStats()) {
            // Modifier order matters here. Clipping comes before the background, so the top
            // corners show rounded. The click handler comes before the padding, so the 8dp inset
            // is tappable too. That leaves 30dp of the fixed 46dp height for the row.
            Box(
                modifier = Modifier
                    .align(Alignment.BottomCenter)
                    .clip(RoundedCornerShape(topStart = 20.dp, topEnd = 20.dp))
                    .height(46.dp)
                    .background(t.accentColor)
                    .clickable { onReset() }
                    .padding(8.dp),
                contentAlignment = Alignment.Center
            ) {
                Row(
                    modifier = Modifier.fillMaxWidth(),
                    horizontalArrangement = Arrangement.Center,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    Icon(
                        Icons.Default.Refresh,
                        contentDescription = null,
                        modifier = Modifier.size(20.dp),
                        tint = Color.White
                    )
                    Spacer(Modifier.width(8.dp))
                    // The label is built by concatenation. For example, a statName of "Steps"
                    // gives "Reset Steps", drawn at 20sp with a 26sp line height.
                    Text(
                        text = "Reset " + stat.statName,
                        color = Color.White,
                        style = MaterialTheme.typography.headlineMedium.copy(
                            fontSize = 20.sp,
                            fontWeight = FontWeight.Bold,
                            lineHeight = 26.sp
                        )
                    )
                }
            }
        }
    }
}
