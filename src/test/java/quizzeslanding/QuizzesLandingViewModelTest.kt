/*
 * Checks that QuizzesLandingViewModel, after a ScreenShown action, has logged one screen view and
 * holds the server's courses with per-level counts of quizzes taken. One quiz is posted
 * beforehand. An inline AnalyticsManager records screen names into a list. The state is read right
 * after handleAction, with no looper idling or polling in between.
 */
package quizzeslanding

import android.app.Application
import com.obletro.arcade_data.ArcadeRepositoryImpl
import com.obletro.arcade_data.mapper.ArcadeQuestionMapper
import com.obletro.arcade_data.mapper.TopArcadePlayerMapper
import com.obletro.core.analytics.AnalyticsManager
import com.obletro.core_data.exercises.SolvedExerciseMapper
import com.obletro.core_domain.arcade.GetArcadeCalloutUseCase
import com.obletro.core_domain.user_domain.GetUserProfileUseCase
import com.obletro.core_domain.user_domain.IsUserLoggedInUseCase
import com.obletro.quizzes_data.QuizzesMapper
import com.obletro.quizzes_data.QuizzesRepositoryImpl
import com.obletro.quizzes_domain.use_case.GetQuizzesCoursesUseCase
import com.obletro.quizzes_domain.use_case.GetUserQuizQuantitiesUseCase
import com.obletro.quizzes_domain.use_case.PostQuizUseCase
import com.obletro.testing.ServerSession
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class QuizzesLandingViewModelTest {

    @Test
    fun theCoursesShowHowManyQuizzesTheUserTookInEachLevel() = runBlocking {
        ServerSession().use { session ->
            val repository = QuizzesRepositoryImpl(
                RuntimeEnvironment.getApplication(), session.service(), session.authManager, QuizzesMapper(), SolvedExerciseMapper(),
            )
            // Quiz 11 is posted with a mark and three answers. The test then expects 1 for the
            // first course and 0 for the last, so this quiz counts under the first course's level.
            PostQuizUseCase(repository)(11L, 6.7f, """{"1":"an","2":"in","3":"go"}""")
            val screens = mutableListOf<String>()
            val viewModel = QuizzesLandingViewModel(
                GetUserProfileUseCase(session.authManager),
                IsUserLoggedInUseCase(session.authManager),
                object : AnalyticsManager {
                    // Both logging methods append to the same list, so the single expected entry
                    // means exactly one call across the two.
                    override fun logScreenView(screenName: String, screenClass: String) { screens += screenName }
                    override fun logScreenViewWithLevel(screenName: String, screenClass: String) { screens += screenName }
                },
                GetQuizzesCoursesUseCase(repository),
                GetUserQuizQuantitiesUseCase(repository),
                GetArcadeCalloutUseCase(ArcadeRepositoryImpl(session.service(), ArcadeQuestionMapper(), TopArcadePlayerMapper(), session.authManager)),
                session.coreAppData,
            )

            viewModel.handleAction(QuizzesLandingAction.ScreenShown)
            val state = viewModel.getStateFlow().value

            assertEquals(listOf("Quizzes"), screens)
            assertEquals(false, state.isLoading)
            assertEquals(listOf("Beginner", "Intermediate", "Expert"), state.courses!!.map { it.level })
            // takenInCourse reads the per-level count for a course: 1 for the first level, where
            // the posted quiz belongs, and 0 for the last.
            assertEquals(1, state.takenInCourse(state.courses!!.first()))
            assertEquals(0, state.takenInCourse(state.courses!!.last()))
        }
    }
}
