package paymentgate

/** Whether the user has paid, so the gated content opens. */
data class PaymentGateState(val isPremium: Boolean)
