/*
 * Drives a help-center screen: it starts from a state built from app data and folds in the user
 * profile at creation. UI callbacks become HelpCenterAction values, which handleAction passes to
 * processAction for state reductions or a one-off effect.
 */
package app.faq.ui

import androidx.activity.result.ActivityResult
import app.payment.ui.ScreenStateMapper
import com.obletro.core.base.Action
import com.obletro.core.base.Effect
import com.obletro.core.base.ScreenState
import com.obletro.core_data.CoreAppData
import com.obletro.core_domain.app_ui_result.AppUiResult
import com.obletro.core_domain.support.SupportUseCase
import com.obletro.core_domain.user_domain.GetUserProfileUseCase
import dagger.hilt.android.lifecycle.HiltViewModel
import effects.EffectFactory
import exercise.BaseViewModel
import javax.inject.Inject
import reducers.StateReducer

@HiltViewModel
class SupportViewModel @Inject constructor(
    private val coreAppData: CoreAppData,
    private val supportUseCase: SupportUseCase,
    private val getUserProfileUseCase: GetUserProfileUseCase
) : BaseViewModel<ScreenState, Effect>() {
    /**
     * The initial state takes the app name and assistance resource from CoreAppData, and its other
     * fields start as false or null.
     */
    override fun getScreenState(): ScreenState = HelpCenterState(
        false,
        false,
        coreAppData.appName,
        null,
        coreAppData.waysOfAssistanceResource
    )

    init {
        reduceState(
            ScreenStateMapper(getUserProfileUseCase.invoke(), 3)
        )
    }

    /** The sign-in screen closed: a signed-in user (result 200) is read again. */
    fun onSignInResult(result: ActivityResult) {
        if (result.resultCode == 200) dispatchAction(HelpCenterAction.PerformAction)
    }

    fun onDismissRestorePurchasesDialog() = dispatchAction(HelpCenterAction.Dismiss)

    /** The important-issue card asks for sign-in. */
    fun onImportantIssueClick() = dispatchAction(HelpCenterAction.ShowEffect)

    /**
     * Every dispatched action must be a HelpCenterAction, because any other Action fails this cast
     * with a ClassCastException.
     */
    override suspend fun handleAction(action: Action) {
        processAction(action as HelpCenterAction)
    }

    private suspend fun processAction(action: HelpCenterAction) { when (action) {
        HelpCenterAction.CheckUserPaid -> {
            // This reduction runs before the suspending paid check, so it applies whatever the
            // check returns, and results other than Success or EmptyView leave it as the last
            // update.
            reduceState(StateReducer(25))
            val result = supportUseCase.isUserPaid()
            if (result is AppUiResult.Success) {
                if (result.data) {
                    // Only a Success carrying true marks the user pro, but a Success carrying
                    // false still gets the same follow-up reduction.
                    supportUseCase.makeUserPro()
                }
                reduceState(StateReducer(26))
            }
            if (result is AppUiResult.EmptyView) {
                reduceState(StateReducer(27))
            }
        }

        HelpCenterAction.Dismiss -> {
            reduceState(StateReducer(28))
        }

        HelpCenterAction.PerformAction -> {
            // Repeats the mapping done in init, so the profile read after sign-in replaces the one
            // read at creation.
            reduceState(ScreenStateMapper(getUserProfileUseCase.invoke(), 3))
        }

        HelpCenterAction.ShowEffect -> {
            sendEffect(EffectFactory(5))
        }
    } }
}
