package exercise.screen

import app.evnonix.EvnoNixScreenState
import app.evnonix.EvnoNixViewModel
import app.evnonix.MainEffectObject
import app.main.MainActivityEffectObject
import app.main.MainScreenState
import app.main.MainViewModel
import app.paymentplan.DisplayPaymentSheet
import app.payments.DisplayPaymentSheetIntent

/**
 * Shared callback that builds one of several values, chosen by [selector], from [argument]. Each
 * selector expects one argument type and casts without checking.
 */
class ProviderLambda<R>(
    val argument: Any?,
    val selector: Int
) : () -> R {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(): R = when (selector) {
        5 -> {
            // The start tab of the main screen, from the destination onboarding handed over. A
            // destination that matches none of the strings, including null, keeps the default.
            val e = argument as MainViewModel
            when ((e.getCurrentScreenState() as MainScreenState).onBoardingDestination) {
                "listening" -> MainActivityEffectObject.LISTENING
                "grammar" -> MainActivityEffectObject.GRAMMAR
                "reading" -> MainActivityEffectObject.READING
                "quizzes" -> MainActivityEffectObject.QUIZZES
                else -> MainActivityEffectObject.NONE
            }
        }

        7 -> {
            // The same choice for the mini app's main screen.
            val e = argument as EvnoNixViewModel
            when ((e.getCurrentScreenState() as EvnoNixScreenState).onBoardingDestination) {
                "listening" -> MainEffectObject.LISTENING
                "grammar" -> MainEffectObject.GRAMMAR
                "reading" -> MainEffectObject.READING
                "quizzes" -> MainEffectObject.QUIZZES
                else -> MainEffectObject.NONE
            }
        }

        // The use of English courses' screen starts: its view (logged, the user's quantities) and
        // the courses' load.
        8 -> (argument as app.evnonix.ui.AlmeNiaViewModel).run {
            dispatchAction(app.evnonix.ui.ScreenActionRetry.third)
            dispatchAction(app.evnonix.ui.ScreenActionBack.INSTANCE)
        }

        // The purchase sheet of the plan the payment plan screen asked for.
        16 -> (argument as DisplayPaymentSheet).let { DisplayPaymentSheetIntent(it.paymentType, it.productId) }

        // The purchase sheet of the plan the payment call-out asked for.
        17 -> (argument as app.payments.DisplayPaymentSheet).let { DisplayPaymentSheetIntent(it.paymentType, it.productId) }

        // The F.A.Q. button: the F.A.Q. screen of the graph the navigator moves in.
        18 -> (argument as app.navigation2.DestinationNavigator).navigate(destinations.AppDestinations.Faq, false)

        else -> throw IllegalArgumentException("No provider for selector $selector")
    } as R
}
