/*
 * Draws a bottom sheet panel: a column with rounded top corners whose background and close text
 * follow a dark-mode flag held in composition state. That flag starts from the stored preference
 * or the system setting, and ModalSheetEffect, started once from a coroutine, is handed the same
 * state so it can update it from the repository's themeMode. An explicit containerColor overrides
 * the palette background. The inner column either fills the height or wraps its content.
 */
package app.sheet

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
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
import androidx.compose.ui.composed
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import app.locals.localTheme
import app.settings.ColorPalette
import kotlinx.coroutines.launch

@Composable fun ModalBottomSheet(
    expanded: Boolean, skipPartiallyExpanded: Boolean = false, containerColor:
    Color?, elevation: Float, onDismiss: () -> Unit = {}, content: @Composable () -> Unit
) {
    val themeRepository = localTheme.current
    val scope = rememberCoroutineScope()
    val systemDark = isSystemInDarkTheme()
    // The stored preference wins; the system setting is the fallback
    val visibleState = remember { mutableStateOf(themeRepository.readDarkMode() ?: systemDark) }
    // Keyed on Unit, so it starts once per entry into composition; systemDark is captured at that
    // moment and later values are not passed on.
    LaunchedEffect(Unit) { scope.launch { ModalSheetEffect(themeRepository , systemDark , visibleState) } }
    // Reading visibleState.value here makes the panel recompose whenever the effect writes a new
    // flag; null containerColor falls back to the palette.
    Column(modifier = Modifier.clip(RoundedCornerShape(topStart = 16.dp , topEnd = 16.dp)).background(containerColor ?: ColorPalette.background(visibleState.value)).padding(start = 16.dp , top = 10.dp , end = 16.dp , bottom = 0.dp)) {
        Box(modifier = Modifier.fillMaxWidth()) {
            // The Close text appears only when skipPartiallyExpanded is true, and tapping it calls
            // onDismiss.
            if (skipPartiallyExpanded) Text(modifier = Modifier.composed { Modifier.clickable(onClick = onDismiss) }.align(Alignment.TopEnd).padding(start = 0.dp , top = 10.dp , end = 16.dp , bottom = 0.dp) , text = "Close" , color = ColorPalette.textColor(visibleState.value) , style = MaterialTheme.typography.bodyMedium)
        }
        // When expanded is false, height wraps the content.
        Column(modifier = if (expanded) Modifier.fillMaxHeight() else Modifier.fillMaxWidth()) {
            // elevation becomes a gap in dp above the content, so 8f gives 8.dp.
            Spacer(modifier = Modifier.height(elevation.dp))
            content()
        }
    }
}
