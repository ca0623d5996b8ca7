/*
 * Forwards UI actions to the view model and turns an activity result with code 200 into a retry.
 */
package app.ui.content

import androidx.activity.result.ActivityResult

class TopicCardsCallback(private val viewModel: TopicCardsViewModel) {
    fun invoke(action: UiActionBase) {
        viewModel.dispatchAction(action)
    }

    fun onActivityResult(result: ActivityResult) {
        if (result.resultCode == 200) {
            viewModel.dispatchAction(UiActionItem.TapOnRetry)
        }
    }
}
