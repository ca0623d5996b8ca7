/*
 * Opens the settings activity and taps the invite entry, found by its share text. A send intent
 * must then start, whose text ends with the app's web address.
 */
package com.obletro.profile.settings

import android.content.Intent
import android.os.Looper
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

// The activity is injected by the app's graph (B1Application, the manifest's application).
@RunWith(RobolectricTestRunner::class)
class SettingsActivityTest {

    @get:Rule
    val composeRule = createEmptyComposeRule()

    @Test
    fun inviteFriendsOffersTheAppsShareTextToTheAppsThatShareText() {
        val activity = Robolectric.buildActivity(SettingsActivity::class.java).setup().get()
        // A tap within 400 ms of the screen opening is dropped as a double navigation.
        Thread.sleep(450)
        // The entry is scrolled into view before the tap, since it may lie below the visible part
        // of the screen.
        composeRule.onNodeWithText("Practise English with me.").performScrollTo().performClick()
        // Advancing the looper by 100 ms lets the click's posted work run, so the intent is
        // recorded before it is read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        composeRule.waitForIdle()

        val started = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_SEND, started.action)
        // Only the end of the text is checked, so the wording before the address can change
        // without failing the test.
        assertTrue(started.getStringExtra(Intent.EXTRA_TEXT)!!.endsWith("https://web.app.example"))
    }
}
