/*
 * Turns a string resource into an AnnotatedString by copying its plain text and then mapping each
 * supported platform span onto the same character range. Bold, italic, bold-italic and underline
 * spans are mapped, and any other span is ignored.
 */
package strings

import android.graphics.Typeface
import android.text.Spanned
import android.text.style.StyleSpan
import android.text.style.UnderlineSpan
import androidx.annotation.StringRes
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextDecoration

/**
 * A string resource with its styling kept: bold, italic and underlined parts of the resource
 * (<b>, <i>, <u>) come out as span styles. With [formatArgs] the resource is formatted first, which
 * drops its styling.
 */
@Composable
fun annotatedStringResource(@StringRes id: Int, vararg formatArgs: Any): AnnotatedString {
    val resources = LocalContext.current.resources
    // getText keeps the resource's spans, but getString with arguments returns a plain String, so
    // the Spanned branch below is skipped.
    val text: CharSequence = if (formatArgs.isEmpty()) resources.getText(id) else resources.getString(id, *formatArgs)
    return buildAnnotatedString {
        append(text.toString())
        if (text is Spanned) {
            // Asking for Any returns spans of every type, and the when below filters them.
            for (span in text.getSpans(0, text.length, Any::class.java)) {
                val style = when {
                    span is StyleSpan && span.style == Typeface.BOLD -> SpanStyle(fontWeight = FontWeight.Bold)
                    span is StyleSpan && span.style == Typeface.ITALIC -> SpanStyle(fontStyle = FontStyle.Italic)
                    span is StyleSpan && span.style == Typeface.BOLD_ITALIC ->
                        SpanStyle(fontWeight = FontWeight.Bold, fontStyle = FontStyle.Italic)
                    span is UnderlineSpan -> SpanStyle(textDecoration = TextDecoration.Underline)
                    else -> null
                }
                // The span offsets from the source fit the builder only because the appended text
                // is the same characters.
                if (style != null) addStyle(style, text.getSpanStart(span), text.getSpanEnd(span))
            }
        }
    }
}
