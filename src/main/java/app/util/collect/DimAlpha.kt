package app.util.collect

/** The alpha of content drawn dimmed, such as a disabled button's label. */
object DimAlpha {
    const val TextMedium = 0.6f
}
