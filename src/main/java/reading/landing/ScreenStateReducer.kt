/*
 * Reducers and launchers written as function objects: each class captures its inputs in the
 * constructor and acts only when invoked. The reducers take a previous state and return a copy
 * with loading cleared and new data set. The launchers start a coroutine in the view model's
 * viewModelScope, so that work is cancelled when the view model is cleared.
 */
package reading.landing

import app.payments.AppProductSuccess
import app.paymentplan.PaymentPlanViewModel
import app.paymentplan.RefreshUserAfterPurchase
import app.paymentplan.PaymentPlanState
import app.payments.PaymentsViewModel
import app.payments.PurchaseRefreshCoroutine
import app.reading.ReadingLandingScreenState
import app.reading.ReadingLandingScreenViewModel
import com.obletro.core_domain.user_domain.User
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

class ScreenStateReducer(
    val viewModel: ReadingLandingViewModel,
    val isScreenRefreshed: Boolean,
    val reading_courses: List<ReadingCourse>,
) : (QuizState) -> QuizState {
    /**
     * When isScreenRefreshed is false, the user comes from viewModel.currentScreenState rather
     * than from prevState, so if the two differ the view model's user wins.
     */
    override fun invoke(prevState: QuizState): QuizState {
        return prevState.copy(
            loading = false,
            courses = reading_courses,
            user = if (isScreenRefreshed) {
                if (viewModel.isUserLoggedInUseCase()) viewModel.getUserProfileUseCase() else null
            } else {
                (viewModel.currentScreenState as QuizState).user
            },
        )
    }
}

class ReadingScreenStateReducer(
    private val viewModel: ReadingLandingScreenViewModel,
    val force_refresh: Boolean,
    val reading_activities: List<ReadingActivity>,
) : (ReadingLandingScreenState) -> ReadingLandingScreenState {
    /**
     * Same rule as ScreenStateReducer: force_refresh true re-reads the profile (null when logged
     * out), while false copies the user from the view model's current state.
     */
    override fun invoke(prevState: ReadingLandingScreenState): ReadingLandingScreenState {
        return prevState.copy(
            loading = false,
            activities = reading_activities,
            user =
                if (force_refresh) {
                    if (viewModel.isUserLoggedInUseCase()) viewModel.getUserProfileUseCase() else null
                } else {
                    (viewModel.currentScreenState as ReadingLandingScreenState).user
                },
        )
    }
}

class PaymentPlanUserReducer(
    val user: User,
    val forceRefresh: Boolean,
    val appProductSuccess: AppProductSuccess,
) : (PaymentPlanState) -> PaymentPlanState {
    /**
     * Sets the given user, marks payments unavailable, and clears backend product details and the
     * price error, whatever the previous state held.
     */
    override fun invoke(prevState: PaymentPlanState): PaymentPlanState {
        return prevState.copy(
            loading = false,
            paymentsAvailable = false,
            user = user,
            backendProductDetails = null,
            backendProductPriceError = false,
        )
    }
}

class PurchaseRefreshLauncher(
    private val viewModel: PaymentsViewModel,
    private val user: User,
    private val forceRefresh: Boolean,
) : (List<com.android.billingclient.api.ProductDetails>) -> Unit {
    override fun invoke(productDetailsResponseUi: List<com.android.billingclient.api.ProductDetails>) {
        // invoke returns as soon as the coroutine is launched; the work on the product details
        // runs later within viewModelScope.
        viewModel.viewModelScope.launch {
            PurchaseRefreshCoroutine(
                productDetailsResponseUi,
                viewModel,
                user,
                forceRefresh,
            )
        }
    }
}

class PurchaseUserRefreshLauncher(
    private val viewModel: PaymentPlanViewModel,
    private val currentUser: User,
    private val isScreenRefresh: Boolean,
) : (List<com.android.billingclient.api.Purchase>) -> Unit {
    override fun invoke(purchases: List<com.android.billingclient.api.Purchase>) {
        // Launched the same way as in PurchaseRefreshLauncher, passing the purchases along with
        // the user and refresh flag captured at construction.
        viewModel.viewModelScope.launch {
            RefreshUserAfterPurchase(purchases, viewModel, currentUser, isScreenRefresh)
        }
    }
}
