package app.stats.ui2

import androidx.compose.runtime.Composable
import app.locals.LocalProviders
import app.navigation2.DestinationNavigator
import app.settings.ThemeRepository
import com.obletro.core_data.CoreAppData

/**
 * The stats of one stat as [StatsDetailScreen] lists them: the back row and title, a card per level
 * or topic with its bars, and, while any figure is above zero, the bar that opens the reset sheet.
 */
@Composable
fun StatsDetailBody(
    state: StatsDetailScreenState,
    themeRepository: ThemeRepository,
    appConfig: CoreAppData,
    onResetClicked: () -> Unit,
) {
    StatsDetailScreen(state, themeRepository, onResetClicked, DestinationNavigator(LocalProviders.localDefaultValue.current))
}
