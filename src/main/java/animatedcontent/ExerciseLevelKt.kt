/*
 * Renders a tappable card for the level test and a caption that turns a level code into a
 * sentence. A dark-mode flag starts from the theme repository and is then kept current by
 * ExerciseStateCollector for as long as the card is composed. While that flag is null, the system
 * dark setting picks the artwork. The card box and its embedded input field both call the same
 * onClicked, and the caption depends only on level.
 */
package animatedcontent

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import app.ui.components2.htmlStringResource

import components.inputField

import display.isDarkTheme
import display.isDarkThemeModifier
import display.withAlpha

import kotlinx.coroutines.launch

import app.locals.LocalDefaults

import app.settings.ColorPalette

import support.UiSupport

@Composable fun LevelCard(modifier: Modifier, level: String?, onClicked: () -> Unit) {
    val theme = LocalDefaults.localTheme.current
    // The initial read may be null; ExerciseStateCollector overwrites it with non-null values as
    // the theme flow emits, and each write recomposes the Box content below.
    val isDarkMode = remember { mutableStateOf(theme.readDarkMode()) }
    val isDark = isDarkTheme()
    val scope = rememberCoroutineScope()
    // Because the key is Unit, the collector starts once when the card enters composition and
    // keeps the isDark value read at that moment. It is cancelled with the remembered scope when
    // the card leaves composition.
    LaunchedEffect(Unit) {
        scope.launch {
            ExerciseStateCollector(theme, isDark, isDarkMode).invoke()
        }
    }
    Column {
        // Modifier order matters here. Padding comes before isDarkThemeModifier and clickable, so
        // both cover only the lower 248dp of the 280dp height, and the top 32dp gap does not
        // respond to taps.
        Box(
            modifier = modifier.fillMaxWidth().height(280.dp).padding(top = 32.dp).isDarkThemeModifier(shape = RoundedCornerShape(20.dp))
                .clickable { onClicked() },
            contentAlignment = Alignment.Center

        ) {
            // null falls back to the system theme
            val dark = isDarkMode.value ?: isDark
            // One of two images is chosen by the resolved dark flag, so it swaps whenever the
            // collector writes a new value.
            val icon = painterResource(id = if (dark) 2131231076 else 2131231077)
            MediaUtils.DrawImage(icon, Modifier.fillMaxSize().align(Alignment.Center).offset(y = 5.dp), contentScale = ContentScale.Fit)
            Text(
                text = stringResource(2131755583), modifier = Modifier.fillMaxWidth().align(Alignment.TopStart).padding(start = 12.dp, top = 16.dp),
                color = MaterialTheme.colorScheme.primary,
                style = MaterialTheme.typography.bodyMedium.copy(fontWeight = FontWeight.Bold)
            )
            val dailyWork = painterResource(id = R.drawable.task_icon)
            MediaUtils.DrawImage(
                image = dailyWork, modifier = Modifier.align(Alignment.Center).withAlpha(0.5f).padding(vertical = 16.dp),
                alignment = Alignment.Center, contentScale = ContentScale.Crop
            )
            Spacer(Modifier.height(32.dp))
            // The field shares onClicked with the surrounding box, so a tap on the field and a tap
            // elsewhere on the card have the same effect.
            inputField(
                modifier = Modifier.align(Alignment.BottomStart).padding(12.dp),
                leadingIcon = UiSupport.getLevelIcon(), placeholder = stringResource(2131755868),
                style = MaterialTheme.typography.labelSmall.copy(fontWeight = FontWeight.Normal, letterSpacing = 1.sp), singleLine = true,
                backgroundColor = MaterialTheme.colorScheme.secondary,
                onClicked = onClicked
            )
        }
        Spacer(modifier = Modifier.height(4.dp))
        // A null level shows a fixed prompt instead of an estimate.
        if (level != null) {
            // Maps the code to a range sentence; for example, "B1" gives the B1-to-B2 text. C2 has
            // no higher step, and any other non-null code yields an empty string that is still
            // passed on below.
            val desc = when (level) {
                "A1" -> "Your english level is somewhere between A1 (Beginner) and A2 (Elementary)"
                "A2" -> "Your english level is somewhere between A2 (Elementary) and B1 (Intermediate)"
                "B1" -> "Your english level is somewhere between B1 (Intermediate) and B2 (Upper Intermediate)"
                "B2" -> "Your english level is somewhere between B2 (Upper Intermediate) and C1 (Advanced)"
                "C1" -> "Your english level is somewhere between C1 (Advanced) and C2 (Proficiency)"
                "C2" -> "Your english level is close to C2 (Proficiency)"
                else -> ""
            }
            // desc is the argument formatted into R.string.estimated_index by htmlStringResource.
            // The color and style match the else branch, so both captions look alike.
            Text(
                text = htmlStringResource(R.string.estimated_index, desc),
                modifier = Modifier.fillMaxWidth().padding(horizontal = 12.dp),
                color = ColorPalette.ButtonWhiteColor,
                style = MaterialTheme.typography.labelSmall.copy(lineHeight = 18.sp)
            )
        } else {
            Text(
                stringResource(2131755592),
                modifier = Modifier.fillMaxWidth().padding(horizontal = 12.dp),
                color = ColorPalette.ButtonWhiteColor,
                style = MaterialTheme.typography.labelSmall.copy(lineHeight = 18.sp)
            )
        }
        Spacer(modifier = Modifier.height(16.dp))
    }
}
