/*
 * Shows one row inside an animated-visibility scope: a label that dims when not selected, followed
 * by an icon whose size follows a shared float state. The icon size is recomputed from offsetState
 * plus the fixed iconOffset on every recomposition, so whoever writes offsetState controls how
 * large the icon gets.
 */
package app.ui.components2

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

// Content of an AnimatedVisibility: upper-cased label followed by an optional icon scaled by the offset state
@Composable
fun AnimatedVisibilityScope.LabelIconContent(selected: Boolean, label: String, color: Color, icon: ImageVector?, iconOffset: Int, offsetState: MutableState<Float>) {
        Row(verticalAlignment = Alignment.CenterVertically, horizontalArrangement = Arrangement.Start) {
            // Unselected labels draw at half opacity. The 15sp medium style is copied over
            // bodyMedium, so changing the theme's bodyMedium size leaves this label's size
            // unchanged.
            StyledLabel(modifier = Modifier.alpha(if (selected) 1f else 0.5f), text = label.uppercase(), style = MaterialTheme.typography.bodyMedium.copy(fontSize = 15.sp, fontWeight = FontWeight.Medium), color = color, textAlign = TextAlign.Center)

            if (icon != null) {
                // The 4dp gap is added only together with the icon, so a label without an icon has
                // no trailing space.
                Spacer(modifier = Modifier.width(4.dp))
                // Size in dp is offsetState.value + iconOffset; for example, 6f + 18 gives a 24dp
                // icon. A null contentDescription keeps the icon out of accessibility
                // announcements.
                Icon(imageVector = icon, modifier = Modifier.size((offsetState.value + iconOffset).dp), tint = color, contentDescription = null)
            }
        }
}
