package app.payment.ui

import com.obletro.core.base.Effect

/* The actions and effect of the A.I. app's upgrade screen. */

/** Back from the plans: the payment flags are cleared. */
object BackEvent : PaymentAction()

/** The upgrade dialog was dismissed. */
object DismissEvent : PaymentAction()

/** The bottom navigation is hidden while the plans show. */
object ToggleButton : PaymentAction()

/** The user goes on to the exam: the user's purchases are checked, then the exam opens. */
object ExamSimulationAction : PaymentAction()

/** The screen started: the user and the store's purchases are checked again. */
object RefreshEvent : PaymentAction()

/** The effects of the upgrade screen. */
sealed class PaymentEffect : Effect {
    /** Open the exam. */
    object NavigateToExam : PaymentEffect()
}
