package reading.exercise

import android.app.Application
import android.content.Context
import android.os.Looper
import androidx.activity.ComponentActivity
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.lifecycle.SavedStateHandle
import app.locals.BooleanStateHolder
import app.locals.LocalDefaults
import app.locals.LocalParentActivityProvider
import app.reading.cache.ReadingRepositoryImpl
import app.reading.data.ExerciseFetcher
import app.reading.data.ReadingCourseActivityFetcher
import app.reading.data.ReadingRepositoryHolder
import app.reading.data.ReadingRepositoryWrapper
import app.settings.ThemeRepository
import app.tips.GlobalBottomSheetData
import bottomsheet.LocalGlobalBottomSheet
import com.obletro.core_data.base.DispatcherProviderImpl
import com.obletro.core_data.exercises.ExerciseUserAnswersMapper
import com.obletro.core_data.exercises.SolvedExerciseMapper
import com.obletro.core_data.mapper.ExerciseRatingMapper
import com.obletro.core_data.ratings.RatingsRepositoryImpl
import com.obletro.core_domain.ratings.RatingsUseCase
import com.obletro.core_domain.user_domain.MakeProUserUseCase
import com.obletro.reading_data.ReadingMapper
import com.obletro.reading_domain.entities.ReadingCourseActivityEntity
import com.obletro.reading_domain.entities.ReadingCourseEntity
import com.obletro.testing.ServerSession
import com.obletro.testing.hostedComposeRule
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.rules.RuleChain
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ReadingActivityScreenTest {

    private val composeRule = createAndroidComposeRule<ComponentActivity>()

    @get:Rule
    val rules: RuleChain = hostedComposeRule(composeRule)

    @OptIn(ExperimentalMaterial3Api::class)
    @Test
    fun theSignsExerciseShowsTheServersSignsAndATapAnswersTheSign() {
        ServerSession().use { session ->
            val repository = ReadingRepositoryImpl(
                session.service(), ReadingMapper(), session.authManager, ExerciseUserAnswersMapper(), SolvedExerciseMapper(), session.coreAppData,
            )
            val signs = ReadingCourseActivityEntity(401L, "Signs", ReadingCourseEntity.PET(), "signs", ReadingCourseActivityEntity.Type.Signs, null)
            val viewModel = ReadingExerciseViewModel(
                DispatcherProviderImpl(),
                SavedStateHandle(mapOf("exerciseIdArg" to 40101L, "courseActivityArg" to signs, "exerciseTitleArg" to "Signs 1")),
                session.context.getSharedPreferences("reading-screen-test", Context.MODE_PRIVATE),
                ExerciseFetcher(repository, MakeProUserUseCase(session.authManager)),
                ReadingCourseActivityFetcher(repository),
                ReadingRepositoryWrapper(repository),
                ReadingRepositoryHolder(repository),
                RatingsUseCase(RatingsRepositoryImpl(session.service(), ExerciseRatingMapper(), session.authManager)),
            )
            for (i in 0 until 500) {
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
                if (!viewModel.getCurrentScreenState().loading) break
                Thread.sleep(10)
            }
            val activity = composeRule.activity
            val theme = ThemeRepository(activity.getSharedPreferences("reading-screen-theme", Context.MODE_PRIVATE))
            composeRule.setContent {
                CompositionLocalProvider(
                    LocalParentActivityProvider.localParentActivity provides activity,
                    LocalDefaults.localTheme provides theme,
                    LocalDefaults.localBottomMessage provides BooleanStateHolder(),
                    LocalGlobalBottomSheet provides GlobalBottomSheetData(rememberModalBottomSheetState()),
                ) {
                    val state by viewModel.getStateFlow().collectAsState()
                    ReadingActivityScreen(state as ReadingExerciseScreenState, viewModel.events, viewModel::dispatchAction)
                }
            }

            composeRule.onNodeWithText("Shop closes early today", substring = true).performScrollTo().performClick()
            composeRule.waitForIdle()
            assertEquals("A Shop closes early today", viewModel.getCurrentScreenState().completablesMap["1"])
        }
    }
}
