/*
 * Holds the app's colour constants in one object. Most names are aliases assigned from a few base
 * values, so changing a base such as success or error changes every name assigned from it. The
 * @JvmStatic properties with @JvmName give Java callers static accessors under plain names. The
 * mode functions pick light or dark values, getColor maps a course or level name to a colour
 * through levelColors, and the two ColorSchemes build the Material themes from the same constants.
 */
package app.settings

import androidx.compose.material3.CardColors
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.ColorScheme
import androidx.compose.material3.darkColorScheme
import androidx.compose.material3.lightColorScheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

/**
 * The app's fixed colours. Text colours are dark on the light surfaces and light on the dark ones;
 * right answers are green, wrong answers red, selection blue and disabled grey, so the states stay
 * apart in both modes. Members named after a mode flag pick the light or the dark value.
 */
object ColorPalette {
    // Brand and selection
    @JvmStatic @get:JvmName("primary") val primary = Color(0xFF2F6FE4)
    /**
     * Properties initialise in declaration order, so a base must be declared above each alias
     * assigned from it.
     */
    val Primary = primary
    @JvmStatic @get:JvmName("PRIMARY") val PRIMARY = primary
    /**
     * accent is its own Color with the same value as primary, so it does not follow a change to
     * primary.
     */
    val accent = Color(0xFF2F6FE4)
    @JvmStatic @get:JvmName("accentColor") val accentColor = accent
    @JvmStatic @get:JvmName("BUTTON_COLOR") val BUTTON_COLOR = primary
    val buttonBackground = primary
    val defaultColor = primary
    val selectedColor = primary
    val checkedAnswer = Color(0xFF5B8DEF)
    val surfaceSelected = Color(0xFF2B3A55)
    val grammar = Color(0xFF7A5AF8)
    val choiceHint = Color(0xFFF2A93B)
    val blankAnswer = Color(0xFFF2A93B)

    // Right and wrong answers
    val success = Color(0xFF2E9E5B)
    val correct = success
    /**
     * Correct and correct would both get the JVM getter getCorrect, so this one is renamed to keep
     * the two apart.
     */
    @get:JvmName("getCorrectCapital") val Correct = success
    val correctAnswer = success
    val correctColor = success
    val correctAnswerText = success
    val passed = success
    val PassedColor = success
    val highScoreColor = success
    val emptyAnswerBackground = Color(0xFFDDF3E4)
    val correction = Color(0xFF1E7A45)
    val correctionColor = correction
    val correctionText = correction
    val solution = correction
    val assenza = correction

    val error = Color(0xFFD64545)
    val failure = error
    val Incorrect = error
    val wrongAnswer = error
    val incorrectColor = error
    val failed = error
    val FailedColor = error
    val lowScoreColor = error
    val wrongSolution = error
    val bruschettaTomato = Color(0xFFE4572E)
    val wrongAnswerBackground = Color(0xFFFBE0E0)

    // Text
    @JvmStatic @get:JvmName("textColor") val textColor = Color(0xFF1C1C1E)
    val primaryText = textColor
    val sentenceText = textColor
    val lightTextColor = textColor
    val onSurface = textColor
    val secondaryText = Color(0xFF5F6066)
    val subtitle = secondaryText
    @JvmStatic @get:JvmName("descriptionTextColor") val descriptionTextColor = secondaryText
    val exampleText = secondaryText
    val placeholderText = Color(0xFF8E8E93)
    val Placeholder = placeholderText
    @JvmStatic @get:JvmName("labelColor") val labelColor = Color(0xFF3A3A3C)
    val FooterTextColor = Color(0xFF8A8A8E)
    val ButtonWhiteColor = Color.White

    // Icons and lines
    @JvmStatic @get:JvmName("iconTint") val iconTint = Color(0xFF5F6368)
    val IconColor = iconTint
    @JvmStatic @get:JvmName("imageTint") val imageTint = iconTint
    val FooterIconTint = Color(0xFF8A8A8E)
    val divider = Color(0xFFDADCE0)
    /**
     * Renamed for the same reason as Correct: DividerColor and dividerColor would share one getter
     * name.
     */
    @get:JvmName("getDividerColorCapital") val DividerColor = divider
    val dividerColor = divider
    val neutral = Color(0xFF8E8E93)
    val unselectButton = Color(0xFFB0B3B8)
    val unselectedColor = unselectButton
    val disabledButton = Color(0xFFBDBDBD)
    val ProgressTrack = Color(0xFFDADCE0)

    // Surfaces
    @JvmStatic @get:JvmName("background") val background = Color(0xFFF5F6F8)
    val LightBackground = background
    val backgroundColor = background
    val defaultBackground = background
    val second_background_light = background
    val containerBackground = background
    val surface = Color.White
    val sheetBackground = Color.White
    val cardLight = Color.White
    val lightCard = Color.White
    val lightNestedCard = Color(0xFFE8EAEE)
    val optionLight = Color.White
    val optionBackgroundLight = Color.White
    val lightHighlight = Color(0xFFE3ECFD)
    val quizBackground = primary
    val systemBarColor = background

    val darkDefaultBackground = Color(0xFF16171B)
    val second_background_dark = darkDefaultBackground
    val darkListBackground = darkDefaultBackground
    val cardDark = Color(0xFF25272D)
    val darkCard = cardDark
    val optionDark = cardDark
    val optionBackgroundDark = cardDark
    val darkHighlight = Color(0xFF2B3A55)
    val paletteColors = background

    val HeaderActive = listOf(Color(0xFF2F6FE4), Color(0xFF5B8DEF))
    val HeaderInactive = listOf(Color(0xFF8E8E93), Color(0xFFB0B3B8))
    val defaultGradient = HeaderActive
    val buttonGradientColors = HeaderActive
    /**
     * getColor uses only the first entry of a level list.
     */
    val b1Colors = listOf(Color(0xFF2E9E5B), Color(0xFF5CC285))
    val b2Colors = listOf(Color(0xFF2F6FE4), Color(0xFF5B8DEF))
    val c1Colors = listOf(Color(0xFF7A5AF8), Color(0xFF9C85FA))
    val c2Colors = listOf(Color(0xFFE4572E), Color(0xFFF08A6C))

    /**
     * Roles not passed here keep lightColorScheme's defaults.
     */
    val defaultColors: ColorScheme = lightColorScheme(
        primary = primary,
        onPrimary = Color.White,
        // Titles and stars in secondary stand on pale cards and on the courses' full colours alike.
        secondary = textColor,
        background = background,
        onBackground = textColor,
        surface = surface,
        onSurface = textColor,
        error = error,
        onError = Color.White,
    )
    /**
     * Roles not passed here keep darkColorScheme's defaults, so both schemes must be edited
     * together to keep a role alike.
     */
    val DarkColorScheme: ColorScheme = darkColorScheme(
        primary = Color(0xFF7FA6F2),
        onPrimary = Color(0xFF0B1E44),
        // Text on the coloured headers and cards stays white, as in the light scheme.
        onTertiary = Color.White,
        secondary = Color(0xFFEDEDF0),
        background = darkDefaultBackground,
        onBackground = Color(0xFFEDEDF0),
        surface = cardDark,
        onSurface = Color(0xFFEDEDF0),
        error = Color(0xFFF07C7C),
        onError = Color(0xFF3B0A0A),
    )

    // Colours that follow the mode
    fun textColor(dark: Boolean) = if (dark) Color(0xFFEDEDF0) else textColor
    /**
     * defaultText, optionText and the card, container, background and bar helpers below all route
     * through textColor, card or background, so changing those changes them all.
     */
    fun defaultText(dark: Boolean) = textColor(dark)
    fun optionText(dark: Boolean) = textColor(dark)
    fun card(dark: Boolean) = if (dark) cardDark else cardLight
    /**
     * Unlike the property darkCard, which is cardDark, this gives a nested-card shade:
     * darkCard(false) is lightNestedCard.
     */
    fun darkCard(dark: Boolean) = if (dark) Color(0xFF30333A) else lightNestedCard
    fun cardBackground(dark: Boolean) = card(dark)
    fun cardColor(dark: Boolean) = card(dark)
    fun cardHighlight(dark: Boolean) = if (dark) darkHighlight else lightHighlight
    fun containerColor(dark: Boolean) = card(dark)
    fun backgroundFor(dark: Boolean) = background(dark)
    fun backgroundColor(dark: Boolean) = background(dark)
    /**
     * In the else branch background names the property, so background(false) is the light
     * background value.
     */
    fun background(dark: Boolean) = if (dark) darkDefaultBackground else background
    fun barColor(dark: Boolean) = background(dark)

    /**
     * Callable only from composition, since CardDefaults.cardColors is composable; only the
     * container and content colours follow dark, the rest keep the card defaults.
     */
    @Composable
    fun cardColors(dark: Boolean): CardColors =
        CardDefaults.cardColors(containerColor = card(dark), contentColor = textColor(dark))

    // Colours by course or level name (B1, B2, C1, C2, grammar...); other names get the primary.
    fun getColor(name: String?): Color = (levelColors(name) ?: listOf(primary)).first()
    /**
     * courseColor, colorFor and colorForCourse all return getColor's result; for example "FCE
     * Reading" uppercases to contain FCE and gets b2Colors' first entry.
     */
    fun courseColor(name: String?) = getColor(name)
    fun colorFor(name: String?) = getColor(name)
    fun colorForCourse(name: String?) = getColor(name)
    fun courseBackground(name: String?) = getColor(name).copy(alpha = 0.15f)

    /**
     * The checks run in order and by substring, so the first match wins: "C1 GRAMMAR" gets
     * c1Colors, not grammar's, and a null name gives null, which getColor turns into primary.
     */
    private fun levelColors(name: String?): List<Color>? {
        val n = name?.uppercase() ?: return null
        return when {
            "B1" in n || "PET" in n -> b1Colors
            "B2" in n || "FCE" in n -> b2Colors
            "C1" in n || "CAE" in n -> c1Colors
            "C2" in n || "CPE" in n -> c2Colors
            "GRAMMAR" in n -> listOf(grammar)
            else -> null
        }
    }

    /** Parses "#RRGGBB" or "#AARRGGBB"; anything else gives the primary colour. */
    fun fromHex(hex: String): Color = runCatching {
        // A missing leading # is added first, so "2F6FE4" parses like "#2F6FE4"; parseColor throws
        // on anything it cannot read and runCatching turns that into primary.
        Color(android.graphics.Color.parseColor(if (hex.startsWith("#")) hex else "#$hex"))
    }.getOrDefault(primary)
}
