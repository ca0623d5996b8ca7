/*
 * Draws a rounded label box that switches between two modes based on enabled. When enabled is
 * false, the label is fully opaque and the box's tap is wired to onRowClick through conditional.
 * When enabled is true, the label is dimmed and a refresh button below it calls onActionClick
 * instead. The caller's enabled flag alone picks the mode, and no state is kept here.
 */
package app.reading.ui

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
import app.ui.modifiers.conditional

@Composable
fun TextWithActionRow(
    modifier: Modifier = Modifier,
    label: String,
    backgroundColor: Color,
    contentColor: Color,
    enabled: Boolean,
    onRowClick: () -> Unit,
    onActionClick: () -> Unit
) {
    Column {
        // The caller's modifier is applied first, and background comes before padding, so the 16
        // dp padding sits inside the rounded background rather than outside it.
        Box(
            modifier = modifier
                .background(
                    backgroundColor,
                    RoundedCornerShape(16.dp)
                )
                .conditional(!enabled) { clickable(onClick = onRowClick) }
                .padding(16.dp)
        ) {
            Text(
                text = label,
                // The label is dimmed while the action button is shown
                modifier = Modifier.alpha(if (enabled) 0.4f else 1f),
                color = MaterialTheme.colorScheme.primary,
                style = MaterialTheme.typography.bodyMedium.copy(lineHeight = 36.sp),
            )
        }
        // The spacer and button are composed only in the enabled mode, so they take up no space
        // when enabled is false.
        if (enabled) {
            Spacer(modifier = Modifier.height(4.dp))
            Button(
                onClick = { onActionClick() },
                modifier = Modifier.wrapContentSize(),
                shape = RoundedCornerShape(10.dp),
                colors = ButtonDefaults.buttonColors(
                    contentColor = Color.White,
                ),
                border = BorderStroke(1.dp, contentColor)
            ) {
                // The explicit tint uses contentColor, the same color as the border, in place of
                // the White set in buttonColors.
                Icon(
                    imageVector = Icons.Filled.Refresh,
                    contentDescription = null,
                    tint = contentColor
                )
            }
        }
    }
}
