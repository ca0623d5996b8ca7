package com.obletro.mini

import androidx.compose.ui.test.assertIsDisplayed
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.isSelectable
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onChildAt
import androidx.compose.ui.test.onParent
import androidx.compose.ui.test.performClick
import com.obletro.testing.AppGraphTest
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The main screen that the splash and the onboarding open, as the app's graph injects it. */
@RunWith(RobolectricTestRunner::class)
class EvnoNixActivityTest : AppGraphTest() {

    @get:Rule
    val composeRule = createEmptyComposeRule()

    @Test
    fun theBarsCentreButtonOpensTheShorts() {
        Robolectric.buildActivity(EvnoNixActivity::class.java).setup()
        // The bar: use of English, reading, exam simulator, the shorts button, listening, speaking, quizzes.
        // Each tab keeps its width beside the button.
        val examSimulator = composeRule.onNode(isSelectable() and hasText("Exam Simulator")).assertIsDisplayed()
        examSimulator.onParent().onChildAt(3).performClick()
        composeRule.waitForIdle()
        assertEquals(
            "com.obletro.shorts.ShortsActivity",
            shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity.component?.className,
        )
    }
}
