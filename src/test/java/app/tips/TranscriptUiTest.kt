/*
 * Checks that boldRuns removes the double-asterisk markers from the text and makes bold exactly
 * the stretches they enclose, collecting the text under each bold span for comparison.
 */
package app.tips

import androidx.compose.ui.text.font.FontWeight
import org.junit.Assert.assertEquals
import org.junit.Test

class TranscriptUiTest {
    @Test
    fun onlyTheRunsBetweenMarkersAreBoldAndTheMarkersGo() {
        val text = TranscriptUi.boldRuns("Say **hello** to **Ann")
        assertEquals("Say hello to Ann", text.text)
        val bold = text.spanStyles.filter { it.item.fontWeight == FontWeight.Bold }.map { text.text.substring(it.start, it.end) }
        // An unclosed marker leaves the rest bold.
        assertEquals(listOf("hello", "Ann"), bold)
    }
}
