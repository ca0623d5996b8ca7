package app.locals

/*
 * The names under which some screens import the app's composition locals; each is the local of
 * the same name in package locals.
 */

val LocalTheme get() = locals.LocalTheme
val LocalThemeRepository get() = locals.LocalTheme
val LocalThemeSettings get() = locals.LocalTheme
val LocalAppTheme get() = locals.LocalTheme
@get:JvmName("localTheme")
val localTheme get() = locals.LocalTheme
val LocalParentActivity get() = locals.LocalParentActivity
@get:JvmName("localParentActivity")
val localParentActivity get() = locals.LocalParentActivity
val LocalActivity get() = locals.LocalParentActivity
val LocalNavController get() = locals.LocalNavController
val LocalDrawerState get() = locals.LocalDrawerState
val LocalBottomMessage get() = locals.LocalBottomMessage
val LocalUserPreferences get() = locals.LocalSharedPreference
val LocalMaterialState get() = locals.LocalDrawerState
val LocalMainScaffoldState get() = locals.LocalDrawerState
