package com.obletro.core.screens

import android.app.Application
import android.content.Context
import android.content.Intent
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.test.core.app.ApplicationProvider
import app.settings.ThemeRepository
import com.obletro.core_data.CoreAppData
import com.obletro.core_data.auth.GoProData
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

// B1Application and the activity component are not in the build yet: the injected fields are set
// by hand before the activity is created.
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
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
        val controller = Robolectric.buildActivity(DailyLanguagePickActivity::class.java, intent)
        controller.get().localTheme =
            ThemeRepository(context.getSharedPreferences("app_shared_preferences", Context.MODE_PRIVATE))
        controller.get().coreAppData = CoreAppData(
            "com.obletro.english_b1", "https://api.app.example/", "B1", "English B1", "PET",
            "English B1 Preliminary", "Preliminary Test", "#f957f0", "", true, false, "", emptyList(),
            GoProData(emptyList()), 0, 0, 0, 0, "info@app.example", "https://web.app.example", "", 0, emptyList(),
        )
        controller.setup()

        composeRule.onNodeWithText("serendipity (n)").assertExists()
        composeRule.onNodeWithText("(n) = Noun").assertExists()
        composeRule.onNodeWithText("A happy discovery made by chance.").assertExists()
        composeRule.onNodeWithText("It was pure serendipity that we met.").assertExists()
    }
}
