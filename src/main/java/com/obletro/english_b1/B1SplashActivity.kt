/*
 * Launcher screen that keeps the system splash up until the user's state is ready, then routes
 * onward. A logged-in user's data is refreshed first. Navigation opens onboarding on the first run
 * and EvnoNixActivity after that. It then replays any notification data in the launch intent's
 * extras, read with the same notification_type keys as B1FirebaseMessageReceiver, and closes the
 * splash.
 */
package com.obletro.english_b1

import android.annotation.SuppressLint
import android.content.Intent
import android.content.SharedPreferences
import android.net.Uri
import android.os.Bundle
import androidx.core.content.edit
import androidx.core.splashscreen.SplashScreen.Companion.installSplashScreen
import androidx.lifecycle.lifecycleScope
import com.obletro.core.analytics.AnalyticsManager
import com.obletro.core.screens.DailyLanguagePickActivity
import com.obletro.core_domain.notifications.NotificationType
import com.obletro.core_domain.user_domain.IsUserLoggedInUseCase
import com.obletro.core_domain.user_domain.RefreshUserUseCase
import com.obletro.english_b1.onboarding.B1OnBoardingActivity
import com.obletro.mini.EvnoNixActivity
import dagger.hilt.android.AndroidEntryPoint
import exercise.BaseActivity
import javax.inject.Inject
import kotlinx.coroutines.launch
import app.config2.AppDataHolder

@SuppressLint("CustomSplashScreen")
@AndroidEntryPoint
class B1SplashActivity : BaseActivity() {

    @Inject
    lateinit var sharedPreferences: SharedPreferences

    @Inject
    lateinit var analyticsManager: AnalyticsManager

    @Inject
    lateinit var notificationsManager: AppDataHolder

    @Inject
    lateinit var isUserLoggedInUseCase: IsUserLoggedInUseCase

    @Inject
    lateinit var refreshUserUseCase: RefreshUserUseCase

    /**
     * The keep-on-screen condition reads this flag, so it must turn false before navigation or the
     * splash would stay drawn.
     */
    private var keepSplashVisible: Boolean = true

    init {
        // Registered in the constructor because ComponentActivity calls these listeners from
        // inside its onCreate, before the lines after super.onCreate run.
        addOnContextAvailableListener(B1SplashActivityContextListener(this))
    }

    @Suppress("DEPRECATION")
    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val splashScreen = installSplashScreen()

        splashScreen.setKeepOnScreenCondition {
            keepSplashVisible
        }

        // Logged-in users wait for the refresh inside lifecycleScope, so the splash stays up until
        // it ends; other users leave at once.
        if (isUserLoggedInUseCase()) {
            lifecycleScope.launch {
                refreshUserUseCase()
                keepSplashVisible = false
                navigateToNextScreen()
            }
        } else {
            keepSplashVisible = false
            navigateToNextScreen()
        }

        analyticsManager.logScreenView("Splash Screen", B1SplashActivity::class.java.name)
    }

    private fun navigateToNextScreen() {
        if (sharedPreferences.getBoolean("onBoarding_completed", false)) {
            startActivity(Intent(this, EvnoNixActivity::class.java))
        } else {
            startActivity(Intent(this, B1OnBoardingActivity::class.java))
            // The flag is written as soon as onboarding is launched, so every later start goes
            // straight to EvnoNixActivity.
            sharedPreferences.edit {
                putBoolean(
                    "onBoarding_completed",
                    true,
                )
            }
        }

        val extras = intent.extras
        // With no extras, or no notification_type key, the lookup gets an empty string.
        val notificationType = NotificationType.getNotificationType(extras?.getString("notification_type") ?: "")
        val context = notificationsManager.context

        when (notificationType) {
            NotificationType.DailyLanguagePick -> {
                val definition = extras?.getString("definition") ?: ""
                val text = extras?.getString("text") ?: ""
                val example = extras?.getString("example") ?: ""
                val itemType = extras?.getString("item_type") ?: ""
                context.startActivity(
                    Intent(context, DailyLanguagePickActivity::class.java).apply {
                        putExtra("notification_type", notificationType.type)
                        putExtra("definition", definition)
                        putExtra("text", text)
                        putExtra("example", example)
                        putExtra("item_type", itemType)
                        // The start goes through AppDataHolder's context, which need not be an
                        // activity, and NEW_TASK lets such a context launch an activity.
                        addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    },
                )
            }

            NotificationType.NewAppVersionAvailable -> {
                val appStoreIntent = Intent(Intent.ACTION_VIEW).apply {
                    data = Uri.parse("market://details?id=${notificationsManager.coreAppData.packageName}")
                    addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
                }
                context.startActivity(appStoreIntent)
            }

            NotificationType.PriceIncrease, null -> {}
        }

        // The splash finishes after every route, so Back never returns to it.
        finish()
    }
}
