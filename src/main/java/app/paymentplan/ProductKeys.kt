package app.paymentplan

/**
 * The product keys a PaymentChecker checks: All (one in-app and one subscription key) or
 * ProductIds (in-app ids only).
 */
sealed class ProductKeys
