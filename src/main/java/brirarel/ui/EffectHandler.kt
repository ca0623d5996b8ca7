package brirarel.ui

import app.navigation2.ExternalNavigator
import com.obletro.core_domain.user_domain.IsUserLoggedInUseCase
import com.obletro.core_domain.user_domain.IsUserProUseCase
import com.obletro.english_b1.SingletonComponentImpl
import dagger.hilt.internal.GeneratedComponentManagerHolder
import kotlinx.coroutines.CoroutineScope

/**
 * The exam simulator landing's effects, [kind] 0: a tapped exam checks as the exam's start does
 * (ExamEffectLambda): without a signed-in user sign-in opens, without a paid plan the payment
 * call-out, else the simulation activity of its type (the type's ordinal as the
 * "examSimulationTypeId" extra).
 */
class EffectHandler(
    private val navigator: ExternalNavigator,
    private val kind: Int,
) : (CoroutineScope, Any?) -> Unit {
    override fun invoke(scope: CoroutineScope, effect: Any?) {
        when (kind) {
            0 -> when (val examEffect = effect as BaseExamEvent) {
                is NavigateToBriraRel -> {
                    val component = (navigator.context.applicationContext as GeneratedComponentManagerHolder)
                        .generatedComponent() as SingletonComponentImpl
                    if (!(component.isUserLoggedInUseCase.get() as IsUserLoggedInUseCase)()) {
                        navigator.openSignIn()
                        return
                    }
                    if (!(component.isUserProUseCase.get() as IsUserProUseCase)()) {
                        navigator.startIntent(navigator.createActivityIntent("com.obletro.payments.callout.PaymentCallOutActivity"))
                        navigator.applyEnterTransition()
                        return
                    }
                    val intent = navigator.createActivityIntent("com.obletro.exam_simulator.screens.ExamSimulationActivity")
                    intent.putExtra("examSimulationTypeId", examEffect.type.ordinal)
                    navigator.startIntent(intent)
                    navigator.applyEnterTransition()
                }
                else -> throw IllegalArgumentException("No exam landing effect $examEffect")
            }
            else -> throw IllegalArgumentException("No effect handler $kind")
        }
    }
}
