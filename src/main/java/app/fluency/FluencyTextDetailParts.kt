/*
 * Compose pieces for the fluency text detail screen: the text laid out word by word, an info icon,
 * a rounded icon-and-label button, a full-screen background surface and a loading placeholder. The
 * words read their size from a shared MutableState, so changing the increment elsewhere redraws
 * every word at the new size. The button and placeholder take their look from their parameters
 * rather than the theme, so callers decide colours, shape and sizes.
 */
package app.fluency

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Info
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.obletro.fluency_texts_domain.entity.FluencyTextEntity

/** The text's words one by one (so a flow row can wrap them), at the body size plus [fontIncrement]. */
@Composable
fun FluencyTextWords(exercise: FluencyTextEntity, fontIncrement: MutableState<Float>) {
    // Reading fontIncrement.value here ties recomposition to it; for example, a 14sp body size
    // plus an increment of 2 draws every word at 16sp.
    val fontSize = (MaterialTheme.typography.bodyMedium.fontSize.value + fontIncrement.value).sp
    // Splitting on single spaces leaves empty pieces where spaces repeat ("a  b" gives "a", "",
    // "b"), and the filter drops them so no empty Text is drawn; each word keeps a trailing space
    // so neighbours do not touch.
    exercise.text.split(" ").filter { it.isNotEmpty() }.forEach { word ->
        Text(text = "$word ", fontSize = fontSize, color = MaterialTheme.colorScheme.onSurface)
    }
}

/** Icon of the exercise's info button. */
@Composable
fun infoIcon(): ImageVector = Icons.Default.Info

/** A rounded button in [accent] with [icon] and [text] in [color]. */
@Composable
fun component(
    modifier: Modifier,
    text: String,
    icon: ImageVector,
    height: Dp,
    fontSize: TextUnit,
    iconSize: Dp,
    color: Color,
    shape: Dp,
    accent: Color,
    onClick: () -> Unit,
) {
    // The height comes only from the height parameter added to the caller's modifier; accent fills
    // the button and color becomes its content colour.
    Button(
        onClick = onClick,
        modifier = modifier.height(height),
        shape = RoundedCornerShape(shape),
        colors = ButtonDefaults.buttonColors(containerColor = accent, contentColor = color),
    ) {
        // No content description, since the label next to it names the action; the tint is set
        // explicitly to match the label.
        Icon(icon, contentDescription = null, modifier = Modifier.size(iconSize), tint = color)
        // Fixed 8dp gap between icon and label.
        Spacer(modifier = Modifier.width(8.dp))
        // The label uses the caller's fontSize and color, not the button's default text style.
        Text(text = text, fontSize = fontSize, color = color)
    }
}

/** Full-size surface in the theme's background colour. */
@Composable
fun AppSurface(content: @Composable () -> Unit) {
    // Fills the whole screen so the background colour shows behind content of any size.
    Surface(modifier = Modifier.fillMaxSize(), color = MaterialTheme.colorScheme.background) {
        content()
    }
}

/** Placeholder lines [lineHeight] dp tall drawn with [modifier], on black in dark mode else white. */
@Composable
fun ScaffoldLoading(lineHeight: Float, modifier: Modifier, darkMode: Boolean) {
    // The backdrop follows the darkMode argument, not the theme's colour scheme.
    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(if (darkMode) Color.Black else Color.White)
            .padding(16.dp)
    ) {
        // Always twelve placeholder lines, whatever the length of the text being loaded.
        repeat(12) {
            // The caller's modifier is applied to each line, so its background or shape styles
            // every placeholder; the line then fills the width at lineHeight dp.
            Box(modifier = modifier.fillMaxWidth().height(lineHeight.dp))
            // 8dp between placeholder lines.
            Spacer(modifier = Modifier.height(8.dp))
        }
    }
}
