/*
 * Opens the given drawer, suspending until its open animation ends.
 */
package app.shorts.ui

import androidx.compose.material3.DrawerState

suspend fun FeedbackSubmitCoroutine(feedbackController: DrawerState) {
    feedbackController.open()
}
