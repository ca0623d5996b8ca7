package app.settings

import android.content.SharedPreferences
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontFamily
import com.obletro.core.extensions.toColor
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.onStart

class ThemeRepository(
    private val preferences: SharedPreferences
) {

    // When set, overrides the color scheme's primary color.
    @Composable
    fun getAccentColor(): Color {
        // A null or blank hex falls back to the scheme's primary color.
        val hex = accentColorHex?.takeIf { it.isNotBlank() }
        return hex?.toColor()
            ?: MaterialTheme.colorScheme.primary
    }

    var accentColorHex: String? = null

    // The accent colour under the name the back rows tint their icon and label by.
    @Composable
    fun color(): Color = getAccentColor()

    // The colour of a link: the accent colour.
    val linkColor: Color
        @Composable @JvmName("linkColor") get() = getAccentColor()

    // The same accent colour read as a property.
    val accentColor: Color
        @Composable @JvmName("accentColor") get() = getAccentColor()

    // The accent colour as the brush that fills the accent buttons.
    val backgroundBrush: androidx.compose.ui.graphics.Brush
        @Composable @JvmName("backgroundBrush") get() = androidx.compose.ui.graphics.SolidColor(getAccentColor())

    // The same brush under the name the gradient-filled buttons read it by.
    @Composable
    fun gradient(): androidx.compose.ui.graphics.Brush = backgroundBrush

    var fontFamilyName: String? = null

    // The accent colour's hex under the name some activities set it by.
    var color: String?
        get() = accentColorHex
        set(value) { accentColorHex = value }

    // The short name of the app, set by the activities with the theme.
    var appName: String? = null

    @Composable
    fun getFontFamily() = fontFamilyName?.takeIf { it.isNotBlank() }?.let { FontFamily(android.graphics.Typeface.create(it, android.graphics.Typeface.NORMAL)) }
        ?: FontFamily.Default

    /**
     * null = not set (stored mode 0)
     * true = dark (stored mode 1)
     * false = light (stored mode 2)
     */
    val themeModeFlow = MutableStateFlow<Boolean?>(null)

    // Reloads the stored mode each time the flow starts being collected.
    val themeMode: Flow<Boolean?> = themeModeFlow.onStart {
        themeModeFlow.emit(readDarkMode())
    }

    // The stored theme choice: null when none is set, else whether it is dark.
    fun darkModeSetting(): Boolean? = readDarkMode()
    fun isDarkTheme(): Boolean? = readDarkMode()

    // The stored theme choice and its later changes.
    val darkThemeFlow: Flow<Boolean?> get() = themeMode

    // Each theme choice the user makes from now on: whether it is dark.
    val updates: Flow<Boolean> get() = themeModeFlow.filterNotNull()

    // The text colour of the stored mode, or of the system's when none is stored.
    @Composable
    fun textColor(): Color = ColorPalette.textColor(readDarkMode() ?: isSystemInDarkTheme())

    // The stored theme choice: null when none is set, else whether it is dark.
    fun isDarkThemePreference(): Boolean? = readDarkMode()

    // The system bars' colour: the background of the stored mode, or of the system's.
    @Composable
    fun systemBarColor(): Color = ColorPalette.barColor(readDarkMode() ?: isSystemInDarkTheme())

    // The stored theme choice, under the names the screens read it by.
    val darkTheme: Boolean? get() = readDarkMode()
    val darkMode: Boolean? get() = readDarkMode()
    @get:JvmName("isDarkThemeSetting")
    val isDarkTheme: Boolean? get() = readDarkMode()
    fun darkMode(): Boolean? = readDarkMode()
    fun darkModeOverride(): Boolean? = readDarkMode()
    fun isDarkMode(): Boolean? = readDarkMode()
    @Composable
    fun primaryColor(): Color = getAccentColor()

    fun readDarkMode(): Boolean? {
        // Stored 0 or a missing key means not set, 1 means dark, and any other stored value reads
        // as light.
        return when (preferences.getInt("appThemeMode", 0)) {
            0 -> null
            1 -> true
            else -> false
        }
    }

    suspend fun setDarkMode(dark: Boolean) {
        val editor = preferences.edit()
        // Only 1 or 2 is written here, so once a mode is set, this method never restores "not
        // set".
        editor.putInt("appThemeMode", if (dark) 1 else 2)
        // update flow so the new value is collected
        themeModeFlow.emit(dark)
        // The flow is updated before apply(), so collectors can see the new mode before the
        // preference is written.
        editor.apply()
    }

}
