@file:JvmName("SchemeBuilders")

package app.shorts.ui

import androidx.compose.material3.ColorScheme
import androidx.compose.material3.darkColorScheme
import androidx.compose.material3.lightColorScheme
import androidx.compose.ui.graphics.Color

/*
 * Java cannot call lightColorScheme, darkColorScheme or Color.copy: their Color parameters give
 * them mangled names. These take the packed colour values that Java holds (ColorKt.Color(long)).
 */

private fun color(value: Long) = Color(value.toULong())

/** The light scheme from the colours ColorSchemes sets; the others keep material3's defaults. */
fun lightScheme(
    primary: Long, onPrimary: Long, secondary: Long, onSecondary: Long, tertiary: Long,
    background: Long, onBackground: Long, surface: Long, onSurface: Long, error: Long, onError: Long
): ColorScheme = lightColorScheme(
    primary = color(primary), onPrimary = color(onPrimary), secondary = color(secondary),
    onSecondary = color(onSecondary), tertiary = color(tertiary), background = color(background),
    onBackground = color(onBackground), surface = color(surface), onSurface = color(onSurface),
    error = color(error), onError = color(onError)
)

/** The dark scheme from the colours ColorSchemes sets; the others keep material3's defaults. */
fun darkScheme(
    primary: Long, onPrimary: Long, secondary: Long, onSecondary: Long, tertiary: Long,
    background: Long, onBackground: Long, surface: Long, onSurface: Long, error: Long, onError: Long
): ColorScheme = darkColorScheme(
    primary = color(primary), onPrimary = color(onPrimary), secondary = color(secondary),
    onSecondary = color(onSecondary), tertiary = color(tertiary), background = color(background),
    onBackground = color(onBackground), surface = color(surface), onSurface = color(onSurface),
    error = color(error), onError = color(onError)
)

/** [color] with its alpha set to [alpha]. */
fun withAlpha(alpha: Float, color: Long): Long = color(color).copy(alpha = alpha).value.toLong()
