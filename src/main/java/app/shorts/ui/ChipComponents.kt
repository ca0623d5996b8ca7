/*
 * Builds chip-style buttons in three layers: ChipButton forwards to ChipContent with fixed
 * styling, ChipContent forwards to ChipSurface with outlined set to true and no border brush, and
 * ChipSurface renders a TextButton. ChipSurface adds each optional modifier only when its spec is
 * present or its flag holds. It then hands the label, icon and styling to OutlinedButtonContent.
 */
package app.shorts.ui

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.shape.CornerBasedShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.composed
import androidx.compose.foundation.interaction.MutableInteractionSource
import app.coroutines.ModifierHelpers
import modifiers.conditional

@Composable
fun ChipButton(
    color: Color,
    text: String,
    onClick: () -> Unit
) {
    // The caller's color becomes colorValue, so the color modifier is applied, while the label is
    // drawn white. enabled is always true here, so the disabled-outline modifier never applies to
    // these chips.
    ChipContent(
        text = text,
        icon = ReelEffect.chipIcon,
        textStyle = MaterialTheme.typography.bodySmall,
        color = Color.White,
        colorValue = color,
        enabled = true,
        onClick = { onClick() }
    )
}

@Composable
@JvmName("ChipSurface")
fun ChipSurface(
    modifier: Modifier,
    text: String,
    textStyle: TextStyle,
    color: Color,
    icon: (@Composable () -> Unit)?,
    colorValue: Color?,
    borderSpec: Brush?,
    shape: CornerBasedShape = MaterialTheme.shapes.small,
    enabled: Boolean,
    sizeSpec: BorderStroke? = null,
    horizontalAlignment: Alignment.Horizontal,
    dimWhenDisabled: Boolean = false,
    outlined: Boolean = false,
    borderWidth: Float = 26f,
    padding: PaddingValues,
    state: MutableInteractionSource? = null,
    maxLines: Int = Int.MAX_VALUE,
    onClick: () -> Unit
) {
    // TextButton gets border = null, so any border styling can only come from the modifier chain.
    // Compose applies modifiers in chain order, so reordering them changes the result. Coming from
    // ChipButton, sizeSpec and borderSpec are null, colorValue is set, and enabled and outlined
    // are true, so only the color and padding modifiers apply.
    TextButton(
        onClick = onClick,
        // Each modifier is only applied when its condition holds
        modifier = modifier
            .conditional(sizeSpec != null) { composed { ResizeModifierFactory(sizeSpec, shape)(this) } }
            .conditional(borderSpec != null) { composed { BorderModifierFactory(borderSpec, shape)(this) } }
            .conditional(colorValue != null) { composed { ColorModifierFactory(colorValue, shape)(this) } }
            .conditional(!enabled && outlined) { ModifierHelpers.composed(this, ClickableModifierLambda(shape)) }
            .conditional(outlined) { ModifierHelpers.composed(this, PaddingModifierLambda(borderWidth)) },
        enabled = enabled,
        shape = shape,
        border = null,
        contentPadding = padding,
        interactionSource = state
    ) {
        // The arguments are positional, so their order must match OutlinedButtonContent's
        // parameter list.
        OutlinedButtonContent(
            outlined,
            horizontalAlignment,
            icon,
            text,
            enabled,
            color,
            textStyle,
            maxLines,
            dimWhenDisabled
        )
    }
}

/**
 * height reaches ChipSurface only as its raw number through borderWidth, so the default 26.dp
 * becomes 26f, the same as ChipSurface's own default.
 */
@Composable
@JvmName("ChipContent")
fun ChipContent(
    modifier: Modifier = Modifier,
    text: String,
    icon: (@Composable () -> Unit)? = null,
    textStyle: TextStyle,
    color: Color,
    colorValue: Color?,
    enabled: Boolean,
    height: Dp = 26.dp,
    padding: PaddingValues = PaddingValues(horizontal = 8.dp),
    onClick: () -> Unit
) {
    ChipSurface(
        modifier = modifier,
        text = text,
        textStyle = textStyle,
        color = color,
        icon = icon,
        colorValue = colorValue,
        borderSpec = null,
        enabled = enabled,
        horizontalAlignment = Alignment.CenterHorizontally,
        outlined = true,
        borderWidth = height.value,
        padding = padding,
        onClick = { onClick() }
    )
}
