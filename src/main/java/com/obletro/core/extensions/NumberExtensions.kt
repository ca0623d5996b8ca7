package com.obletro.core.extensions

import java.util.Locale

/** A count in short form: 950 gives "950", 1200 gives "1.2K", 3400000 gives "3.4M". */
fun Int.formatCompactNumber(): String = when {
    this < 1_000 -> toString()
    this < 1_000_000 -> String.format(Locale.US, "%.1fK", this / 1_000.0).replace(".0K", "K")
    else -> String.format(Locale.US, "%.1fM", this / 1_000_000.0).replace(".0M", "M")
}
