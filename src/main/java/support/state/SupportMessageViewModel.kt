/*
 * Runs the support contact screen: on creation it loads the user profile through SupportCallback,
 * and handleAction turns each QuizActions value into a state reduction or an effect. Sending a
 * message needs a loaded user. When one is present, it reduces with reducer 10, waits 500 ms,
 * calls the regular or mini contact use case, and reduces again according to the result.
 * UserResultObtained repeats the profile load, so the profile is refreshed after an activity
 * result.
 */
package support.state

import app.dictionary.ui.ScreenStateReducer
import app.dispatch.EmptyViewStateUpdate
import app.effects.EffectProvider
import com.obletro.core.base.Action
import com.obletro.core.base.Effect
import com.obletro.core.base.ScreenState
import com.obletro.core_data.CoreAppData
import com.obletro.core_domain.app_ui_result.AppUiResult
import com.obletro.core_domain.support.SupportUseCase
import com.obletro.core_domain.user_domain.GetUserProfileUseCase
import dagger.hilt.android.lifecycle.HiltViewModel
import exercise.BaseViewModel
import javax.inject.Inject
import kotlinx.coroutines.delay

@Suppress("UNCHECKED_CAST")
@HiltViewModel
class SupportMessageViewModel @Inject constructor(
    private val coreAppData: CoreAppData,
    private val supportUseCase: SupportUseCase,
    internal val userProfileUseCase: GetUserProfileUseCase,
) : BaseViewModel<ScreenState, Effect>() {

    /**
     * Starts the profile load at construction, using the kind-1 reducer of SupportCallback.
     */
    init {
        reduceState(
            SupportCallback(this, 1) as ScreenState.() -> ScreenState
        )
    }

    override fun getScreenState(): ScreenState = SupportScreenState(
        user = null,
        isLoading = false,
        messageSent = false,
        emptyView = null
    )

    override suspend fun handleAction(action: Action) {
        // Any action that is not a QuizActions fails this cast with ClassCastException.
        when (val supportAction = action as QuizActions) {
            QuizActions.BackTapped -> sendEffect(
                EffectProvider(17)
            )

            QuizActions.EmptyViewDismissed -> reduceState(ScreenStateReducer(12))

            QuizActions.DoneTapped -> sendEffect(
                EffectProvider(17)
            )

            is SendMessageTapped -> {
                // Without a loaded user, effect 18 is sent and no contact call is made.
                if ((getCurrentScreenState() as SupportScreenState).user == null)
                    sendEffect(
                        EffectProvider(18)
                    )
                else {
                    reduceState(ScreenStateReducer(10))
                    delay(500)
                    // Mini apps call miniContact with appLevel first; other apps call contact with
                    // only the subject and message.
                    val result = when (coreAppData.isMiniApp) {
                        false -> supportUseCase.contact(supportAction.subject, supportAction.message)
                        true -> supportUseCase.miniContact(
                            coreAppData.appLevel,
                            supportAction.subject,
                            supportAction.message
                        )
                    }
                    if (result is AppUiResult.Success) {

                        reduceState(
                            ScreenStateReducer(11)
                        )

                    }
                    // Results that are neither Success nor EmptyView trigger no further reduction
                    // after reducer 10.
                    if (result is AppUiResult.EmptyView) {

                        // Rebuilds the EmptyView from the result's four fields and hands it, with
                        // 24, to EmptyViewStateUpdate.
                        reduceState(
                            EmptyViewStateUpdate(
                                AppUiResult.EmptyView(
                                    result.message,
                                    result.ctaText,
                                    result.isMaintenance,
                                    result.errorCode
                                ), 24
                            )
                        )
                    }
                }
            }

            QuizActions.UserResultObtained -> reduceState(
                SupportCallback(this, 1) as ScreenState.() -> ScreenState
            )
        }
    }
}
