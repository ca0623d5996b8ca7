/*
 * Checks string helpers that produce Compose types. toColor reads a leading #RRGGBB and ignores
 * trailing characters, giving Color.Unspecified for blank input. sanitizeText replaces a line
 * break, and buildUnderlinedText underlines a keyword regardless of case.
 */
package com.obletro.core.extensions

import android.app.Application
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.style.TextDecoration
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

// B1Application is not in the build yet.
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class StringExtensionsTest {

    @Test
    fun colorsFromTheServerParseWithOrWithoutTrailingText() {
        // An opaque alpha of FF is added to the six hex digits.
        assertEquals(Color(0xFF3366CC), "#3366CC".toColor())
        assertEquals(Color(0xFF3366CC), "#3366CCzz".toColor())
        assertEquals(Color.Unspecified, " ".toColor())
    }

    @Test
    fun textIsCleanedOfLineBreaksAndTheKeywordIsStyled() {
        // In non-aggressive mode the newline is gone, and two spaces separate the sentences.
        assertEquals("One.  Two", "One.\nTwo".sanitizeText(aggressive = false))
        val text = "Take the Keyword here".buildUnderlinedText("keyword")
        assertEquals(1, text.spanStyles.size)
        // The keyword matches regardless of case: "Keyword" starts at index 9 of "Take the Keyword
        // here", and a single span covers it.
        assertEquals(9, text.spanStyles[0].start)
        assertEquals(TextDecoration.Underline, text.spanStyles[0].item.textDecoration)
    }
}
