/*
 * Composable that sets the system bar colour, then draws the given screen state's content in a
 * full-screen column on the theme background.
 */
package exercise

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import com.obletro.core.base.ScreenState
import systembars.AnswerCallbacks

@Composable
internal fun SystemBarsContent(
    systemUiController: AnswerCallbacks,
    viewModel: MenuItemAction,
    darkTheme: Boolean,
    screenState: ScreenState
) {
    // The custom bar colour is black when dark is selected and light gray otherwise; without the
    // flag the bars match the theme background, so they blend with the column below.
    val color = if (viewModel.useCustomBarColor) {
        if (viewModel.isDarkSelected()) {
            Color.Black
        } else {
            Color.LightGray
        }
    } else {
        MaterialTheme.colorScheme.background
    }

    systemUiController.setDeviceBarsColor(color, darkTheme)

    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(MaterialTheme.colorScheme.background, RectangleShape),
    ) {
        viewModel.Content(screenState)
    }
}
