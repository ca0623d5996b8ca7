/*
 * Draws the tappable card for the exercises section, with a fixed title, dark or light artwork and
 * a caption below. Theme handling matches LevelCard: a flag is read from the repository and then
 * updated by ExerciseStateCollector while the card is composed. While that flag is null, the
 * system setting decides. The card box and its input field both call onClicked, and unlike
 * LevelCard the caption takes no parameter.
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

import app.ui.common2.CommonUiHelpers

import components.inputField

import display.isDarkTheme
import display.isDarkThemeModifier

import kotlinx.coroutines.launch

import app.locals.LocalDefaults

import app.settings.ColorPalette

@Composable fun ExerciseCard(modifier: Modifier, onClicked: () -> Unit) {
    val theme = LocalDefaults.localTheme.current
    // This may start null; in that case the system value decides the artwork until the repository
    // flow emits.
    val isDarkMode = remember { mutableStateOf(theme.readDarkMode()) }
    val isDark = isDarkTheme()
    val scope = rememberCoroutineScope()
    // With the Unit key, this runs once per entry into composition using the isDark value read at
    // that time, and it stops when the remembered scope is cancelled.
    LaunchedEffect(Unit) {
        scope.launch {
            ExerciseStateCollector(theme, isDark, isDarkMode).invoke()
        }
    }
    Column {
        // Because padding precedes isDarkThemeModifier and clickable, only the lower 248dp of the
        // 280dp box is styled by that modifier and responds to taps.
        Box(
            modifier = modifier.fillMaxWidth().height(280.dp).padding(top = 32.dp).isDarkThemeModifier(shape = RoundedCornerShape(20.dp))
                .clickable { onClicked() },
            contentAlignment = Alignment.Center

        ) {
            // null falls back to the system theme
            val dark = isDarkMode.value ?: isDark
            // The drawable is picked by the resolved flag, so it changes whenever the collector
            // updates isDarkMode.
            val icon = painterResource(id = if (dark) R.drawable.excercises_icon else R.drawable.excercises_light_icon)
            MediaUtils.DrawImage(icon, Modifier.fillMaxSize().align(Alignment.Center).offset(y = 5.dp), contentScale = ContentScale.Fit)
            // The two padding calls add up: start is 12+12=24dp and top is 12+16=28dp, measured
            // from the box's top-left corner.
            Text(
                text = "A.I. Exercises", modifier = Modifier.align(Alignment.TopStart).padding(12.dp).padding(start = 12.dp, top = 16.dp),
                color = MaterialTheme.colorScheme.primary,
                style = MaterialTheme.typography.headlineMedium.copy(fontWeight = FontWeight.Bold)
            )
            Spacer(Modifier.height(24.dp))
            // The second padding adds zero, so the field keeps 12dp on every side; it fires the
            // same onClicked as the box.
            inputField(
                modifier = Modifier.align(Alignment.BottomStart).padding(12.dp).padding(start = 0.dp, bottom = 0.dp),
                leadingIcon = CommonUiHelpers.getPsychologyIcon(), placeholder = stringResource(2131755218),
                style = MaterialTheme.typography.labelSmall.copy(fontWeight = FontWeight.Normal, letterSpacing = 1.sp), singleLine = true,
                backgroundColor = MaterialTheme.colorScheme.secondary,
                onClicked = onClicked
            )
        }
        // The caption is always shown, 4dp below the card and inset 12dp on both sides.
        Text(
            stringResource(2131755217),
            modifier = Modifier.padding(top = 4.dp).fillMaxWidth().padding(horizontal = 12.dp),
            color = ColorPalette.ButtonWhiteColor,
            style = MaterialTheme.typography.labelSmall.copy(lineHeight = 18.sp)
        )
        Spacer(modifier = Modifier.height(16.dp))
    }
}
