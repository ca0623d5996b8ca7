package banner

import app.locals.BooleanStateHolder

/**
 * The app-wide bottom banner is the bottom message (`LocalBottomMessage`) that the screens provide
 * and the exercise footers show: whether it shows is its expandedState (read as visible), what
 * it says its message (empty: the footers' own).
 */
typealias BannerState = BooleanStateHolder
