package app.payments

/** The purchase outcome was shown: the screen forgets it. */
object Goals : PaymentAction()
