package exercisescreen

import android.app.Application
import android.content.Context
import android.os.Looper
import androidx.activity.ComponentActivity
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.lifecycle.SavedStateHandle
import app.locals.BooleanStateHolder
import app.locals.LocalDefaults
import app.locals.LocalParentActivityProvider
import app.settings.ThemeRepository
import com.obletro.core.utils.ResourceProvider
import com.obletro.core_data.exercises.ExerciseUserAnswersMapper
import com.obletro.core_data.exercises.SolvedExerciseMapper
import com.obletro.core_data.mapper.ExerciseRatingMapper
import com.obletro.core_data.ratings.RatingsRepositoryImpl
import com.obletro.core_data.user_data.UserManager
import com.obletro.core_domain.ratings.RatingsUseCase
import com.obletro.core_domain.user_domain.LogoutUserUseCase
import com.obletro.core_domain.user_domain.MakeProUserUseCase
import com.obletro.testing.ServerSession
import com.obletro.testing.hostedComposeRule
import com.obletro.use_of_english_data.AlmeNiaRepositoryImpl
import com.obletro.use_of_english_data.exercise_detail.ExerciseDetailMapper
import com.obletro.use_of_english_data.exercises_list.ExerciseBareMapper
import com.obletro.use_of_english_data.quantities.ActivitiesQuantityMapper
import com.obletro.use_of_english_data.quantities.AlmeNiaQuantityMapper
import com.obletro.use_of_english_data.quantities.UserCourseQuantityMapper
import com.obletro.use_of_english_domain.exercise_detail.DeleteSolvedExerciseUseCase
import com.obletro.use_of_english_domain.exercise_detail.GetExerciseDetailUseCase
import com.obletro.use_of_english_domain.exercise_detail.GetKeywordTransformationExerciseDetailUseCase
import com.obletro.use_of_english_domain.exercise_detail.PostSolvedExerciseUseCase
import com.obletro.use_of_english_domain.user_exercise.GetExerciseUserAnswersUseCase
import exercise.screen.ExerciseDetailViewModel
import exercise.screen.ExerciseScreenState
import org.junit.Rule
import org.junit.Test
import org.junit.rules.RuleChain
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ExerciseScreenTest {

    private val composeRule = createAndroidComposeRule<ComponentActivity>()

    @get:Rule
    val rules: RuleChain = hostedComposeRule(composeRule)

    @Test
    fun theServersOpenClozeIsShownWithItsText() {
        val session = ServerSession()
        try {
            val activity = composeRule.activity
            val preferences = activity.getSharedPreferences("uoe-screen", Context.MODE_PRIVATE)
            val repository = AlmeNiaRepositoryImpl(
                activity.application, session.coreAppData, session.service(), session.authManager,
                ExerciseBareMapper(UserManager(preferences)), ExerciseDetailMapper(), AlmeNiaQuantityMapper(),
                ActivitiesQuantityMapper(), ExerciseUserAnswersMapper(), SolvedExerciseMapper(), UserCourseQuantityMapper(),
            )
            val viewModel = ExerciseDetailViewModel(
                SavedStateHandle(mapOf("exerciseIdArg" to 5101L, "activity_slug" to "open-cloze", "course_color" to "#3366CC")),
                GetExerciseDetailUseCase(repository, MakeProUserUseCase(session.authManager)),
                GetKeywordTransformationExerciseDetailUseCase(repository, MakeProUserUseCase(session.authManager)),
                LogoutUserUseCase(session.authManager),
                GetExerciseUserAnswersUseCase(repository),
                preferences,
                PostSolvedExerciseUseCase(repository),
                DeleteSolvedExerciseUseCase(repository),
                ResourceProvider(activity.application),
                RatingsUseCase(RatingsRepositoryImpl(session.service(), ExerciseRatingMapper(), session.authManager)),
            )
            for (i in 0 until 500) {
                if (!(viewModel.getCurrentScreenState() as ExerciseScreenState).isLoading) break
                shadowOf(Looper.getMainLooper()).idle()
                Thread.sleep(10)
            }
            composeRule.setContent {
                CompositionLocalProvider(
                    LocalParentActivityProvider.localParentActivity provides activity,
                    LocalDefaults.localTheme provides ThemeRepository(preferences),
                    LocalDefaults.localBottomMessage provides BooleanStateHolder(),
                ) {
                    val state = viewModel.getStateFlow().collectAsState()
                    ExerciseScreen(state.value as ExerciseScreenState, viewModel::dispatchAction, viewModel.elapsedSeconds)
                }
            }

            composeRule.onNodeWithText("A letter from Spain").assertExists()
            composeRule.onNodeWithText("Dear").assertExists()
        } finally {
            session.close()
        }
    }
}
