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

/** The same with the controller's own default for dark icons (dark on a light colour). */
@JvmName("setStatusBarColor")
fun setStatusBarColor(controller: SystemUiController, color: Color) =
    controller.setStatusBarColor(color)

/** [color] as a boxed Color, for a Java field of type Color. */
@JvmName("boxColor")
fun boxColor(color: Long): Color? = Color(color.toULong())

@JvmName("setSystemBarsColor")
fun setSystemBarsColor(controller: SystemUiController, color: Color, darkIcons: Boolean) =
    controller.setSystemBarsColor(color, darkIcons)

