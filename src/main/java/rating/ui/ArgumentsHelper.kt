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
}

/**
 * The navigation argument stored under [key], or null when there is none.
 */
fun <T> SavedStateHandle.getArgument(key: String): T? = get<T>(key)
