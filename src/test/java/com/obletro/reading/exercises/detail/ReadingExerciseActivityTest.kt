/*
 * Checks that the reading exercise page draws dark when dark mode is stored in the theme
 * repository. Dark mode is set and a user is signed in through the graph, and the activity is
 * opened with a Signs course activity and exercise 40101. Once the exercise text appears, the
 * window is drawn into a bitmap. The pixel just left of the exercise title must have a luminance
 * under 0.2. Native graphics mode makes Robolectric really rasterize the views, which the pixel
 * read depends on.
 */
package com.obletro.reading.exercises.detail

import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.luminance
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.onRoot
import androidx.compose.ui.test.printToString
import app.settings.ThemeRepository
import com.obletro.core_data.auth.AuthManager
import com.obletro.core_domain.app_ui_result.AppUiResult
import com.obletro.core_domain.user_domain.GetHttpUserUseCase
import com.obletro.core_domain.user_domain.User
import com.obletro.english_b1.SingletonComponentImpl
import com.obletro.reading_domain.entities.ReadingCourseActivityEntity
import com.obletro.reading_domain.entities.ReadingCourseEntity
import com.obletro.testing.AppGraphTest
import dagger.hilt.internal.GeneratedComponentManagerHolder
import java.time.Duration
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode

/** The reading exercise activity through the app's graph, for a signed-in user. */
@RunWith(RobolectricTestRunner::class)
class ReadingExerciseActivityTest : AppGraphTest() {

    @get:Rule
    val composeRule = createEmptyComposeRule()

    /** With dark mode chosen in Settings, the exercise's page is dark too (it drew light, the system's mode). */
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    @Test
    fun theExercisePageIsDarkInTheStoredDarkMode() {
        val app = RuntimeEnvironment.getApplication()
        val graph = (app as GeneratedComponentManagerHolder).generatedComponent() as SingletonComponentImpl
        runBlocking {
            (graph.themeRepository.get() as ThemeRepository).setDarkMode(true)
            val signedIn = (graph.getHttpUserUseCase.get() as GetHttpUserUseCase)(
                username = "uid-reading", email = "reading@app.example", fullName = "Ann Reading", signInProvider = "Google", pictureUrl = "",
            )
            (graph.authManager.get() as AuthManager).loginUser((signedIn as AppUiResult.Success<User>).data)
        }
        // Positional arguments: activity id 401, a PET course, the signs key, the Signs type, and
        // null last.
        val signs = ReadingCourseActivityEntity(401L, "Signs", ReadingCourseEntity.PET(), "signs", ReadingCourseActivityEntity.Type.Signs, null)
        val intent = Intent(app, ReadingExerciseActivity::class.java)
            .putExtra("courseActivityArg", signs).putExtra("exerciseIdArg", 40101L).putExtra("exerciseTitleArg", "Exercise 1")
        val activity = Robolectric.buildActivity(ReadingExerciseActivity::class.java, intent).setup().get()
        // Polls at most 500 times, each pass advancing the main looper by 20 ms and sleeping 10
        // ms, until the exercise text is in the tree.
        for (i in 0 until 500) {
            if (composeRule.onAllNodes(hasText("Shop closes early today", substring = true)).fetchSemanticsNodes().isNotEmpty()) break
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
            Thread.sleep(10)
        }
        // The root's printed semantics tree is the assertion's message, so a failure shows what
        // was on screen.
        composeRule.onNodeWithText("Shop closes early today", substring = true).assertExists(composeRule.onRoot().printToString())

        // The page just left of the title, beside the exercise's title in the scheme's primary.
        val bounds = composeRule.onNodeWithText("Exercise 1").fetchSemanticsNode().boundsInRoot
        val view = activity.window.decorView
        // ARGB_8888 keeps full colour for each pixel; drawing the decor view copies the whole
        // window into the bitmap.
        val bitmap = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)
        view.draw(Canvas(bitmap))
        // The pixel sits 4 px left of the title's left edge, at its vertical centre; luminance
        // runs from 0 for black to 1 for white.
        val page = Color(bitmap.getPixel(bounds.left.toInt() - 4, bounds.center.y.toInt())).luminance()
        assertTrue("page luminance $page", page < 0.2f)
    }
}
