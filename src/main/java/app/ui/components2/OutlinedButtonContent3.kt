/*
 * Holds the label text, tint, optional trailing icon and an animated icon size for an outlined
 * button's content. It renders them in one row when invoke is called from inside a RowScope.
 */
package app.ui.components2

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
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
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import theme.FontWeightValues
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.graphics.vector.ImageVector

class OutlinedButtonContent3(
    val enabled: Boolean,
    val text: String,
    val actionTint: Long,
    val action: ImageVector?,
    val iconPadding: Int,
    val animate: MutableState<Float>,
) {
    @Composable
    fun invoke(scope: RowScope) {
        Row(
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // Disabled content is drawn at half opacity, and the label is upper-cased here, so
            // callers may pass text in any case.
            StyledLabel(
                Modifier.alpha(if (enabled) 1f else .5f),
                MaterialTheme.typography.bodyMedium
                    .copy(
                        fontSize = 15.sp,
                        fontWeight = FontWeightValues.Button,
                    ),
                color = Color(actionTint.toULong()),
                text = text.uppercase(),
                textAlign = TextAlign.Center,
            )
            val padding = iconPadding.toFloat()
            // With no icon there is no spacer either, so the label keeps its place. The icon size
            // is the animated value plus iconPadding in dp, for example 20 + 4 = 24dp. Reading
            // animate.value here makes the icon recompose as the animation runs.
            action?.let {
                Spacer(modifier = Modifier.width(4.dp))
                Icon(
                    it,
                    null,
                    modifier = Modifier
                        .size((animate.value + padding).dp),
                    tint = Color(actionTint.toULong()),
                )
            }
        }
    }
}
