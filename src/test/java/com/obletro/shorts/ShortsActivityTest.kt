package com.obletro.shorts

import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import com.obletro.testing.AppGraphTest
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** The shorts feed's host, injected by the app's graph, shows the server's first reel. */
@RunWith(RobolectricTestRunner::class)
class ShortsActivityTest : AppGraphTest() {

    @get:Rule
    val composeRule = createEmptyComposeRule()

    @Test
    fun theShortsFeedShowsTheServersFirstReel() {
        Robolectric.buildActivity(ShortsActivity::class.java).setup()
        composeRule.waitUntil(10_000) {
            composeRule.onAllNodesWithText("looking forward", substring = true).fetchSemanticsNodes().isNotEmpty()
        }
    }
}
