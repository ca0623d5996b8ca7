package app.payments

/** Events of the payment call-out that carry no data. */
sealed class PaymentEvent : PaymentAction() {
    /** The purchase sheet closed without a purchase: processing ends. */
    object StateReset : PaymentEvent()

    /** Check the store and the server again for a purchase (restore, retry). */
    object PurchaseCheckRequested : PaymentEvent()

    /** The screen asks for the outcome of the purchase, to hand it to its caller. */
    object ResultRequested : PaymentEvent()

    /** The help (contact by e-mail) button was tapped. */
    object PrimaryNavigation : PaymentEvent()

    /** The website button was tapped. */
    object SecondaryNavigation : PaymentEvent()
}
