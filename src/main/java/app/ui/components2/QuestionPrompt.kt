/*
 * Draws a rounded, colored bar pinned to the bottom of the screen that, when tapped, recolors the
 * system navigation bar to the theme background and then opens a sheet through the given
 * SheetController. Theme values come from LocalTheme: a stored dark-mode choice overrides the
 * system setting, and the bar color falls back to the theme accent when the caller passes no
 * color.
 */
package app.ui.components2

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
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.foundation.isSystemInDarkTheme
import locals.LocalTheme
import app.sheet.SheetController
import app.settings.ColorPalette
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.TouchApp
import com.google.accompanist.systemuicontroller.rememberSystemUiController
import kotlinx.coroutines.launch

@Composable
fun ShowQuestionPrompt(
    sheetController: SheetController,
    color: Color? = null,
    text: String = "Tap to display the questions"
) {
    val coroutineScope = rememberCoroutineScope()
    val themeRepo = LocalTheme.current
    // A null from readDarkMode means no stored choice, so the system dark-theme setting decides;
    // the result picks both the navigation bar color and whether its icons are dark.
    val isDarkMode = themeRepo.readDarkMode() ?: isSystemInDarkTheme()
    val bg = ColorPalette.backgroundFor(isDarkMode)
    val systemUiController = rememberSystemUiController()
    val finalColor = color ?: themeRepo.getAccentColor()
    // Bar pinned to the bottom of the screen
    Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.BottomCenter) {
        // clip comes before background so the fill gets the rounded top corners, and padding comes
        // after clickable, so the whole 46dp bar, padding included, responds to taps.
        Box(
            modifier = Modifier
                .clip(RoundedCornerShape(topStart = 20.dp, topEnd = 20.dp))
                .height(46.dp)
                .background(finalColor)
                .clickable {
                    // Runs before the sheet is shown so the navigation bar matches the background
                    // the sheet uses; icons are dark only in light mode.
                    systemUiController.setNavigationBarColor(bg, darkIcons = !isDarkMode)
                    // show() runs in a coroutine launched from the remembered scope, which is
                    // cancelled when this composable leaves the composition.
                    coroutineScope.launch {
                        sheetController.show()
                    }
                }
                .padding(8.dp),
            contentAlignment = Alignment.Center
        ) {
            Row(
                modifier = Modifier.fillMaxWidth(1f),
                horizontalArrangement = Arrangement.Center,
                verticalAlignment = Alignment.CenterVertically
            ) {
                Icon(
                    Icons.Filled.TouchApp,
                    contentDescription = null,
                    modifier = Modifier.size(20.dp),
                    tint = Color.White
                )
                Spacer(modifier = Modifier.width(8.dp))
                Text(
                    text,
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
