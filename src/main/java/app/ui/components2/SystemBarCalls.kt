/*
 * Java-callable form of SystemUiController.setStatusBarColor for the coroutine bodies that set the
 * status bar: its Color parameter is inline, so Java cannot call it directly.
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
