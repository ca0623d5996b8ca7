/*
 * Builds DailyLanguagePickActivity from an intent carrying a notification's extras and checks the
 * four texts it shows. No test application is configured, so the manifest's application supplies
 * the graph that injects the activity. Besides the three extras shown as given, the screen spells
 * out the (n) tag from the text extra as a part of speech.
 */
package com.obletro.core.screens

import android.app.Application
import android.content.Intent
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.test.core.app.ApplicationProvider
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

// The activity is injected by the app's graph (B1Application, the manifest's application).
@RunWith(RobolectricTestRunner::class)
class DailyLanguagePickActivityTest {

    @get:Rule
    val composeRule = createEmptyComposeRule()

    @Test
    fun theNotificationsPickShowsItsHeadwordPartOfSpeechDefinitionAndExample() {
        val context = ApplicationProvider.getApplicationContext<Application>()
        val intent = Intent(context, DailyLanguagePickActivity::class.java)
            .putExtra("definition", "A happy discovery made by chance.")
            .putExtra("text", "serendipity (n)")
            .putExtra("example", "It was pure serendipity that we met.")
            .putExtra("item_type", "vocabulary")
        // setup() creates, starts and resumes the activity, so its content is composed before the
        // lookups. The empty compose rule finds that content without launching an activity itself.
        val controller = Robolectric.buildActivity(DailyLanguagePickActivity::class.java, intent)
        controller.setup()

        composeRule.onNodeWithText("serendipity (n)").assertExists()
        // Derived from "(n)" in the text extra, since no extra holds this line.
        composeRule.onNodeWithText("(n) = Noun").assertExists()
        composeRule.onNodeWithText("A happy discovery made by chance.").assertExists()
        composeRule.onNodeWithText("It was pure serendipity that we met.").assertExists()
    }
}
