/*
 * Draws a rounded, tinted text panel and, only while enabled, a bordered refresh icon button
 * beneath it. The two callbacks never compete: the panel calls onSecondaryClick only while
 * disabled, and the button, which exists only while enabled, calls onClick. So exactly one of them
 * can be tapped at any time. The text fades to 40% opacity whenever the button is showing, which
 * marks the panel as inactive.
 */
package app.exercise.ui

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Refresh
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

/**
 * Every input is fixed at construction, and invoke reads these fields on each composition, so
 * changing the state means building a new instance.
 */
internal class ActionButtonContent2(
    private val modifier: Modifier,
    private val background: Color,
    private val enabled: Boolean,
    private val iconTint: Color,
    private val onClick: () -> Unit,
    private val onSecondaryClick: () -> Unit,
    private val text: String
) {
    @Composable
    operator fun invoke() {
        Column {
            // The same 16 dp sets both the corner radius and the inner padding. Background and
            // clickable come before padding, so the coloured shape and the touch area both include
            // that inset.
            val corner = 16.dp
            // The box only reacts to clicks while the button below is hidden
            Box(
                modifier = modifier
                    .background(background, RoundedCornerShape(corner))
                    .clickable(enabled = !enabled) { onSecondaryClick() }
                    .padding(corner)
            ) {
                // Shown at alpha 0.4 while enabled, because the refresh button is then the active
                // control. Shown at 1.0 while disabled, when the panel itself takes the tap.
                Text(
                    text = text,
                    modifier = Modifier.alpha(if (enabled) 0.4f else 1.0f),
                    color = MaterialTheme.colorScheme.primary,
                    style = MaterialTheme.typography.bodyMedium.copy(lineHeight = 36.sp),
                )
            }
            if (enabled) {
                // The 4 dp gap and the button are added together and only when enabled. In the
                // disabled state the column holds the panel alone.
                Spacer(Modifier.height(4.dp))
                // The container is transparent, so the 1 dp border and the icon share iconTint and
                // together form the whole visible button.
                Button(
                    onClick = { onClick() },
                    modifier = Modifier.wrapContentSize(),
                    shape = RoundedCornerShape(10.dp),
                    colors = ButtonDefaults.buttonColors(containerColor = Color.Transparent),
                    border = BorderStroke(1.dp, iconTint),
                ) {
                    Icon(
                        imageVector = Icons.Filled.Refresh,
                        contentDescription = null,
                        tint = iconTint,
                    )
                }
            }
        }
    }
}
