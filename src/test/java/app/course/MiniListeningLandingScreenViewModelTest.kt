package app.course

import android.app.Application
import android.os.Looper
import com.obletro.core.analytics.AnalyticsManager
import com.obletro.core_data.exercises.ExerciseUserAnswersMapper
import com.obletro.core_data.exercises.SolvedExerciseMapper
import com.obletro.core_domain.user_domain.GetUserProfileUseCase
import com.obletro.core_domain.user_domain.IsUserLoggedInUseCase
import com.obletro.core_domain.user_domain.LogoutUserUseCase
import com.obletro.core_domain.user_domain.MakeProUserUseCase
import com.obletro.listening_data.ListeningRepositoryImpl
import com.obletro.listening_data.mapper.ListeningActivitiesMapper
import com.obletro.listening_data.mapper.ListeningActivityQuantitiesMapper
import com.obletro.listening_data.mapper.ListeningCourseQuantitiesMapper
import com.obletro.listening_data.mapper.ListeningExerciseDetailMapper
import com.obletro.listening_data.mapper.ListeningExerciseMinifiedMapper
import com.obletro.listening_domain.usecase.ListeningUseCase
import com.obletro.testing.ServerSession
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
class MiniListeningLandingScreenViewModelTest {

    @Test
    fun theLandingShowsTheActivitiesOfTheAppsLevelWithTheirCounts() = runBlocking {
        ServerSession().use { session ->
            val useCase = ListeningUseCase(
                ListeningRepositoryImpl(
                    session.service(), session.authManager, ListeningActivityQuantitiesMapper(), ListeningActivitiesMapper(),
                    ListeningCourseQuantitiesMapper(), ListeningExerciseDetailMapper(), ListeningExerciseMinifiedMapper(),
                    ExerciseUserAnswersMapper(), SolvedExerciseMapper(), session.coreAppData,
                ),
                IsUserLoggedInUseCase(session.authManager),
                MakeProUserUseCase(session.authManager),
            )
            val screens = mutableListOf<String>()
            val viewModel = MiniListeningLandingScreenViewModel(
                session.coreAppData,
                GetUserProfileUseCase(session.authManager),
                useCase,
                object : AnalyticsManager {
                    override fun logScreenView(screenName: String, screenClass: String) { screens += screenName }
                    override fun logScreenViewWithLevel(screenName: String, screenClass: String) { screens += screenName }
                },
                LogoutUserUseCase(session.authManager),
            )
            waitWhile { viewModel.uiState.value.isLoading }

            val state = viewModel.uiState.value
            assertEquals(null, state.emptyView)
            assertTrue(state.activities.orEmpty().map { it.name }.contains("Pictures"))
            assertTrue(state.activitiesQuantities != null)
            assertTrue(state.courseQuantities!!.b1Total > 0)

            viewModel.handleAction(ActivityTapped("pictures", "Pictures", 1))
            assertEquals(listOf("Listening Pictures"), screens)
        }
    }

    private fun waitWhile(condition: () -> Boolean) {
        for (i in 0 until 500) {
            if (!condition()) return
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
    }
}
