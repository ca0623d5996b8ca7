package app.locals

/*
 * The names under which some screens import the navigator locals; each is the local of the same
 * name in package locals.
 */

val LocalExternalNavigator get() = locals.LocalExternalNavigator
@get:JvmName("localExternalNavigator")
val localExternalNavigator get() = locals.LocalExternalNavigator
val LocalDestinationNavigator get() = locals.LocalDestinationNavigator
val LocalNavigator get() = locals.LocalNavigator
val LocalRatingActions get() = locals.LocalDestinationNavigator
@get:JvmName("localRatingActions")
val localRatingActions get() = locals.LocalDestinationNavigator

/** The nav controller of the screen's nav host. */
@get:JvmName("localDefaultValue")
val localDefaultValue get() = locals.LocalNavController
val LocalNavigationController get() = locals.LocalNavController
val LocalAnalyticsLogger get() = locals.LocalNavController
val LocalRatingDestinationNavigator get() = locals.LocalDestinationNavigator
val LocalAnalyticsManager get() = locals.LocalNavController
