package com.obletro.fluency_texts

import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import com.obletro.testing.AppGraphTest
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** The fluency texts' host, injected by the app's graph, draws the topics the server gives. */
@RunWith(RobolectricTestRunner::class)
class BridaTiaActivityTest : AppGraphTest() {

    @get:Rule
    val composeRule = createEmptyComposeRule()

    @Test
    fun theFluencyTextsShowTheServersTopics() {
        Robolectric.buildActivity(BridaTiaActivity::class.java).setup()
        composeRule.waitUntil(10_000) {
            composeRule.onAllNodesWithText("Holidays").fetchSemanticsNodes().isNotEmpty()
        }
    }
}
