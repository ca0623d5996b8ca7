/*
 * Maps a callback value to a view model action by a fixed type. Types 0 and 1 read an
 * ActivityResult and dispatch Refresh or Reload only when the result code is 200. Any other type
 * dispatches the value itself as a QuizActions.
 */
package app.bridatia.landing

import androidx.activity.result.ActivityResult

/**
 * Forwards activity results and screen actions to the view model
 */
internal class ResultCallback(private val type: Int, private val viewModel: BridaTiaViewModel) : (Any?) -> Unit {
	override fun invoke(activityResult: Any?) {
		when(type) {
			0 -> {
				if ((activityResult as ActivityResult).resultCode == 200) {
					viewModel.dispatchAction(QuizActions.Refresh)
				}
			}
			1 -> {
				if ((activityResult as ActivityResult).resultCode == 200) {
					viewModel.dispatchAction(QuizActions.Reload)
				}
			}
			else -> {
				val action = (activityResult as QuizActions)
				viewModel.dispatchAction(action)
			}
		}
	}
}
