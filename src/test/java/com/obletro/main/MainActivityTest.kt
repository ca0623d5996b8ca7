package com.obletro.main

import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import com.obletro.testing.AppGraphTest
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** The main screen, through the app's graph: its Use of English tab, where it opens, and its Listening tab. */
@RunWith(RobolectricTestRunner::class)
class MainActivityTest : AppGraphTest() {

    @get:Rule
    val composeRule = createEmptyComposeRule()

    private fun waitFor(text: String) = composeRule.waitUntil(10_000) {
        composeRule.onAllNodesWithText(text).fetchSemanticsNodes().isNotEmpty()
    }

    /** The tab shows the courses (it showed its title alone), and a course opens its activities. */
    @Test
    fun theUseOfEnglishTabShowsTheCoursesAndACourseOpensItsActivities() {
        Robolectric.buildActivity(MainActivity::class.java).setup()
        waitFor("Preliminary English Test")
        // A navigation action within 400 ms of the view model's creation is dropped.
        Thread.sleep(500)
        composeRule.onNodeWithText("Preliminary English Test").performClick()
        // The course's activities load when its page is resumed, once the tab's transition has run.
        composeRule.mainClock.advanceTimeBy(1_000)
        waitFor("Open Cloze")
    }

    /** A listening course opens its activities and an activity its exercises (the routes were missing: a crash). */
    @Test
    fun theListeningTabsCourseOpensItsActivitiesAndAnActivityItsExercises() {
        Robolectric.buildActivity(MainActivity::class.java).setup()
        waitFor("Preliminary English Test")
        for (text in listOf("Listening", "Preliminary English Test", "Extracts")) {
            // A navigation action within 400 ms of the view model's creation is dropped.
            Thread.sleep(500)
            composeRule.onNodeWithText(text).performClick()
            composeRule.mainClock.advanceTimeBy(1_000)
            waitFor(if (text == "Listening") "32 Assessments" else if (text == "Extracts") "Extracts 1" else "Pictures")
        }
    }
}
