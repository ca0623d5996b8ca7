/*
 * Opens the payment call-out activity and waits until its view model holds a payment result. It
 * then forces the licence-conflict error state and follows the state's two buttons. The contact
 * button must start a send-to intent addressed to the app's contact email. The website button must
 * start a view intent for the app's website. Both expected values are read from the activity's own
 * coreAppData, so the test does not fix them itself.
 */
package com.obletro.payments.callout

import android.content.Intent
import android.os.Looper
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import app.payments.ErrorScreenUpdater
import app.payments.PaymentCallOutScreenState
import com.obletro.core_domain.app_data_result.AppDataError
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

// The activity is injected by the app's graph (B1Application, the manifest's application).
@RunWith(RobolectricTestRunner::class)
class PaymentCallOutActivityTest {

    @get:Rule
    val composeRule = createEmptyComposeRule()

    @Test
    fun theLicenceErrorsHelpButtonWritesToTheAppAndItsWebsiteButtonOpensTheWebsite() {
        val activity = Robolectric.buildActivity(PaymentCallOutActivity::class.java).setup().get()
        // Runs the main looper every 20 ms for at most ten seconds; the loop ends on either
        // condition, so a result that never arrives still lets the test go on.
        val deadline = System.currentTimeMillis() + 10_000
        while (activity.viewModel.getCurrentScreenState().paymentResult == null && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        // The server's 409 on a purchase: the call-out offers contact and the website.
        activity.viewModel.reduceState {
            // The updater is applied to a copy with fetchingProductsFailed false; the cast
            // restores the screen state type the reducer expects.
            ErrorScreenUpdater(AppDataError.LicenseConflict, 0)(copy(fetchingProductsFailed = false)) as PaymentCallOutScreenState
        }
        composeRule.waitForIdle()

        composeRule.onNodeWithText("Contact us by email").performClick()
        // Advancing the looper by 100 ms lets work posted by the click run before the started
        // intent is read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        composeRule.waitForIdle()
        val mail = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_SENDTO, mail.action)
        // single() also checks that exactly one address is given.
        assertEquals(activity.coreAppData.contactEmail, mail.getStringArrayExtra(Intent.EXTRA_EMAIL)!!.single())

        composeRule.onNodeWithText("Visit our website").performClick()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        composeRule.waitForIdle()
        val web = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, web.action)
        assertEquals(activity.coreAppData.website, web.dataString)
    }
}
