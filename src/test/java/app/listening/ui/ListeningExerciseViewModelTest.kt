/*
 * Tests ListeningExerciseViewModel against a ServerSession. The listeningExerciseViewModel helper
 * at the end builds it from SavedStateHandle arguments (activity_slug, exerciseIdArg, optionally
 * course_color) plus a use case and ratings. Each test waits for the first load to finish, then
 * sends actions and reads currentScreenState right away, with no further waiting. Passing in the
 * use case or ratings object lets a test check afterwards what the server stored: posted answers,
 * ratings and the list's counts.
 */
package app.listening.ui

import com.obletro.testing.listeningUseCase
import android.app.Application
import android.os.Looper
import androidx.lifecycle.SavedStateHandle
import com.obletro.core_data.mapper.ExerciseRatingMapper
import com.obletro.core_data.ratings.RatingsRepositoryImpl
import com.obletro.core_domain.extensions.getOrNull
import com.obletro.core_domain.app_ui_result.AppUiResult
import com.obletro.core_domain.ratings.RatingState
import com.obletro.core_domain.ratings.RatingsUseCase
import com.obletro.testing.ServerSession
import com.obletro.listening_domain.usecase.ListeningUseCase
import java.util.TreeMap
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ListeningExerciseViewModelTest {

    @Test
    fun finishingThePicturesExerciseScoresAndPostsTheAnswers() = runBlocking {
        ServerSession().use { session ->
            val useCase = session.listeningUseCase()
            val viewModel = session.listeningExerciseViewModel(mapOf("activity_slug" to "pictures", "exerciseIdArg" to 4101L, "course_color" to "#f963f1ff"), useCase)
            // Loading fetches the exercise from the server; title and transcript are only set once
            // isLoading is false.
            waitWhile { viewModel.currentScreenState.isLoading }
            assertEquals("At the station", viewModel.currentScreenState.data?.title)
            assertTrue(viewModel.currentScreenState.transcript.orEmpty().startsWith("Woman:"))

            // One of the two pictures is right: 5 out of 10.
            viewModel.handleAction(FinishExerciseAction(TreeMap(mapOf("1" to "b.png", "2" to "e.png"))))

            val state = viewModel.currentScreenState
            assertEquals(5f, state.userScore)
            // A correct answer maps to an empty string, and a wrong one maps to the expected
            // answer. Here "1" is right, and "2" should have been d.png.
            assertEquals(mapOf("1" to "", "2" to "d.png"), state.correctionsMap)
            assertEquals(true, state.isCorrectingExercise)
            // The posted answers are read back from the server, and they include the wrong pick
            // e.png as it was sent.
            assertTrue(useCase.getExerciseUserAnswers(4101L).getOrNull()?.text.orEmpty().contains("e.png"))
        }
    }

    @Test
    fun aSentenceChosenInTheSheetGoesToTheSheetsSpeaker() = runBlocking {
        ServerSession().use { session ->
            val viewModel = session.listeningExerciseViewModel(mapOf("activity_slug" to "pictures", "exerciseIdArg" to 4101L))
            waitWhile { viewModel.currentScreenState.isLoading }
            // Speaker 3 of the second task is stored under key 8; unselecting clears it.
            viewModel.handleAction(ChooseAnswerTapped(3, 2))
            // SentenceSelected fills the slot opened by the preceding ChooseAnswerTapped. The key
            // 8 matches the numbering further down, where the second task's answers start at key
            // 6.
            viewModel.handleAction(SentenceSelected("Groups of friends"))
            assertEquals("Groups of friends", viewModel.currentScreenState.completableExerciseItems["8"])
            // Unselecting takes the key string, not the speaker and task pair.
            viewModel.handleAction(OnAnswerUnselected("8"))
            assertEquals(null, viewModel.currentScreenState.completableExerciseItems["8"])
        }
    }

    @Test
    fun aTypedGapIsKeptUntilItsTextIsClearedAway() = runBlocking {
        ServerSession().use { session ->
            val viewModel = session.listeningExerciseViewModel(mapOf("activity_slug" to "gapped-text", "exerciseIdArg" to 4301L))
            waitWhile { viewModel.currentScreenState.isLoading }
            // Typed values are stored under the gap's key as they arrive.
            viewModel.handleAction(OnCompletableValueChange("2", "July"))
            assertEquals("July", viewModel.currentScreenState.completableExerciseItems["2"])
            // A blank gap holds no answer, so it is not sent as one.
            viewModel.handleAction(OnCompletableValueChange("2", " "))
            assertEquals(false, viewModel.currentScreenState.completableExerciseItems.containsKey("2"))
        }
    }

    @Test
    fun aMatchingSentenceIsRightByItsLetter() = runBlocking {
        ServerSession().use { session ->
            val viewModel = session.listeningExerciseViewModel(mapOf("activity_slug" to "multiple-matching", "exerciseIdArg" to 1101L))
            waitWhile { viewModel.currentScreenState.isLoading }
            // The sheet gives each speaker a whole sentence; nine of the ten are right.
            val task1 = viewModel.currentScreenState.data!!.sentences1
            val task2 = viewModel.currentScreenState.data!!.sentences2
            val answers = listOf("C", "A", "B", "F", "H").mapIndexed { i, letter -> (i + 1).toString() to task1.first { it.startsWith(letter) } } +
                listOf("B", "A", "G", "C", "E").mapIndexed { i, letter -> (i + 6).toString() to task2.first { it.startsWith(letter) } }
            viewModel.handleAction(FinishExerciseAction(TreeMap(answers.toMap())))
            // Speaker 5 was given the sentence starting with H, and the correction holds only the
            // right letter, D, not the sentence.
            assertEquals("D", viewModel.currentScreenState.correctionsMap!!["5"])
            assertEquals(9, viewModel.currentScreenState.correctionsMap!!.values.count { it.isEmpty() })
            // With ten items, nine right answers give a score of 9.
            assertEquals(9f, viewModel.currentScreenState.userScore)
        }
    }

    @Test
    fun aSolvedExerciseIsRatedThenResetOnTheServer() = runBlocking {
        ServerSession().use { session ->
            val ratings = RatingsUseCase(RatingsRepositoryImpl(session.service(), ExerciseRatingMapper(), session.authManager))
            val useCase = session.listeningUseCase()
            val viewModel = session.listeningExerciseViewModel(mapOf("activity_slug" to "extracts", "exerciseIdArg" to 4201L), useCase, ratings)
            waitWhile { viewModel.currentScreenState.isLoading }
            // Both answers are right, which gives the full score of 10.
            viewModel.handleAction(FinishExerciseAction(TreeMap(mapOf("1" to "to change the time", "2" to "at the cafe"))))
            assertEquals(10f, viewModel.currentScreenState.userScore)

            viewModel.handleAction(SendRatingAction(4))
            // After SendRatingAction the rating state and the average are updated in place, with
            // no waiting.
            assertEquals(RatingState.Success(4), viewModel.currentScreenState.ratingData?.state)
            assertEquals(4f, viewModel.currentScreenState.ratingData?.data?.averageRating)
            // The server now reports three ratings averaging 4.
            assertEquals(4f to 3, ratings.getListeningExerciseRatings(4201L).getOrNull()?.let { it.rating to it.timesRated })
            // The list counts it with the data's two ratings (4.0 each).
            val listed = (useCase.getExercisesList("extracts", "B1") as AppUiResult.Success).data.first { it.id == 4201L }
            assertEquals(3 to 4f, listed.timesRated to listed.averageRating)

            // Try again deletes the server's answers and clears the corrections.
            viewModel.handleAction(TabAction.RETRY)
            assertEquals(null, viewModel.currentScreenState.correctionsMap)
            assertEquals(null, useCase.getExerciseUserAnswers(4201L).getOrNull()?.text)
        }
    }

    /**
     * Up to 500 polls, 10 ms apart, each running queued main-looper tasks. It returns quietly on
     * timeout, so the assertions that follow report the failure.
     */
    private fun waitWhile(condition: () -> Boolean) {
        for (i in 0 until 500) {
            if (!condition()) return
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
    }
}

/** The exercise's view model as its activity's graph builds it, on [useCase] and [ratings]. */
internal fun ServerSession.listeningExerciseViewModel(
    args: Map<String, Any>,
    useCase: ListeningUseCase = listeningUseCase(),
    ratings: RatingsUseCase = RatingsUseCase(RatingsRepositoryImpl(service(), ExerciseRatingMapper(), authManager)),
) = ListeningExerciseViewModel(useCase, SavedStateHandle(args), context.getSharedPreferences("listening-exercise", 0), ratings, coreAppData)
