package app.settings

import android.app.Activity
import android.content.SharedPreferences
import com.google.android.play.core.review.ReviewManager
import com.google.android.play.core.review.ReviewManagerFactory

/**
 * Class that requests user for review using the InAppReview service if needed.
 */
class InAppReviewRequester(
    private val activity: Activity,
    private val preferences: SharedPreferences
) {

    /* Manager used to request the In-App Review flow. */
    private val reviewManager: ReviewManager = ReviewManagerFactory.create(activity.applicationContext)

    /**
     * Requests the in-app review flow if it hasn't been displayed yet.
     */

    fun requestReview() {
        // The flag is set only after a successful request, so a failed request is retried on the
        // next call.
        if (!preferences.getBoolean("has_displayed_store_review", false)) {
            val reviewInfo = reviewManager.requestReviewFlow()
            reviewInfo.addOnCompleteListener { task ->
                if (task.isSuccessful) {
                    reviewManager.launchReviewFlow(activity, task.result)
                    // The flag is stored right after launching, without waiting for the review
                    // flow to finish.
                    preferences.edit().putBoolean("has_displayed_store_review", true).apply()
                }
            }
        }
    }
}
