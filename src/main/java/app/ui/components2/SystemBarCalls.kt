/*
 * Java-callable forms of SystemUiController.setStatusBarColor and setSystemBarsColor for the
 * coroutine bodies and actions that set the bars: their Color parameter is inline, so Java cannot
 * call them directly.
 */
@file:JvmName("SystemBarCalls")
package app.ui.components2

import androidx.compose.ui.graphics.Color
import com.google.accompanist.systemuicontroller.SystemUiController

@JvmName("setStatusBarColor")
fun setStatusBarColor(controller: SystemUiController, color: Color, darkIcons: Boolean) =
    controller.setStatusBarColor(color, darkIcons)

@JvmName("setSystemBarsColor")
fun setSystemBarsColor(controller: SystemUiController, color: Color, darkIcons: Boolean) =
    controller.setSystemBarsColor(color, darkIcons)

/** [color] (a packed Color) as the boxed Color that Java fields of type Color hold. */
fun boxedColor(color: Long): Color? = Color(color.toULong())
