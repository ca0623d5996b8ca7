package app.exercise.ui3

import androidx.compose.material3.D_2
import com.google.accompanist.systemuicontroller.SystemUiController
import k0.u_2

suspend fun darkStatusBarEffect(
    systemUiController: N2.a_2,
    isDarkTheme: Boolean,
    scaffoldState: D_2
) {
    val color = if (isDarkTheme) {
        u_2.b
    } else {
        u_2.e
    }
    // The color is applied before the suspending sheet call, so it stays even if that call is
    // cancelled.
    SystemUiController.c(systemUiController, color, isDarkTheme, 12)
    scaffoldState.a.e()
}
