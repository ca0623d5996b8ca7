/*
 * Lays out the inside of an outlined button as a nested Row. The whole row is dimmed through an
 * alpha modifier when the button is disabled, and the label can be upper-cased. It is declared as
 * a RowScope extension, so it is called from inside the button's own row content, but it adds its
 * own Row rather than placing children in the caller's row.
 */
package app.shorts.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp
import java.util.Locale
import app.ui.modifier.conditional
import app.util.collect.DimAlpha

/**
 * Content of an outlined button: an optional leading icon followed by the label, in one row.
 */
@Composable
fun RowScope.OutlinedButtonContent(
    enabled: Boolean,
    horizontalAlignment: Alignment.Horizontal,
    leadingIcon: (@Composable () -> Unit)?,
    text: String,
    fadeWhenDisabled: Boolean,
    color: Color,
    textStyle: TextStyle,
    maxLines: Int,
    textAllCaps: Boolean,
) {
    // Modifier.conditional applies the alpha block only when enabled is false, so an enabled
    // button draws at full opacity. spacedBy puts 6 dp between icon and label and uses
    // horizontalAlignment to place the pair across the row.
    Row(
        modifier = Modifier.conditional(
            enabled == false,
            block = { alpha(DimAlpha.TextMedium) }
        ),
        horizontalArrangement = Arrangement.spacedBy(6.dp, horizontalAlignment),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // When leadingIcon is null nothing is emitted, so the label is the row's only child and
        // spacedBy adds no gap.
        leadingIcon?.invoke()
        // Upper-casing uses Locale.ROOT so the result does not depend on the device language;
        // under a Turkish locale a locale-aware upper-case would turn an i into a dotted capital
        // instead of I.
        androidx.compose.material3.Text(
            text = if (textAllCaps) text.uppercase(Locale.ROOT) else text,
            style = textStyle,
            maxLines = maxLines,
            color = if (fadeWhenDisabled == false && enabled == true) color.copy(alpha = 0.2f) else color
        )
    }
}
