package app.payments

/**
 * Outcome of a purchase on the payment call-out: a bought app product or no product.
 */
abstract class PaymentResult
