package app.events

import android.content.Intent
import android.net.Uri
import androidx.activity.ComponentActivity
import androidx.activity.result.ActivityResultLauncher
import app.navigation2.ExternalNavigator
import com.obletro.profile.settings.SettingsActivity
import com.obletro.payments.callout.PaymentCallOutActivity
import settings.ui.GoProEffect
import settings.ui.HelpEffect
import settings.ui.InviteFriendsEffect
import settings.ui.LoginActivityEffect
import settings.ui.ProfileActivityEffect
import settings.ui.SettingsClosedEffect
import settings.ui.WebsiteEffect

/**
 * The settings view model's effects ([kind] 14): the account and sign-in screens open through
 * [launcher] (whose result reloads the user), the website in the browser, the help center as an
 * activity of its own, Go Pro the payment call-out, inviting friends the share sheet.
 */
class SettingsEventHandler(
    private val settingsActivity: SettingsActivity,
    private val navigator: ExternalNavigator,
    private val launcher: ActivityResultLauncher<Intent>,
    private val activity: ComponentActivity,
    private val kind: Int,
) : suspend (Any?) -> Unit {
    override suspend fun invoke(effect: Any?) {
        when (effect) {
            is ProfileActivityEffect -> navigator.launchAndTransition(
                launcher,
                navigator.createActivityIntent("com.obletro.profile.account.AccountActivity"),
            )
            is LoginActivityEffect -> navigator.launchAndTransition(
                launcher,
                navigator.createActivityIntent("com.obletro.core.login.SignInActivity"),
            )
            is WebsiteEffect -> activity.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(effect.url)))
            is HelpEffect -> {
                navigator.startIntent(navigator.createActivityIntent("com.obletro.profile.help_center.HelpCenterActivity"))
                navigator.applyEnterTransition()
            }
            is SettingsClosedEffect -> activity.finish()
            is GoProEffect -> navigator.launchAndTransition(launcher, Intent(activity, PaymentCallOutActivity::class.java))
            is InviteFriendsEffect -> navigator.shareText()
            else -> Unit
        }
    }
}
