package app.system

import android.app.Activity
import android.content.ContextWrapper
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.SideEffect
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.platform.LocalContext

/** Whether the system is in dark mode. */
@Composable
fun isSystemDarkTheme(): Boolean = isSystemInDarkTheme()

/** Paints the window's status and navigation bars with [color] while the caller is composed. */
@Composable
@Suppress("DEPRECATION")
fun SystemBarsColor(color: Color) {
    var context = LocalContext.current
    while (context !is Activity && context is ContextWrapper) context = context.baseContext
    val window = (context as? Activity)?.window ?: return
    SideEffect {
        window.statusBarColor = color.toArgb()
        window.navigationBarColor = color.toArgb()
    }
}
