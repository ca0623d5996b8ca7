package app.paymentplan

/**
 * Base of the events the payment plan screen sends to its view model.
 */
sealed class PaymentEvent
