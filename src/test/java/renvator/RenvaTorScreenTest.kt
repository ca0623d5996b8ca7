/*
 * Shows RenvaTorScreen with a live AI exercise and checks that the time allowance decides between
 * the exercise and the upgrade offer. The AiAppViewModel is built from a SavedStateHandle holding
 * the level, type and activity arguments. It loads its first exercise before anything is composed.
 * The screen's state is the view model's state with timeLeft replaced by a test-held value. This
 * lets the test move the allowance to zero without waiting on a clock, and the composition
 * redraws.
 */
package renvator

import android.app.Application
import android.content.Context
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.activity.ComponentActivity
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.lifecycle.SavedStateHandle
import aiapp.AiAppViewModel
import app.exercise.ui.RenvaTorScreenAction
import app.locals.BooleanStateHolder
import app.locals.LocalDefaults
import app.payment.ui.PaymentViewModel
import app.settings.ThemeRepository
import app.tips.GlobalBottomSheetData
import app.tips.LocalBottomSheetData
import com.obletro.ai_data.AiMapper
import com.obletro.ai_data.AiRepositoryImpl
import com.obletro.ai_domain.AiAppCourses
import com.obletro.ai_domain.AiAppUseCase
import com.obletro.core_data.user_data.UserMapper
import com.obletro.core_domain.user_domain.GetUserProfileUseCase
import com.obletro.core_domain.user_domain.IsUserLoggedInUseCase
import com.obletro.core_domain.user_domain.RefreshUserUseCase
import com.obletro.payments_data.PaymentsMapper
import com.obletro.payments_data.PaymentsRepositoryImpl
import com.obletro.payments_domain.RefreshUserWithPurchaseUseCase
import com.obletro.payments_domain.SetPaidUseCase
import com.obletro.testing.NoAnalytics
import com.obletro.testing.ServerSession
import com.obletro.testing.hostedComposeRule
import kotlinx.coroutines.runBlocking
import locals.LocalParentActivity
import org.junit.Rule
import org.junit.Test
import org.junit.rules.RuleChain
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class RenvaTorScreenTest {

    /**
     * An Android compose rule, so composeRule.activity exists to provide LocalParentActivity
     * below.
     */
    private val composeRule = createAndroidComposeRule<ComponentActivity>()

    @get:Rule
    val rules: RuleChain = hostedComposeRule(composeRule)

    @Test
    fun theExerciseShowsUntilTheTimeAllowanceIsSpentThenTheUpgradeOfferStandsInItsPlace() {
        ServerSession().use { session ->
            val repository = AiRepositoryImpl(session.service(), session.authManager, AiMapper(), session.coreAppData)
            val viewModel = AiAppViewModel(
                SavedStateHandle(mapOf("level_arg" to AiAppCourses.B1PET.id, "type_arg" to "travel", "activity_arg" to "multiple-choice")),
                GetUserProfileUseCase(session.authManager),
                AiAppUseCase(repository, IsUserLoggedInUseCase(session.authManager)),
                NoAnalytics,
            )
            // Loads the first exercise before content is set, so "Question 1" can be asserted
            // right after composition.
            runBlocking { viewModel.handleAction(RenvaTorScreenAction.NextExercise) }
            // The payments repository and PaymentViewModel are only handed to the screen; the test
            // never drives them.
            val payments = PaymentsRepositoryImpl(
                session.service(), session.authManager, PaymentsMapper(), UserMapper(session.coreAppData), session.coreAppData,
            )
            val paymentViewModel = PaymentViewModel(
                session.context, RefreshUserUseCase(session.authManager), GetUserProfileUseCase(session.authManager),
                SetPaidUseCase(payments), RefreshUserWithPurchaseUseCase(payments), session.coreAppData,
            )
            // Any non-zero value keeps the exercise showing; because this is Compose state,
            // changing it later triggers recomposition.
            val timeLeft = mutableStateOf<Long?>(60L)

            composeRule.setContent {
                // copy swaps in the test's timeLeft on every recomposition, overriding whatever
                // the view model holds.
                val state = viewModel.getStateFlow().collectAsState().value.copy(timeLeft = timeLeft.value)
                CompositionLocalProvider(
                    LocalDefaults.localTheme provides ThemeRepository(session.context.getSharedPreferences("ai-theme", Context.MODE_PRIVATE)),
                    LocalDefaults.localBottomMessage provides BooleanStateHolder(),
                    LocalBottomSheetData provides GlobalBottomSheetData(rememberModalBottomSheetState()),
                    LocalParentActivity provides composeRule.activity,
                ) {
                    // Screen actions are forwarded to the view model through runBlocking, so each
                    // one finishes before the screen's callback returns.
                    RenvaTorScreen(state, paymentViewModel, {}, { runBlocking { viewModel.handleAction(it) } })
                }
            }

            composeRule.onNodeWithText("Question 1").assertExists()
            composeRule.onNodeWithText("Upgrade to Pro").assertDoesNotExist()
            // Zero means the allowance is spent.
            timeLeft.value = 0L
            // Waits until the recomposition caused by the state change has been applied before
            // asserting.
            composeRule.waitForIdle()
            composeRule.onNodeWithText("Upgrade to Pro").assertExists()
            // The offer stands in place of the exercise, so the question text must be gone, not
            // just covered.
            composeRule.onNodeWithText("Question 1").assertDoesNotExist()
        }
    }
}
