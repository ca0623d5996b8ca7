package base

import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.currentComposer
import com.google.accompanist.systemuicontroller.SystemUiController
import com.obletro.core.base.ScreenState

/**
 * The content of a [BaseScreen]: the system bars take the theme's background, with dark
 * icons when [useDarkIcons] says so, and the activity draws [screenState].
 */
class BaseScreenContent(
    val systemUiController: SystemUiController,
    val screen: BaseScreen,
    val useDarkIcons: Boolean,
    val screenState: ScreenState,
) {
    @Composable
    operator fun invoke() {
        val background = MaterialTheme.colorScheme.background
        SideEffect { systemUiController.setSystemBarsColor(background, darkIcons = useDarkIcons) }
        screen.renderContent(screenState, currentComposer)
    }
}
