package support

/**
 * The support screen's effects: close it, close it with result 200, or open sign-in.
 */
sealed class SupportEffects : SupportEffect {
    data object Close : SupportEffects()
    data object FinishWithResult : SupportEffects()
    data object OpenSignIn : SupportEffects()
}
