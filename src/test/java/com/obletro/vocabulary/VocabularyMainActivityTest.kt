/*
 * Launches VocabularyMainActivity through the app's graph and waits for a topic row showing its
 * quantities.
 */
package com.obletro.vocabulary

import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import com.obletro.testing.AppGraphTest
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** The vocabulary host, injected by the app's graph, lists the server's topics with their quantities. */
@RunWith(RobolectricTestRunner::class)
class VocabularyMainActivityTest : AppGraphTest() {

    /**
     * An empty rule launches nothing itself, so it attaches to the activity Robolectric builds
     * below.
     */
    @get:Rule
    val composeRule = createEmptyComposeRule()

    @Test
    fun theVocabularyTopicsShowWithTheirCardsAndChallenges() {
        Robolectric.buildActivity(VocabularyMainActivity::class.java).setup()
        // Waits up to 10 seconds, because the topics show only after the server answers.
        composeRule.waitUntil(10_000) {
            composeRule.onAllNodesWithText("3 Cards · 3 Challenges").fetchSemanticsNodes().isNotEmpty()
        }
    }
}
