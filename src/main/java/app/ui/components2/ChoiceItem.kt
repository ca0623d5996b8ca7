/*
 * Draws one answer option as a clickable Surface. Its look follows from two inputs:
 * optionColorSelected, where Transparent means unmarked, and shouldBeVisible, which also decides
 * whether taps are taken.
 */
package app.ui.components2

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Check
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

/**
 * One option of a choice question: [selectOption] on [optionColorSelected], framed in
 * [contentColor]. While [shouldBeVisible] (no correction yet) a tap picks it; after that it is
 * disabled and its text takes [disableColor]. A filled option's text is white.
 */
@Composable
fun ChoiceItem(
    modifier: Modifier = Modifier,
    selectOption: String,
    isNumberVisible: Boolean,
    shouldShowAnswerCheckmark: Boolean,
    contentColor: Color,
    disableColor: Color,
    onOptionSelected: () -> Unit,
    fontIncrement: MutableState<Float>,
    shouldBeVisible: Boolean,
    optionColorSelected: Color,
) {
    // Any colour other than Transparent counts as filled, so the caller marks an option just by
    // passing its colour.
    val filled = optionColorSelected != Color.Transparent
    // Filled is checked first, so a marked option keeps white text even once taps are off. Only
    // unfilled options fall back to contentColor or disableColor.
    val textColor = when {
        filled -> Color.White
        shouldBeVisible -> contentColor
        else -> disableColor
    }
    // The border takes the fill colour when the option is filled, so it blends into the background
    // instead of outlining it in contentColor.
    Surface(
        onClick = onOptionSelected,
        enabled = shouldBeVisible,
        modifier = modifier,
        shape = RoundedCornerShape(12.dp),
        color = optionColorSelected,
        border = BorderStroke(1.dp, if (filled) optionColorSelected else contentColor),
    ) {
        Row(modifier = Modifier.padding(horizontal = 16.dp, vertical = 12.dp), verticalAlignment = Alignment.CenterVertically) {
            // The checkmark needs both conditions. With shouldShowAnswerCheckmark set on an
            // unfilled option, nothing is drawn.
            if (shouldShowAnswerCheckmark && filled) {
                Icon(Icons.Default.Check, contentDescription = null, modifier = Modifier.size(18.dp), tint = textColor)
                Spacer(Modifier.width(8.dp))
            }
            val style = MaterialTheme.typography.bodyMedium
            // The size adds the increment in sp to the body style. If bodyMedium is 14 sp and the
            // increment is 2f, the text is 16 sp; a negative increment shrinks it.
            Text(
                text = selectOption,
                color = textColor,
                style = style.copy(fontSize = (fontIncrement.value + style.fontSize.value).sp),
            )
        }
    }
}
