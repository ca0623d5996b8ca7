package settings.ui

import com.obletro.core.base.Effect

/** Opens the account screen. */
class ProfileActivityEffect : Effect

/** Opens the app's website at [url]. */
data class WebsiteEffect(val url: String) : Effect

/** Opens the sign-in screen after logout. */
class LoginActivityEffect : Effect

/** Opens the terms of use. */
class TermsEffect : Effect

/** Opens the privacy policy. */
class PrivacyEffect : Effect

/** Opens the open-source licences. */
class LicenseEffect : Effect

/** Opens the help center. */
class HelpEffect : Effect

/** Closes the settings. */
class SettingsClosedEffect : Effect

/** Opens the paywall. */
class GoProEffect : Effect

/** Offers the app to other apps that share text. */
class InviteFriendsEffect : Effect
