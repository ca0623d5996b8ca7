/*
 * Drives the payment screen by turning PaymentAction values into PaymentRequiredState updates
 * through reduceState, and into one-off effects through sendEffect. Initial state comes from the
 * stored user profile. The refresh-style actions re-fetch the user and, for an unpaid user, start
 * a PurchaseFlow whose completion callback passes purchase tokens to refreshUserPurchase, which
 * stores the refreshed user and the paid flags. Every handler casts the current state to
 * PaymentRequiredState, so the base state must be of that type.
 */
package app.payment.ui

import android.content.Context
import androidx.lifecycle.viewModelScope
import app.paymentplan.ProductKeys
import app.paymentplan.PurchaseObject
import billing.PurchaseFlow
import com.obletro.core.base.Action
import com.obletro.core.base.Effect
import com.obletro.core_data.CoreAppData
import com.obletro.core_domain.app_products.AppProduct
import com.obletro.core_domain.extensions.getOrNull
import com.obletro.core_domain.user_domain.AIAppUserPaymentState
import com.obletro.core_domain.user_domain.GetUserProfileUseCase
import com.obletro.core_domain.user_domain.RefreshUserUseCase
import com.obletro.core_domain.user_domain.User
import com.obletro.payments_domain.PaymentType
import com.obletro.payments_domain.RefreshUserWithPurchaseUseCase
import com.obletro.payments_domain.SetPaidUseCase
import dagger.hilt.android.lifecycle.HiltViewModel
import exercise.BaseViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch

@HiltViewModel
class PaymentViewModel @Inject constructor(
    private val context: Context,
    private val refreshUserUseCase: RefreshUserUseCase,
    private val getUserProfileUseCase: GetUserProfileUseCase,
    private val setPaidUseCase: SetPaidUseCase,
    private val refreshUserWithPurchaseUseCase: RefreshUserWithPurchaseUseCase,
    private val coreAppData: CoreAppData
) : BaseViewModel<PaymentRequiredState, Effect>() {

    /**
     * Only userPaymentState is derived from the profile; every other field takes its constructor
     * default.
     */
    override fun getScreenState(): PaymentRequiredState {
        return PaymentRequiredState(
            userPaymentState = AIAppUserPaymentState.getPaymentStateFromUser(
                getUserProfileUseCase()
            )
        )
    }

    override suspend fun handleAction(action: Action) {
        // Narrows the generic Action; any action that is not a PaymentAction throws
        // ClassCastException here.
        handleAction(action as PaymentAction)
    }

    /**
     * SUBSCRIPTION picks the first configured subscription, and IN_APP picks the first Lifetime
     * single purchase; first() throws NoSuchElementException when the matching list is empty.
     */
    fun productIdFor(paymentType: PaymentType): String {
        return when (paymentType) {
            PaymentType.SUBSCRIPTION -> coreAppData.inAppSubscriptions.first().subscriptionId
            PaymentType.IN_APP -> coreAppData.inAppSinglePurchases.filterIsInstance<AppProduct.InAppSinglePurchase.Lifetime>()
                .first().productId
        }
    }

    private suspend fun handleAction(action: PaymentAction) {
        when (action) {
            is AcknowledgeValidPayment -> {
                when (action.paymentType) {
                    // Subscriptions and one-time purchases go through different SetPaidUseCase
                    // entry points, both with paid = true.
                    PaymentType.SUBSCRIPTION -> setPaidUseCase.setPaidSubscription(
                        orderId = action.orderId,
                        tokenId = action.purchaseToken,
                        paid = true
                    )

                    PaymentType.IN_APP -> setPaidUseCase(
                        orderId = action.orderId,
                        tokenId = action.purchaseToken,
                        paid = true
                    )
                }
                // Reached only after the paid call returns, so if that call throws, hideDialog
                // stays unchanged.
                reduceState { (this as PaymentRequiredState).copy(hideDialog = true) }
            }

            // Resets the availability, failure and cancellation flags together in one state
            // update.
            BackEvent -> {
                reduceState {
                    (this as PaymentRequiredState).copy(
                        paymentAvailable = false,
                        paymentFailed = false,
                        paymentCancelled = false
                    )
                }
            }

            DismissEvent -> {
                reduceState { (this as PaymentRequiredState).copy(dismissDialog = true) }

            }

            is ProductDetailsFetched -> {

                // Replaces any previously stored product details list rather than merging into it.
                reduceState {
                    (this as PaymentRequiredState).copy(productDetails = action.productDetails)
                }

            }

            ToggleButton -> {
                reduceState { (this as PaymentRequiredState).copy(hideBottomNav = true) }
            }


            ExamSimulationAction -> {
                // Loading is shown before the user refresh starts in its own coroutine.
                reduceState { (this as PaymentRequiredState).copy(isLoading = true) }
                viewModelScope.launch {
                    val user = refreshUserUseCase.invokeAndReturn()
                    // A null user is handled the same way as a paid one: loading is cleared, the
                    // dialog is hidden and no purchase flow starts.
                    if (user == null || user.isPro || user.isLifeTimePaid) {
                        reduceState {
                            (this as PaymentRequiredState).copy(
                                isLoading = false,
                                hideBottomNav = false,
                                hideDialog = true
                            )
                        }
                    } else {
                        // For an unpaid user, the flow gets the first single purchase and the
                        // first subscription; unlike productIdFor, the single purchase is not
                        // filtered to Lifetime.
                        PurchaseFlow(
                            context = context,
                            productKeys = ProductKeys(
                                productId = coreAppData.inAppSinglePurchases.first().productId,
                                subscriptionId = coreAppData.inAppSubscriptions.first().subscriptionId
                            ),
                            onPurchaseFlowCompleted = { state ->
                                refreshUserPurchase(
                                    oneTimePurchase = state.oneTimePurchase,
                                    subscriptionPurchase = state.subscriptionPurchase,
                                    currentUser = user
                                )
                            }
                        )
                    }
                }
                // Sent without waiting for the launched coroutine, so the navigation effect goes
                // out while the user refresh and any purchase flow are still pending.
                sendEffect { PaymentEffect.NavigateToExam }
            }

            RefreshEvent -> {
                // Follows the same check-then-purchase path as ExamSimulationAction, but does not
                // set isLoading first and sends no navigation effect.
                viewModelScope.launch {
                    val user = refreshUserUseCase.invokeAndReturn()
                    if (user == null || user.isPro || user.isLifeTimePaid) {
                        reduceState {
                            (this as PaymentRequiredState).copy(
                                isLoading = false,
                                hideBottomNav = false,
                                hideDialog = true
                            )
                        }
                    } else {
                        PurchaseFlow(
                            context = context,
                            productKeys = ProductKeys(
                                productId = coreAppData.inAppSinglePurchases.first().productId,
                                subscriptionId = coreAppData.inAppSubscriptions.first().subscriptionId
                            ),
                            onPurchaseFlowCompleted = { state ->
                                refreshUserPurchase(
                                    oneTimePurchase = state.oneTimePurchase,
                                    subscriptionPurchase = state.subscriptionPurchase,
                                    currentUser = user
                                )
                            }
                        )
                    }
                }


            }

        }

    }

    /**
     * Called when a purchase flow completes; if both purchases are present, the one-time purchase
     * takes priority and the subscription is ignored.
     */
    private fun refreshUserPurchase(
        oneTimePurchase: PurchaseObject?,
        subscriptionPurchase: PurchaseObject?,
        currentUser: User?
    ) {
        viewModelScope.launch {
            val updatedUser = when {
                // If getOrNull yields null here, updatedUser is null and isPaid below becomes
                // false.
                oneTimePurchase != null -> refreshUserWithPurchaseUseCase.refreshUserWithOneTimePurchase(
                    oneTimePurchase.purchaseToken
                ).getOrNull()

                subscriptionPurchase != null -> refreshUserWithPurchaseUseCase.refreshUserWithSubscription(
                    subscriptionPurchase.purchaseToken
                )
                    .getOrNull()

                else -> currentUser // No new purchases, return current user
            }

            // Example: isPro false and isLifeTimePaid true give isPaid true; a null user gives
            // false, because null == true is false.
            val isPaid = updatedUser?.isPro == true || updatedUser?.isLifeTimePaid == true
            // user is overwritten even when it is null, and subscriptionPaymentValidated mirrors
            // isPaid for both purchase kinds.
            reduceState {
                (this as PaymentRequiredState).copy(
                    user = updatedUser,
                    isPaid = isPaid,
                    subscriptionPaymentValidated = isPaid
                )
            }
        }
    }

}
