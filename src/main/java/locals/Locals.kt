package locals

import androidx.activity.ComponentActivity
import androidx.compose.material3.DrawerState
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.navigation.NavHostController
import app.locals.BooleanStateHolder
import app.settings.InAppReviewRequester
import app.settings.ThemeRepository

/*
 * The composition locals that the activities provide and the screens read. Each has one object;
 * the other names that callers use for the same local refer to it. Reading a local that no
 * provider above sets fails with IllegalStateException.
 */

/** The app's theme settings (dark mode, accent colour, font). */
val LocalTheme: ProvidableCompositionLocal<ThemeRepository> =
    staticCompositionLocalOf { throw IllegalStateException("No LocalTheme provided") }
val LocalThemeRepository get() = LocalTheme
val LocalThemeSettings get() = LocalTheme
val LocalThemeConfig get() = LocalTheme
val LocalColor get() = LocalTheme
@get:JvmName("localTheme")
val localTheme get() = LocalTheme

/** The activity that hosts the screen. */
val LocalParentActivity: ProvidableCompositionLocal<ComponentActivity> =
    staticCompositionLocalOf { throw IllegalStateException("No LocalParentActivity provided") }
val LocalActivity get() = LocalParentActivity
val LocalComponentActivity get() = LocalParentActivity
val LocalHostActivity get() = LocalParentActivity

/** The navigation controller of the screen's nav host. */
val LocalNavController: ProvidableCompositionLocal<NavHostController> =
    staticCompositionLocalOf { throw IllegalStateException("No LocalNavController provided") }

/** Asks for an in-app review. */
val LocalStoreReviewManager: ProvidableCompositionLocal<InAppReviewRequester> =
    staticCompositionLocalOf { throw IllegalStateException("No StoreReviewManager provided") }
val LocalReviewManager get() = LocalStoreReviewManager
val LocalReviewPrompt get() = LocalStoreReviewManager

/** The state of the bottom message (its visibility and colour). */
val LocalBottomMessage: ProvidableCompositionLocal<BooleanStateHolder> =
    staticCompositionLocalOf { throw IllegalStateException("No BottomMessage provided") }
val LocalBooleanStateHolder get() = LocalBottomMessage

/** The navigation drawer of the main screen. */
val LocalDrawerState: ProvidableCompositionLocal<DrawerState> =
    staticCompositionLocalOf { throw IllegalStateException("No main Scaffold state provided") }
val LocalMainDrawerState get() = LocalDrawerState
val LocalMainScaffoldState get() = LocalDrawerState

val LocalImageLoader get() = LocalNavController

/** The same locals for Java callers, which read them with Composer.consume. */
object NavigationLocals {
    @JvmField val LocalNavController = locals.LocalNavController
}

object ActivityLocals {
    @JvmField val LocalActivity = locals.LocalParentActivity
}

object AppLocals {
    @JvmField val LocalTheme = locals.LocalTheme
    @JvmField val LocalThemeSettings = locals.LocalTheme
    @JvmField val LocalParentActivity = locals.LocalParentActivity
    @JvmField val LocalBottomMessage = locals.LocalBottomMessage
}
