package app.util

/** The idle look of a choice button: dark, tonal or transparent. */
sealed class ButtonStyle {
    data object DarkOption : ButtonStyle()
    data object TonalChoice : ButtonStyle()
    data object TransparentOption : ButtonStyle()
}
