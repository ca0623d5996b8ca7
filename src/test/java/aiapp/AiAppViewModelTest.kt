/*
 * Drives the AI app's exercise view model against a server session and checks its state after each
 * action. The viewModel helper wires every dependency to one ServerSession and passes the level,
 * topic and activity through a SavedStateHandle under level_arg, type_arg and activity_arg. Tests
 * then send actions in the screen's order: NextExercise to load, OnAnswerTapped to fill gaps,
 * CheckAnswers to grade. They read getStateFlow().value straight after each handleAction with no
 * waiting or looper idling in between. Each session is closed by use, even when an assertion
 * throws.
 */
package aiapp

import android.app.Application
import androidx.lifecycle.SavedStateHandle
import app.exercise.ui.RenvaTorScreenAction
import app.exercise.ui2.OnAnswerTapped
import app.renvator.SendExerciseRatingAction
import com.obletro.ai_data.AiMapper
import com.obletro.ai_data.AiRepositoryImpl
import com.obletro.ai_domain.AiAppCourses
import com.obletro.ai_domain.AiAppUseCase
import com.obletro.core_domain.user_domain.GetUserProfileUseCase
import com.obletro.core_domain.ratings.RatingState
import com.obletro.core_domain.user_domain.IsUserLoggedInUseCase
import com.obletro.testing.NoAnalytics
import com.obletro.testing.ServerSession
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * Robolectric runs these tests on the JVM with a plain Application, so no app-specific Application
 * subclass is started.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class AiAppViewModelTest {

    /** The AI app's exercise view model on the replacement server, for a level, topic and kind of exercise. */
    private fun viewModel(session: ServerSession, level: String, type: String, activity: String) = AiAppViewModel(
        SavedStateHandle(mapOf("level_arg" to level, "type_arg" to type, "activity_arg" to activity)),
        GetUserProfileUseCase(session.authManager),
        AiAppUseCase(AiRepositoryImpl(session.service(), session.authManager, AiMapper(), session.coreAppData), IsUserLoggedInUseCase(session.authManager)),
        NoAnalytics,
    )

    /**
     * One gap is answered with its solution in upper case and another with nonsense. The check
     * must then give an empty correction to the first and the expected solution to the second, and
     * the next exercise must start with no typed answers.
     */
    @Test
    fun checkedAnswersMarkTheRightOnesShowTheSolutionOfTheOthersAndTheNextExerciseStartsBlank() = runBlocking {
        ServerSession().use { session ->
            val viewModel = viewModel(session, AiAppCourses.B1PET.id, "travel", "multiple-choice")

            viewModel.handleAction(RenvaTorScreenAction.NextExercise)
            val exercise = viewModel.getStateFlow().value.exercise!!
            // The right key is the first solution entry and the wrong key the last, so the
            // exercise needs at least two gaps. With one gap both keys are the same, and the later
            // wrong answer would replace the right one.
            val (rightKey, solution) = exercise.solutions.entries.first()
            val wrongKey = exercise.solutions.keys.last()
            // Upper-casing the solution means the correction below is empty only if answers are
            // compared without regard to case.
            viewModel.handleAction(OnAnswerTapped(rightKey, solution.uppercase()))
            viewModel.handleAction(OnAnswerTapped(wrongKey, "not an answer"))
            viewModel.handleAction(RenvaTorScreenAction.CheckAnswers)
            val state = viewModel.getStateFlow().value

            // An empty string is how a correctly answered gap is marked, while a wrong gap carries
            // the solution the user should have written.
            assertEquals("", state.correctionsMap!![rightKey])
            assertEquals(exercise.solutions[wrongKey], state.correctionsMap!![wrongKey])
            viewModel.handleAction(RenvaTorScreenAction.NextExercise)
            // The answers map is reset to an empty map, not to null, when a new exercise loads.
            assertEquals(emptyMap<String, String>(), viewModel.getStateFlow().value.completablesMap)
        }
    }

    /**
     * The exercise that spends the daily allowance is still checked normally, and the upgrade
     * offer comes only with the following exercise.
     */
    @Test
    fun theExerciseThatSpendsTheDailyAllowanceIsStillCheckedBeforeTheUpgradeOffer() = runBlocking {
        ServerSession().use { session ->
            val viewModel = viewModel(session, "b1", "uoe", "open-cloze")

            // The tenth exercise of the day is written with the last 60 seconds of the allowance.
            do viewModel.handleAction(RenvaTorScreenAction.NextExercise) while (viewModel.getStateFlow().value.timeLeft!! > 60L)
            // The test takes "on" as the right answer for gap 1 here, as the empty correction
            // below requires.
            viewModel.handleAction(OnAnswerTapped("1", "on"))
            viewModel.handleAction(RenvaTorScreenAction.CheckAnswers)
            val state = viewModel.getStateFlow().value

            // Its results show: the screen turns to the upgrade offer only at the next exercise.
            assertEquals("", state.correctionsMap!!["1"])
            // Checking leaves timeLeft at 60, so grading spends no allowance; only the following
            // NextExercise drops it to 0.
            assertEquals(60L, state.timeLeft)
            viewModel.handleAction(RenvaTorScreenAction.NextExercise)
            assertEquals(0L, viewModel.getStateFlow().value.timeLeft)
        }
    }

    /**
     * The spent allowance must still hold when a second session starts over the same accounts
     * file.
     */
    @Test
    fun theSpentAllowanceHoldsWhenTheServerStartsAgainWithTheAccountsKept() = runBlocking {
        // Creating and then deleting the temp file yields a unique path with no file behind it, so
        // the first session starts from no stored accounts.
        val accounts = java.io.File.createTempFile("accounts", ".json").apply { delete() }
        // The property is set before either session exists, so both sessions read the same
        // accounts path.
        System.setProperty(stubs.server.Accounts.FILE_PROPERTY, accounts.path)
        try {
            ServerSession().use { session ->
                val viewModel = viewModel(session, "b1", "uoe", "open-cloze")
                // The do-while sends at least one NextExercise and keeps loading until the
                // allowance reads 0; a null timeLeft would throw at the !!.
                do viewModel.handleAction(RenvaTorScreenAction.NextExercise) while (viewModel.getStateFlow().value.timeLeft!! > 0L)
            }
            // The next run's server knows the same user, whose allowance of the day is spent.
            ServerSession().use { session ->
                val viewModel = viewModel(session, "b1", "uoe", "open-cloze")
                viewModel.handleAction(RenvaTorScreenAction.NextExercise)
                assertEquals(0L, viewModel.getStateFlow().value.timeLeft)
            }
        } finally {
            // Clearing the property and deleting the file in finally keeps the path out of later
            // tests in the same JVM, even when an assertion fails.
            System.clearProperty(stubs.server.Accounts.FILE_PROPERTY)
            accounts.delete()
        }
    }

    @Test
    fun theSameWordTypedIntoTwoGapsStaysInBoth() = runBlocking {
        ServerSession().use { session ->
            val viewModel = viewModel(session, "b1", "uoe", "open-cloze")

            viewModel.handleAction(RenvaTorScreenAction.NextExercise)
            viewModel.handleAction(OnAnswerTapped("1", "on"))
            viewModel.handleAction(OnAnswerTapped("2", "on"))

            // The answers map is keyed by gap number, so the same word typed into gap 2 adds a
            // second entry instead of replacing gap 1's.
            assertEquals(mapOf("1" to "on", "2" to "on"), viewModel.getStateFlow().value.completablesMap)
        }
    }

    /**
     * The topic is empty because a signs exercise is requested without one.
     */
    @Test
    fun aCheckedSignsExerciseIsRatedOnTheServer() = runBlocking {
        ServerSession().use { session ->
            val viewModel = viewModel(session, AiAppCourses.B1PET.id, "", "signs")

            viewModel.handleAction(RenvaTorScreenAction.NextExercise)
            val sign = viewModel.getStateFlow().value.exercise!!.signsData!!.first()
            // The first sign's own solution goes into gap 1, so the check should grade that gap
            // right.
            viewModel.handleAction(OnAnswerTapped("1", sign.solution))
            viewModel.handleAction(RenvaTorScreenAction.CheckAnswers)
            // The rating is sent after the check, and the state's ratingState then holds Success
            // carrying the same four stars.
            viewModel.handleAction(SendExerciseRatingAction(4))
            val state = viewModel.getStateFlow().value

            assertEquals("", state.correctionsMap!!["1"])
            assertEquals(RatingState.Success(4), state.ratingState)
        }
    }

    @Test
    fun aPeopleMatchingExerciseMatchesItsPeopleToItsTexts() = runBlocking {
        ServerSession().use { session ->
            val viewModel = viewModel(session, AiAppCourses.B1PET.id, "", "people-matching")

            viewModel.handleAction(RenvaTorScreenAction.NextExercise)
            val matching = viewModel.getStateFlow().value.exercise!!.matchingData!!

            // Without this non-empty check, the loop below would pass on an empty solutions map
            // without asserting anything.
            assertTrue(matching.solutions.isNotEmpty())
            matching.solutions.forEach { (person, text) -> assertTrue(person in matching.people && text in matching.texts) }
        }
    }

    @Test
    fun aKeywordTransformationOnATopicStillCarriesSixSentencesWithTheirChallenges() = runBlocking {
        ServerSession().use { session ->
            val viewModel = viewModel(session, AiAppCourses.B2FCE.id, "travel", "keyword-transformation")

            viewModel.handleAction(RenvaTorScreenAction.NextExercise)
            val exercise = viewModel.getStateFlow().value.exercise!!

            // The keyword cards index six sentences, keywords and challenges.
            assertEquals(6, exercise.questions.size)
            // The questions, the keyword challenges and the options must share the same keys, so
            // each of the six sentences has its challenge and its options.
            assertEquals(exercise.questions.keys, exercise.ktExercise!!.challenges.keys)
            assertEquals(exercise.questions.keys, exercise.options.keys)
        }
    }
}
