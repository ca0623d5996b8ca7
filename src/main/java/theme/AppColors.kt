package theme

import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import app.settings.ColorPalette

/** The theme colours by role, as some screens name them; the values come from [ColorPalette]. */
object AppColors {
    val primary = ColorPalette.primary
    val accent = ColorPalette.accent
    val Secondary = ColorPalette.secondaryText
    val secondaryText = ColorPalette.secondaryText
    val MutedText = ColorPalette.placeholderText
    val hint = ColorPalette.placeholderText
    val searchTextColor = ColorPalette.textColor
    val LABEL_COLOR = ColorPalette.labelColor
    val ICON_TINT = ColorPalette.iconTint
    val iconTint = ColorPalette.iconTint
    val Link = ColorPalette.primary
    val Highlight = ColorPalette.lightHighlight
    val surface = ColorPalette.surface

    // Answers and notices
    val success = ColorPalette.success
    val correctAnswer = ColorPalette.correctAnswer
    val correctColor = ColorPalette.correctColor
    val correctAnswerText = ColorPalette.correctAnswerText
    val solutionColor = ColorPalette.solution
    val error = ColorPalette.error
    val Alert = ColorPalette.error
    val wrongAnswer = ColorPalette.wrongAnswer
    val incorrectColor = ColorPalette.incorrectColor
    val Notice = ColorPalette.choiceHint

    // Options
    val lightOption = ColorPalette.optionLight
    val darkOption = ColorPalette.optionDark
    val optionBackgroundLight = ColorPalette.optionBackgroundLight
    val optionBackgroundDark = ColorPalette.optionBackgroundDark

    fun text(dark: Boolean): Color = ColorPalette.textColor(dark)
    fun optionText(dark: Boolean): Color = ColorPalette.optionText(dark)
    fun background(dark: Boolean): Color = ColorPalette.background(dark)
    fun cardBackground(dark: Boolean): Color = ColorPalette.cardBackground(dark)

    /** The colour of a course or level by its name (B1, B2, C1, C2...). */
    fun levelColor(name: String?): Color = ColorPalette.getColor(name)

    /** A gradient in the colour of the course or level [name]. */
    fun courseGradient(name: String?): Brush =
        ColorPalette.getColor(name).let { Brush.linearGradient(listOf(it, it.copy(alpha = 0.6f))) }

    fun brushFor(name: String?): Brush = courseGradient(name)
}

/** The colour palette, as some screens name it. */
typealias Palette = app.settings.ColorPalette
