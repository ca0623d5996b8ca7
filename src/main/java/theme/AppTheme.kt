@file:JvmName("AppTheme")

package theme

import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.foundation.layout.height
import androidx.compose.ui.unit.dp
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.luminance
import app.settings.AppTypography
import app.settings.ColorPalette
import app.settings.DefaultDimens

/**
 * The app's Material theme: the light or dark colour scheme of [ColorPalette], the app typography
 * and shapes. A null [darkTheme] follows the system setting.
 */
@Composable
fun AppTheme(darkTheme: Boolean? = null, content: @Composable () -> Unit) {
    val dark = darkTheme ?: isSystemInDarkTheme()
    MaterialTheme(
        colorScheme = if (dark) ColorPalette.DarkColorScheme else ColorPalette.defaultColors,
        typography = AppTypography.typography,
        shapes = DefaultDimens.defaultSpacing,
        content = content,
    )
}

@Composable
fun AppTheme(content: @Composable () -> Unit) = AppTheme(darkTheme = null, content = content)

/**
 * The theme with the content on a surface of the packed colour [background]; 0 takes the
 * scheme's background colour. Dark or light as the stored choice of [locals.LocalTheme] (none:
 * the system setting), as the stored-mode themes that the screens draw it in.
 */
@Composable
fun AppTheme(background: Long, content: @Composable () -> Unit) = AppTheme(darkTheme = locals.LocalTheme.current.readDarkMode()) {
    Surface(background, content)
}

/** The content on a surface of the packed colour [background]; 0 takes the scheme's background colour. */
@Composable
fun Surface(background: Long, content: @Composable () -> Unit) {
    Surface(
        color = if (background == 0L) MaterialTheme.colorScheme.background else Color(background.toULong()),
        contentColor = MaterialTheme.colorScheme.onBackground,
        content = content,
    )
}

@Composable
fun AppThemeWithColor(background: Long, content: @Composable () -> Unit) = AppTheme(background, content)

@Composable
fun Theme(content: @Composable () -> Unit) = AppTheme(darkTheme = null, content = content)

@Composable
fun Theme(background: Long, content: @Composable () -> Unit) = AppTheme(background, content)

@Composable
fun ThemedContent(background: Long, content: @Composable () -> Unit) = AppTheme(background, content)

/**
 * A text button whose label is the string [textResId] formatted with [formatArgs], in [color]
 * (the scheme's primary colour when null); a tap calls [onClick].
 */
@JvmName("ActionButton")
@Composable
fun ActionButton(
    modifier: Modifier = Modifier,
    color: Color? = null,
    textResId: Int,
    onClick: () -> Unit,
    vararg formatArgs: Any,
) {
    TextButton(onClick = onClick, modifier = modifier) {
        Text(
            text = stringResource(textResId, *formatArgs),
            color = color ?: MaterialTheme.colorScheme.primary,
            style = MaterialTheme.typography.labelLarge,
        )
    }
}

/** Theme colours by role, for screens that name them directly. */
val CorrectColor = ColorPalette.success
val WrongColor = ColorPalette.error
val AccentColor = ColorPalette.accent

fun cardBackground(dark: Boolean) = ColorPalette.cardBackground(dark)

/** Whether the app's current colour scheme is a dark one. */
@Composable
fun isAppInDarkTheme(): Boolean = MaterialTheme.colorScheme.background.luminance() < 0.5f

/** While [enabled], a bottom sheet on [sheetState] of [sheetHeight] dp that holds [content]; dismissing it runs [onDismiss]. */
@OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)
@Composable
fun styledSheet(sheetState: androidx.compose.material3.SheetState, sheetHeight: Float, enabled: Boolean, onDismiss: () -> Unit, content: composable.ComposableContent) {
    @Suppress("UNCHECKED_CAST")
    val body = content as @Composable () -> Unit
    if (enabled) {
        androidx.compose.material3.ModalBottomSheet(onDismissRequest = onDismiss, sheetState = sheetState) {
            androidx.compose.foundation.layout.Box(Modifier.height(sheetHeight.dp)) { body() }
        }
    }
}
