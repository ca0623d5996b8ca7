package navigation

import androidx.lifecycle.SavedStateHandle

/** The navigation argument [key] of the destination, or null when it was not passed. */
fun <T> SavedStateHandle.getArgument(key: String): T? = get<T>(key)
