package app.payments

/** The tabs of the payment call-out: the lifetime purchase and the monthly subscription. */
enum class PaymentTab(val tabName: String) {
    Lifetime("Lifetime"),
    OneMonth("1 Month"),
}
