package rating.ui

import androidx.lifecycle.SavedStateHandle

/**
 * Reads navigation arguments that reach a view model through its saved-state handle.
 */
object ArgumentsHelper {

    /**
     * The value stored under [key], or null when there is none.
     */
    @JvmStatic
    fun getArgument(savedStateHandle: SavedStateHandle, key: String): Any? = savedStateHandle.get<Any?>(key)

    /**
     * The value stored under [key] as a [T], or null when there is none.
     */
    fun <T> getArg(savedStateHandle: SavedStateHandle, key: String): T? = savedStateHandle.get<T>(key)

    /**
     * The String stored under [key], or null when there is none.
     */
    fun getStringArg(savedStateHandle: SavedStateHandle, key: String): String? = savedStateHandle.get<String>(key)
}

/**
 * The navigation argument stored under [key], or null when there is none; a text that went into
 * the route through escapeHash gets its '#' back.
 */
@Suppress("UNCHECKED_CAST")
fun <T> SavedStateHandle.getArgument(key: String): T? = get<Any?>(key).let { if (it is String) it.replace("\$\$", "#") as T else it as T? }
