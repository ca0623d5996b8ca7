package account

/**
 * The account screen's navigation effects: close it, close it with result 200, open sign-in, the
 * website or the payment plan.
 */
sealed class AccountEffects : BaseEffect() {
    data object Close : AccountEffects()
    data object FinishWithResult : AccountEffects()
    data object OpenSignIn : AccountEffects()
    data object OpenWebsite : AccountEffects()
    data object OpenPaymentPlan : AccountEffects()
}
