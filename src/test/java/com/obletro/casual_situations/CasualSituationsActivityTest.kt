package com.obletro.casual_situations

import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import com.obletro.testing.AppGraphTest
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** The situations' host, injected by the app's graph (no drawer entry of this app leads here), shows the server's topics. */
@RunWith(RobolectricTestRunner::class)
class CasualSituationsActivityTest : AppGraphTest() {

    @get:Rule
    val composeRule = createEmptyComposeRule()

    @Test
    fun theSituationsShowTheServersTopics() {
        Robolectric.buildActivity(CasualSituationsActivity::class.java).setup()
        composeRule.waitUntil(10_000) {
            composeRule.onAllNodesWithText("At the restaurant").fetchSemanticsNodes().isNotEmpty()
        }
    }
}
