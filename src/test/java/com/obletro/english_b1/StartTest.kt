/*
 * Follows a first start from the splash screen through onboarding to the main screen, passing each
 * started intent on to the next activity built. The splash launches onboarding, and onboarding
 * launches EvnoNixActivity once the notifications permission result comes in.
 */
package com.obletro.english_b1

import android.Manifest
import android.content.pm.PackageManager
import com.obletro.english_b1.onboarding.B1OnBoardingActivity
import com.obletro.mini.EvnoNixActivity
import com.obletro.testing.AppGraphTest
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The app's start as the manifest names it: the application's graph injects each activity. */
@RunWith(RobolectricTestRunner::class)
class StartTest : AppGraphTest() {

    @Test
    fun aFirstStartGoesFromTheSplashThroughTheOnboardingToTheMainScreen() {
        val app = shadowOf(RuntimeEnvironment.getApplication())
        Robolectric.buildActivity(B1SplashActivity::class.java).setup()
        // nextStartedActivity removes and returns the intent the splash started.
        val onboarding = app.nextStartedActivity
        assertEquals(B1OnBoardingActivity::class.java.name, onboarding.component?.className)

        // Built from the started intent so onboarding gets any extras the splash put in it.
        val activity = Robolectric.buildActivity(B1OnBoardingActivity::class.java, onboarding).setup().get()
        // The permission result goes to the activity directly with request code 0; a granted
        // result is what makes onboarding start the main screen.
        @Suppress("DEPRECATION")
        activity.onRequestPermissionsResult(
            0, arrayOf(Manifest.permission.POST_NOTIFICATIONS), intArrayOf(PackageManager.PERMISSION_GRANTED),
        )
        val main = app.nextStartedActivity
        assertEquals(EvnoNixActivity::class.java.name, main.component?.className)
        // The built main activity's injected flag must be true.
        assertTrue(Robolectric.buildActivity(EvnoNixActivity::class.java, main).setup().get().injected)
    }
}
