package app.compose.util2

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.settings.ColorPalette

/** The gap between two words of a sentence; [highlighted] tints it like a wrong answer. */
@Composable
fun WordSeparator(modifier: Modifier = Modifier, highlighted: Boolean = false) {
    Spacer(
        modifier = modifier
            .width(6.dp)
            .height(36.dp)
            .then(if (highlighted) Modifier.background(ColorPalette.wrongAnswerBackground) else Modifier)
    )
}
