/*
 * Provides reusable Material 3 button-style composables that wrap OutlinedButton, Button,
 * IconButton or a clickable Row with shared sizes, shapes and colours. Several of them (toggleRow,
 * fontSizeControl, elevatedFontSizeControl, checkboxRow, reactionButton) keep a remembered local
 * copy of their selection. A tap flips that copy at once, and in most of them a LaunchedEffect
 * resets it when a caller-supplied key changes. The text-size controls read a shared
 * MutableState<Float> increment, so one value scales text across every widget that reads it.
 * Ripple colours are set by wrapping content in a CompositionLocalProvider for
 * LocalRippleConfiguration, and gradient fills come from LocalExtendedColors.
 */
@file:JvmName("ComposeWidgets")

package app.ui.components2

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.layout.height
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonColors
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.LocalRippleConfiguration
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.RippleConfiguration
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import java.util.Locale
import app.ui.locals.LocalExtendedColors
import app.ui.modifiers.conditional
import app.ui.theme.InactiveColor
import app.ui.theme.SecondaryTextColor

/**
 * Outlined toggle button whose tap flips a local selection before calling onClick, so its look
 * changes without waiting for the caller. The button is enabled only while the local selection is
 * true, and its fill and border switch to InactiveColor once that selection is false. After a tap
 * clears it, only a change of the selected parameter turns the button back on.
 */
@Composable
@JvmName("toggleRow")
fun toggleRow(
    modifier: Modifier,
    text: String,
    borderColor: Color,
    textColor: Color,
    selectedColor: Color,
    fontSizeIncrement: MutableState<Float>,
    selected: Boolean,
    onClick: () -> Unit
) {
    // Set true on each tap so the label turns bold. The clicked effect below then replaces it with
    // the selection as it stands after the tap.
    val pressed = remember { mutableStateOf(false) }
    // Seeded from selected only once. Later changes reach it only through the LaunchedEffect keyed
    // on selected.
    val isSelected = remember { mutableStateOf(selected) }
    // One-shot flag: a tap sets it, which restarts the effect below, and that effect clears it
    // again.
    val clicked = remember { mutableStateOf(false) }

    // Keep the local selection in sync with the caller
    LaunchedEffect(selected) {
        isSelected.value = selected
    }
    LaunchedEffect(clicked.value) {
        // The effect also restarts when clicked returns to false, so this guard keeps that second
        // run from changing anything.
        if (clicked.value) {
            // Trace: with selection true, a tap flips isSelected to false and pressed to true;
            // here pressed becomes false, so the bold label lasts only until this effect runs. If
            // the tap turned the selection on, pressed stays true and the label stays bold.
            pressed.value = isSelected.value
            clicked.value = false
        }
    }

    val cornerRadius = 10.dp
    // The same radius is used for the clip and for the button shape, so the clipped area matches
    // the drawn outline.
    OutlinedButton(
        onClick = {
            isSelected.value = !isSelected.value
            pressed.value = true
            clicked.value = true
            onClick()
        },
        modifier = modifier.clip(RoundedCornerShape(cornerRadius)).heightIn(min = 76.dp),
        enabled = isSelected.value,
        shape = RoundedCornerShape(cornerRadius),
        colors = ButtonDefaults.outlinedButtonColors(
            containerColor = if (isSelected.value) selectedColor else InactiveColor
        ),
        border = BorderStroke(1.dp, if (isSelected.value) borderColor else InactiveColor)
    ) {
        // Size is 14 plus the shared increment; for example, an increment of 2f gives 16 sp.
        // Writing that shared state recomposes every widget that reads it.
        Text(
            text = text,
            color = textColor,
            fontSize = (14 + fontSizeIncrement.value).sp,
            fontWeight = if (pressed.value) FontWeight.Bold else FontWeight.Normal
        )
    }
}

/**
 * Works like toggleRow, but its local selection always starts true and never syncs with a caller
 * value, and the button stays enabled. Each tap alternates the border between borderColor and
 * InactiveColor. The ripple and the container both use rippleColor, which is transparent by
 * default.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
@JvmName("fontSizeControl")
fun fontSizeControl(
    modifier: Modifier,
    text: String,
    borderColor: Color,
    textColor: Color,
    onClick: () -> Unit,
    rippleColor: Color = Color.Transparent,
    fontSizeIncrement: MutableState<Float>
) {
    val pressed = remember { mutableStateOf(false) }
    val isSelected = remember { mutableStateOf(true) }
    val clicked = remember { mutableStateOf(false) }

    // Same clicked handshake as toggleRow: after each tap, pressed settles to the new selection.
    // Starting from true, the label is therefore bold after every second tap.
    LaunchedEffect(clicked.value) {
        if (clicked.value) {
            pressed.value = isSelected.value
            clicked.value = false
        }
    }

    // Supplies the ripple colour to the OutlinedButton below only.
    CompositionLocalProvider(LocalRippleConfiguration provides RippleConfiguration(color = rippleColor)) {
        OutlinedButton(
            onClick = {
                isSelected.value = !isSelected.value
                pressed.value = true
                clicked.value = true
                onClick()
            },
            modifier = modifier.heightIn(min = 76.dp),
            shape = RoundedCornerShape(10.dp),
            colors = ButtonDefaults.outlinedButtonColors(containerColor = rippleColor),
            border = BorderStroke(1.dp, if (isSelected.value) borderColor else InactiveColor)
        ) {
            Text(
                text = text,
                color = textColor,
                fontSize = (14 + fontSizeIncrement.value).sp,
                fontWeight = if (pressed.value) FontWeight.Bold else FontWeight.Normal
            )
        }
    }
}

/**
 * Pill-shaped outlined button with an optional leading icon. When enabled, the border takes the
 * container colour, so no separate outline shows. When disabled, the container and the border both
 * switch to InactiveColor.
 */
@Composable
@JvmName("actionButton")
fun actionButton(
    modifier: Modifier = Modifier,
    text: String,
    icon: ImageVector? = null,
    enabled: Boolean = true,
    minHeight: Dp,
    fontSize: TextUnit = 15.sp,
    iconSize: Dp = 14.dp,
    iconSpacing: Dp = 0.dp,
    contentColor: Color,
    shape: Shape = RoundedCornerShape(percent = 100),
    containerColor: Color,
    onClick: () -> Unit
) {
    OutlinedButton(
        onClick = onClick,
        modifier = modifier.heightIn(min = minHeight),
        enabled = enabled,
        shape = shape,
        colors = ButtonDefaults.outlinedButtonColors(
            containerColor = containerColor,
            disabledContainerColor = InactiveColor
        ),
        border = BorderStroke(1.dp, if (enabled) containerColor else InactiveColor)
    ) {
        // The spacer is added only with an icon, so text-only buttons get no leading gap;
        // iconSpacing defaults to zero in any case.
        if (icon != null) {
            Icon(imageVector = icon, contentDescription = null, modifier = Modifier.size(iconSize), tint = contentColor)
            Spacer(modifier = Modifier.width(iconSpacing))
        }
        Text(text = text, color = contentColor, fontSize = fontSize)
    }
}

/**
 * Outlined button whose fill is a brush drawn behind it by a background modifier. The button's own
 * container is transparent and it has no border, so that brush is all that shows. The brush
 * defaults to the theme gradient from LocalExtendedColors.
 */
@Composable
@JvmName("inputField")
fun inputField(
    modifier: Modifier = Modifier,
    icon: ImageVector? = null,
    painter: Painter? = null,
    text: String,
    enabled: Boolean = true,
    textStyle: TextStyle = MaterialTheme.typography.bodyMedium.copy(fontWeight = FontWeight.SemiBold),
    tintIcon: Boolean = false,
    textColor: Color,
    minHeight: Dp = 26.dp,
    shape: Shape = RoundedCornerShape(10.dp),
    brush: Brush? = null,
    onClick: () -> Unit
) {
    val extendedColors = LocalExtendedColors.current
    var fillBrush = brush ?: extendedColors.gradientBrush()
    val sizedModifier = modifier.heightIn(min = minHeight)
    // Disabled buttons are drawn with a flat inactive fill
    if (!enabled) {
        // Two identical stops keep fillBrush a Brush, so the same background call below serves
        // both states.
        fillBrush = Brush.linearGradient(listOf(InactiveColor, InactiveColor))
    }
    // The background uses the same shape as the button, so the fill follows the button's outline
    // and its minimum height from sizedModifier.
    OutlinedButton(
        onClick = onClick,
        modifier = sizedModifier.background(fillBrush, shape),
        enabled = enabled,
        shape = shape,
        colors = ButtonDefaults.outlinedButtonColors(containerColor = Color.Transparent),
        border = null,
        contentPadding = PaddingValues(horizontal = 36.dp)
    ) {
        // icon takes priority over painter when both are given; with neither, only the text is
        // shown. Without tintIcon the tint is Color.Unspecified, so Icon draws the image in its
        // own colours.
        if (icon != null) {
            Icon(imageVector = icon, contentDescription = null, tint = if (tintIcon) textColor else Color.Unspecified)
        } else if (painter != null) {
            Icon(painter = painter, contentDescription = null, tint = if (tintIcon) textColor else Color.Unspecified)
        }
        Text(text = text, style = textStyle, color = textColor)
    }
}

/**
 * Icon-only button whose ripple colour defaults to the theme's surface colour. The colour is
 * supplied through LocalRippleConfiguration, so only this IconButton is affected.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
@JvmName("clickableSurface")
fun clickableSurface(
    modifier: Modifier,
    iconTint: Color,
    rippleColor: Color = MaterialTheme.colorScheme.surface,
    icon: ImageVector,
    onClick: () -> Unit
) {
    CompositionLocalProvider(LocalRippleConfiguration provides RippleConfiguration(color = rippleColor)) {
        IconButton(onClick = onClick, modifier = modifier) {
            Icon(imageVector = icon, contentDescription = null, tint = iconTint)
        }
    }
}

/**
 * Selectable row rather than a button. Selection adds the gradient background and switches the
 * icon and text from secondaryTextColor to textColor.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
@JvmName("choiceCard")
fun choiceCard(
    selected: Boolean,
    modifier: Modifier = Modifier,
    icon: ImageVector? = null,
    text: String,
    enabled: Boolean = true,
    textStyle: TextStyle,
    singleLine: Boolean,
    accentColor: Color = MaterialTheme.colorScheme.primary,
    textColor: Color,
    onClick: () -> Unit,
    rippleColor: Color = Color.Transparent,
    secondaryTextColor: Color = SecondaryTextColor,
    minHeight: Dp = 48.dp,
    shape: Shape = RoundedCornerShape(10.dp)
) {
    val extendedColors = LocalExtendedColors.current
    CompositionLocalProvider(LocalRippleConfiguration provides RippleConfiguration(color = rippleColor)) {
        // Modifier order matters here. clip comes first, so both the selected background and the
        // click ripple stay inside shape. padding comes after clickable, so the padded area is
        // still tappable.
        Row(
            modifier = modifier
                .heightIn(min = minHeight)
                .clip(shape)
                .then(if (selected) Modifier.background(extendedColors.gradientBrush(), shape) else Modifier)
                .clickable(enabled = enabled, onClick = onClick)
                .padding(horizontal = 12.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            if (icon != null) {
                Icon(
                    imageVector = icon,
                    contentDescription = null,
                    tint = if (selected) textColor else secondaryTextColor
                )
                Spacer(modifier = Modifier.width(8.dp))
            }
            // singleLine caps the text at one line; otherwise Int.MAX_VALUE leaves the line count
            // unlimited.
            Text(
                text = text,
                style = textStyle,
                color = if (selected) textColor else secondaryTextColor,
                maxLines = if (singleLine) 1 else Int.MAX_VALUE
            )
        }
    }
}

/**
 * Variant of toggleRow whose onClick returns whether the tap was accepted. When disabled, it keeps
 * selectedColor and borderColor at half alpha instead of switching to InactiveColor. The label can
 * carry a leading icon, and its size is baseFontSize plus the shared increment.
 */
@Composable
@JvmName("elevatedFontSizeControl")
fun elevatedFontSizeControl(
    modifier: Modifier,
    text: String,
    borderColor: Color,
    textColor: Color,
    selectedColor: Color,
    fontSizeIncrement: MutableState<Float>,
    icon: ImageVector? = null,
    baseFontSize: Int = 12,
    selected: Boolean,
    onClick: () -> Boolean
) {
    val pressed = remember { mutableStateOf(false) }
    val isSelected = remember { mutableStateOf(selected) }
    val clicked = remember { mutableStateOf(false) }

    // Keep the local selection in sync with the caller
    LaunchedEffect(selected) {
        isSelected.value = selected
    }
    // Runs after the click handler has finished, so pressed takes the selection as it stands after
    // any rollback in that handler.
    LaunchedEffect(clicked.value) {
        if (clicked.value) {
            pressed.value = isSelected.value
            clicked.value = false
        }
    }

    val cornerRadius = 10.dp
    OutlinedButton(
        onClick = {
            isSelected.value = !isSelected.value
            pressed.value = true
            clicked.value = true
            // A tap that onClick refuses (false: it showed a message instead) leaves the control
            // usable.
            if (!onClick()) isSelected.value = !isSelected.value
        },
        modifier = modifier.clip(RoundedCornerShape(cornerRadius)).heightIn(min = 76.dp),
        enabled = isSelected.value,
        shape = RoundedCornerShape(cornerRadius),
        colors = ButtonDefaults.outlinedButtonColors(
            containerColor = selectedColor,
            disabledContainerColor = selectedColor.copy(alpha = 0.5f)
        ),
        border = BorderStroke(1.dp, if (isSelected.value) borderColor else borderColor.copy(alpha = 0.5f))
    ) {
        if (icon != null) {
            Icon(imageVector = icon, contentDescription = null, tint = textColor)
            Spacer(modifier = Modifier.width(6.dp))
        }
        // Bold follows the caller's selected parameter as well as pressed, so a selected control
        // stays bold whatever its local state. For example, baseFontSize 12 with an increment of
        // 3f gives 15 sp.
        Text(
            text = text,
            color = textColor,
            fontSize = (baseFontSize + fontSizeIncrement.value).sp,
            fontWeight = if (pressed.value || selected) FontWeight.Bold else FontWeight.Normal
        )
    }
}

/**
 * Simpler form of elevatedFontSizeControl with no pressed or clicked state. A tap flips the local
 * selection and calls onClick, and the label weight follows only the caller's selected value.
 */
@Composable
@JvmName("checkboxRow")
fun checkboxRow(
    modifier: Modifier,
    text: String,
    borderColor: Color,
    textColor: Color,
    selectedColor: Color,
    fontSizeIncrement: MutableState<Float>,
    icon: ImageVector?,
    baseFontSize: Int,
    selected: Boolean,
    onClick: () -> Unit
) {
    // Also gates enabled. Once a tap clears it, the button stays disabled until selected changes
    // and the effect below copies the new value in.
    val isSelected = remember { mutableStateOf(selected) }

    // Keep the local selection in sync with the caller
    LaunchedEffect(selected) {
        isSelected.value = selected
    }

    val cornerRadius = 10.dp
    OutlinedButton(
        onClick = {
            isSelected.value = !isSelected.value
            onClick()
        },
        modifier = modifier.clip(RoundedCornerShape(cornerRadius)).heightIn(min = 76.dp),
        enabled = isSelected.value,
        shape = RoundedCornerShape(cornerRadius),
        colors = ButtonDefaults.outlinedButtonColors(
            containerColor = selectedColor,
            disabledContainerColor = selectedColor.copy(alpha = 0.5f)
        ),
        border = BorderStroke(1.dp, if (isSelected.value) borderColor else borderColor.copy(alpha = 0.5f))
    ) {
        if (icon != null) {
            Icon(imageVector = icon, contentDescription = null, tint = textColor)
            Spacer(modifier = Modifier.width(6.dp))
        }
        Text(
            text = text,
            color = textColor,
            fontSize = (baseFontSize + fontSizeIncrement.value).sp,
            fontWeight = if (selected) FontWeight.Bold else FontWeight.Normal
        )
    }
}

/**
 * Transparent outlined button for text with an optional icon. When disabled, secondaryTextColor
 * replaces textColor for the text, the icon and the border. Setting showBorder to false drops the
 * border entirely, leaving only the content padding and minimum height.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
@JvmName("outlinedInfoCard")
fun outlinedInfoCard(
    modifier: Modifier = Modifier,
    icon: ImageVector? = null,
    text: String,
    enabled: Boolean = true,
    borderWidth: Dp = 1.dp,
    showBorder: Boolean = true,
    textStyle: TextStyle = MaterialTheme.typography.bodyMedium.copy(fontWeight = FontWeight.SemiBold),
    fontSizeIncrement: MutableState<Float>? = null,
    singleLine: Boolean = false,
    borderColor: Color,
    textColor: Color,
    onClick: () -> Unit,
    rippleColor: Color = Color.Transparent,
    secondaryTextColor: Color = SecondaryTextColor,
    minHeight: Dp = 48.dp,
    contentPadding: PaddingValues = PaddingValues(24.dp, 8.dp, 24.dp, 8.dp),
    shape: Shape = RoundedCornerShape(6.dp)
) {
    CompositionLocalProvider(LocalRippleConfiguration provides RippleConfiguration(color = rippleColor)) {
        OutlinedButton(
            onClick = onClick,
            modifier = modifier.heightIn(min = minHeight),
            enabled = enabled,
            shape = shape,
            colors = ButtonDefaults.outlinedButtonColors(
                containerColor = Color.Transparent,
                contentColor = textColor,
                disabledContentColor = secondaryTextColor
            ),
            border = if (showBorder) {
                BorderStroke(borderWidth, if (enabled) borderColor else secondaryTextColor)
            } else {
                null
            },
            contentPadding = contentPadding
        ) {
            if (icon != null) {
                Icon(
                    imageVector = icon,
                    contentDescription = null,
                    tint = if (enabled) textColor else secondaryTextColor
                )
                Spacer(modifier = Modifier.width(8.dp))
            }
            Text(
                text = text,
                style = textStyle,
                color = if (enabled) textColor else secondaryTextColor,
                // The increment is added on top of the style's own size
                fontSize = fontSizeIncrement?.let { (textStyle.fontSize.value + it.value).sp } ?: TextUnit.Unspecified,
                maxLines = if (singleLine) 1 else Int.MAX_VALUE
            )
        }
    }
}

/**
 * Reaction chip that is highlighted while either its local reacted flag or the caller's selected
 * is true. The local flag is seeded from selected and flipped on each tap. Whenever reactor
 * changes, the flag is reset to whether reactor equals this button's text.
 */
@Composable
@JvmName("reactionButton")
fun reactionButton(
    modifier: Modifier,
    text: String,
    accentColor: Color,
    textColor: Color,
    reactor: String,
    enabled: Boolean,
    selected: Boolean,
    onClick: () -> Unit
) {
    val isReacted = remember { mutableStateOf(selected) }

    // The button is active while the current reaction matches this one
    LaunchedEffect(reactor) {
        // Only a change of reactor reruns this, so a tap's local flip stands until the reactor
        // value itself changes.
        isReacted.value = reactor == text
    }

    val cornerRadius = 10.dp
    // All four colours share one rule: surface when neither flag is set, accentColor otherwise.
    // The border is accentColor in both cases, and the text colour always comes from textColor.
    val containerColor = if (!isReacted.value && !selected) MaterialTheme.colorScheme.surface else accentColor
    val contentColor = if (!isReacted.value && !selected) MaterialTheme.colorScheme.surface else accentColor
    val disabledContainerColor = if (!isReacted.value && !selected) MaterialTheme.colorScheme.surface else accentColor
    val disabledContentColor = if (!isReacted.value && !selected) MaterialTheme.colorScheme.surface else accentColor
    OutlinedButton(
        onClick = {
            isReacted.value = !isReacted.value
            onClick()
        },
        modifier = modifier.clip(RoundedCornerShape(cornerRadius)).heightIn(min = 56.dp),
        enabled = enabled,
        shape = RoundedCornerShape(cornerRadius),
        colors = ButtonDefaults.outlinedButtonColors(
            containerColor = containerColor,
            contentColor = contentColor,
            disabledContainerColor = disabledContainerColor,
            disabledContentColor = disabledContentColor
        ),
        border = BorderStroke(1.dp, accentColor)
    ) {
        Text(
            text = text,
            color = textColor,
            fontWeight = if (isReacted.value || selected) FontWeight.Bold else FontWeight.Normal
        )
    }
}

/**
 * Transparent button that shows an optional composable icon beside the text, placed within the
 * button width by contentAlignment. The button's own border is null and all four of its
 * ButtonColors are transparent. The only outline is a 1 dp border, added by the modifier when
 * borderColor is non-null.
 */
@Composable
@JvmName("iconLinkRow")
fun iconLinkRow(
    modifier: Modifier,
    showIcon: Boolean,
    text: String,
    textStyle: TextStyle = MaterialTheme.typography.bodyLarge,
    textColor: Color,
    icon: @Composable () -> Unit,
    borderColor: Color?,
    shape: Shape,
    enabled: Boolean,
    contentAlignment: Alignment,
    contentPadding: PaddingValues,
    maxLines: Int = Int.MAX_VALUE,
    onClick: () -> Unit
) {
    val buttonModifier = modifier
        .conditional(false) { fillMaxWidth() }
        .conditional(false) { clip(shape) }
        .conditional(true) { if (borderColor != null) border(1.dp, borderColor, shape) else this }
        .conditional(false) { shadow(2.dp, shape) }
    OutlinedButton(
        onClick = onClick,
        modifier = buttonModifier,
        enabled = enabled,
        shape = shape,
        colors = ButtonColors(Color.Transparent, Color.Transparent, Color.Transparent, Color.Transparent),
        border = null,
        contentPadding = contentPadding
    ) {
        // The Box fills the button width so that contentAlignment decides where the icon-and-text
        // Row sits.
        Box(modifier = Modifier.fillMaxWidth(), contentAlignment = contentAlignment) {
            Row(verticalAlignment = Alignment.CenterVertically) {
                if (showIcon) {
                    icon()
                }
                // Disabled text keeps textColor at half alpha instead of switching to another
                // colour.
                Text(
                    text = text,
                    style = textStyle,
                    color = if (enabled) textColor else textColor.copy(alpha = 0.5f),
                    maxLines = maxLines
                )
            }
        }
    }
}

/**
 * Filled pill-shaped Button for a text item, with a fixed height rather than a minimum one.
 */
@Composable
@JvmName("actionButton")
fun actionButton(
    modifier: Modifier = Modifier,
    text: String,
    textStyle: TextStyle,
    textAllCaps: Boolean,
    textColor: Color,
    height: Dp,
    onItemClick: () -> Unit
) {
    Button(onClick = onItemClick, modifier = modifier.height(height), shape = RoundedCornerShape(percent = 100)) {
        // Locale.ROOT makes the upper-casing independent of the device locale, so the same text
        // always gives the same capitals.
        Text(text = if (textAllCaps) text.uppercase(Locale.ROOT) else text, style = textStyle, color = textColor)
    }
}
