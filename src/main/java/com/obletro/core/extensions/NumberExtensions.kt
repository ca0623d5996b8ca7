package com.obletro.core.extensions

import java.util.Locale

/** A count in short form: 950 gives "950", 1200 gives "1.2K", 3400000 gives "3.4M". */
fun Int.formatCompactNumber(): String = when {
    this < 1_000 -> toString()
    this < 1_000_000 -> String.format(Locale.US, "%.1fK", this / 1_000.0).replace(".0K", "K")
    else -> String.format(Locale.US, "%.1fM", this / 1_000_000.0).replace(".0M", "M")
}

/** A score written as a number, shown with at most one decimal: "7.0" gives "7", "7.25" gives "7.3"; text that is no number stays as it is. */
fun String.formatScore(): String {
    val score = toFloatOrNull() ?: return this
    val rounded = String.format(Locale.US, "%.1f", score)
    return if (rounded.endsWith(".0")) rounded.dropLast(2) else rounded
}
