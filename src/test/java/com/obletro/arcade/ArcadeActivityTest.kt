package com.obletro.arcade

import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import com.obletro.testing.AppGraphTest
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** The arcade's host, injected by the app's graph, opens on the challenge with the server's first question. */
@RunWith(RobolectricTestRunner::class)
class ArcadeActivityTest : AppGraphTest() {

    @get:Rule
    val composeRule = createEmptyComposeRule()

    @Test
    fun theArcadeOpensOnTheServersFirstQuestion() {
        Robolectric.buildActivity(ArcadeActivity::class.java).setup()
        composeRule.waitUntil(10_000) {
            composeRule.onAllNodesWithText("She ..... to the cinema last night.").fetchSemanticsNodes().isNotEmpty()
        }
    }
}
