package settings

import com.obletro.core.base.Effect

/** What the settings screen's view model asks its screen to do once. */
interface SettingsEffect : Effect

/**
 * The settings screen's effects: close (with or without result 200), write to support, open the
 * payment call-out, the AI payment, the store rating, the website or the store's subscriptions.
 */
sealed class SettingsEffects : SettingsEffect {
    data object Close : SettingsEffects()
    data object SendSupportEmail : SettingsEffects()
    data object OpenPaymentCallOut : SettingsEffects()
    data object OpenAiPayment : SettingsEffects()
    data object RateApp : SettingsEffects()
    data object OpenWebsite : SettingsEffects()
    data object FinishWithResult : SettingsEffects()
    data object ManageSubscriptions : SettingsEffects()
}
