package app.payments

/** The close item of the payment call-out was tapped. */
object MenuItemAction : PaymentAction()
