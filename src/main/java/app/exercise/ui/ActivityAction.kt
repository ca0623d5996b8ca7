/*
 * Runs the action picked by the integer id on the given activity. Ids 0 to 7 just close it, and id
 * 8 asks the B1 onboarding screen for notification permission. Any other id asks the settings
 * screen for the same permission. Each cast assumes the activity matches the id, so a mismatch
 * throws ClassCastException.
 */
package app.exercise.ui

import android.os.Build
import androidx.activity.ComponentActivity
import app.onboarding2.SettingsActions
import com.obletro.english_b1.onboarding.B1OnBoardingActivity
import com.obletro.profile.settings.SettingsActivity

class ActivityAction(
    val activity: ComponentActivity,
    val actionId: Int
) : () -> Unit {
    override fun invoke() {
        when (actionId) {
            0 -> activity.finish()
            1 -> activity.finish()
            2 -> activity.finish()
            3 -> activity.finish()
            4 -> activity.finish()
            5 -> activity.finish()
            6 -> activity.finish()
            7 -> activity.finish()
            8 -> {
                val onBoardingActivity = activity as B1OnBoardingActivity
                // API level 33 is Android 13, the first release where POST_NOTIFICATIONS must be
                // requested at runtime.
                if (Build.VERSION.SDK_INT >= 33) {
                    onBoardingActivity.permissionLauncher.launch("android.permission.POST_NOTIFICATIONS")
                } else {
                    // Below Android 13 no runtime permission is requested
                    onBoardingActivity.viewModel.onAction(SettingsActions.NotificationPermissionGranted)
                }
            }
            else -> {
                val launcher2 = (activity as SettingsActivity).settingsLauncher
                // Below API 33 this branch does nothing, unlike id 8, which reports the permission
                // as granted.
                if (Build.VERSION.SDK_INT >= 33) launcher2.launch("android.permission.POST_NOTIFICATIONS")
            }
        }
    }
}
