/*
 * Opens the help center and expands a question after scrolling to it. Tapping its answer must
 * reach the F.A.Q. screen, and Back must show the help center's own text again.
 */
package com.obletro.profile.help_center

import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import com.obletro.testing.AppGraphTest
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

// The activity is injected by the app's graph (B1Application, the manifest's application).
@RunWith(RobolectricTestRunner::class)
class HelpCenterActivityTest : AppGraphTest() {

    @get:Rule
    val composeRule = createEmptyComposeRule()

    @Test
    fun aQuestionsAnswerOpensTheFaqScreenAndBackReturns() {
        Robolectric.buildActivity(HelpCenterActivity::class.java).setup()
        // performScrollTo brings the question into view first, since it may lie outside the
        // visible part of the list.
        composeRule.onNodeWithText("How do I get started?").performScrollTo().performClick()
        // With substring set, only the answer's opening words need to match.
        composeRule.onNodeWithText("To get started", substring = true).performClick()
        composeRule.waitForIdle()
        composeRule.onNodeWithText("F.A.Q.").assertExists()

        composeRule.onNodeWithContentDescription("Back").performClick()
        composeRule.waitForIdle()
        // This text stands for the help center's own screen once Back has returned to it.
        composeRule.onNodeWithText("Have a really important issue?").assertExists()
    }
}
