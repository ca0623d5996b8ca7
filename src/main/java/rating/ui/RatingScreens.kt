package rating.ui

/**
 * Base of the outcomes a screen shows after it sends an update: nothing yet, in progress, done,
 * or an error. A screen destination among them names its [route] and the [arguments] that fill
 * the route's {name} placeholders.
 */
abstract class RatingScreens {
    open val route: String get() = ""

    open val arguments: Map<String, Any> get() = emptyMap()
}
