package theme

import android.content.Context
import android.content.SharedPreferences

/**
 * The app's shared preferences with the context they belong to, handed to the screens through
 * locals.LocalSharedPreference.
 */
class AppPreferences(
    val context: Context,
    val preferences: SharedPreferences,
)
