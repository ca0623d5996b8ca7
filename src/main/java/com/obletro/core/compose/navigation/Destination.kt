package com.obletro.core.compose.navigation

/**
 * A navigation destination identified by a route string. Argument placeholders in the route
 * (`{name}`) are filled from [getArguments].
 */
interface Destination {
    /** The navigation route string, with any argument placeholders (`{name}`) still present. */
    fun getRoute(): String

    /** Named navigation arguments for this destination ‚Äî name ‚Üí value. An empty map means none. */
    fun getArguments(): Map<String, Any> = emptyMap()

    /** The route fully resolved: each `{name}` placeholder replaced by the stringified argument value. */
    fun resolveRoute(): String = getRoute().fillArguments()

    /** Replaces each `{name}` placeholder in this string with the stringified argument value. */
    fun String.fillArguments(): String =
        getArguments().entries.fold(this) { acc, (name, value) ->
            acc.replace("{$name}", value.toString())
        }

    /** The deep-link string for this destination (`uoe://<route>`), with arguments filled. */
    fun getDeepLink(): String = "uoe://${getRoute()}".fillArguments()
}
