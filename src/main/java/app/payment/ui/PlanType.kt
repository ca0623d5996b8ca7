package app.payment.ui

/**
 * The plans a user can buy, each with the title its card shows: the monthly plan is a
 * subscription, the other two are one-time purchases (see the payment type that MappingAction
 * gives each by its ordinal).
 */
enum class PlanType(@JvmField val title: String) {
    MONTHLY("1 Month"),
    YEARLY("1 Year"),
    LIFETIME("Lifetime"),
}
