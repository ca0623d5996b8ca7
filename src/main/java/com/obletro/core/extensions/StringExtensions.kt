package com.obletro.core.extensions

import android.graphics.Color

import androidx.annotation.Keep
import androidx.compose.ui.graphics.Color as ComposeColor
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextDecoration

import java.text.NumberFormat
import java.util.Locale

fun String.capitalize(): String {
    return if (this.isNotEmpty()) {
        this.replaceFirstChar { it.uppercase() }
    } else {
        this
    }
}

fun String.padLineBreaks(): String {
    return this
        .replace("\n\n", " \n\n ")
        .replace(".\n", ". \n ")
        .replace(",\n", ", \n ")
        .replace("?\n", "? \n ")
        .replace("!\n", "! \n ")
        .replace("\n-", " \n -")
        .replace("\n(", "\n (")
        .replace("\r\n", " ")
        .replace("\\n", " ")
        .replace("\u00A0", " ")
}

fun String.removeLineBreaks(): String {
    return this
        .trim()
        .replace("\r\n", "")
        .replace("\\n", "")
        .replace("\n", "")
        .replace("\u00A0", "")
}

fun String.sanitizeText(aggressive: Boolean): String {
    return when (aggressive) {
        // Strips line breaks without trimming
        true -> this
            .replace("\r\n", "")
            .replace("\\n", "")
            .replace("\n", "")
            .replace("\u00A0", "")
        false -> this.trim().padLineBreaks().removeLineBreaks()
    }
}

fun String.removeDotLeader(): String? {
    return when {
        this.startsWith("..........") && this.length > 10 -> {
            this.substring(IntRange(10, this.length - 1))
        }
        else -> null
    }
}

/**
 * Replaces every `#` with `$$`.
 */
fun String.escapeHash(): String {
    return this.replace("#", "\$\$")
}

fun formatNumber(number: Int): String {
    val simpleFormatter = NumberFormat.getNumberInstance(Locale.US)
    return simpleFormatter.format(number)
}

fun String.stripTrailingZero(): String {
    return this.replace(Regex("\\.0+$"), "")
}

fun formatCompactNumber(number: Int): String {
    return when {
        number < 1_000 -> "$number"
        number < 1_000_000 -> "%.1fK".format(number / 1_000.0).replace(".0", "")
        else -> "%.1fM".format(number / 1_000_000.0).replace(".0", "")
    }
}

fun String.buildUnderlinedText(underlineWord: String): AnnotatedString {
    val text = this
    return buildAnnotatedString {
        append(text)
        if (text.contains(underlineWord, ignoreCase = true)) {
            val index = text.indexOf(underlineWord, ignoreCase = true)
            addStyle(
                style = SpanStyle(textDecoration = TextDecoration.Underline),
                index,
                index + underlineWord.length
            )
        }
    }
}

/**
 * Parses a color string, read back with `#` where a route carried it as `$$` ([escapeHash]); only the
 * first 7 characters (`#RRGGBB`) are tried first, then the whole string.
 */
@Keep
fun String.toColor(): ComposeColor {
    return if (!this.isBlank()) {
        try {
            ComposeColor(Color.parseColor(this.replace("\$\$", "#").substring(0, 7)))
        } catch (e: Exception) {
            ComposeColor(Color.parseColor(this.replace("\$\$", "#")))
        }
    } else {
        ComposeColor.Unspecified
    }
}
