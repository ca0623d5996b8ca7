package app.ui.locals

/*
 * The names under which some screens import the app's composition locals; each is the local of
 * package locals that holds the same value.
 */

val LocalThemeSettings get() = locals.LocalTheme
val LocalAppSettings get() = locals.LocalTheme
val LocalThemeManager get() = locals.LocalTheme
val LocalComponentActivity get() = locals.LocalParentActivity
val LocalDrawerState get() = locals.LocalDrawerState
val LocalNavigator get() = locals.LocalNavigator
val LocalThemeRepository get() = locals.LocalTheme

/** Shares the app through the system share sheet. */
class ShareManager(private val context: android.content.Context) {
    fun shareApp() = app.payment.ui.shareApp(context)
}

/** The share manager of the composition's context. */
object LocalShareManager {
    val current: ShareManager
        @androidx.compose.runtime.Composable get() = ShareManager(androidx.compose.ui.platform.LocalContext.current)
}
