package helpers

import androidx.lifecycle.SavedStateHandle

/** The navigation argument [key] of the destination; it must have been passed. */
fun <T> SavedStateHandle.readArgument(key: String): T =
    checkNotNull(get<T>(key)) { "No navigation argument $key" }
