package account

import androidx.activity.result.ActivityResult

/**
 * The account screen's sign-in result (kind 0): a user who signed in (result code 200) is loaded
 * again.
 */
class ScreenStateReducer(
    val viewModel: AccountViewModel,
    val kind: Int,
) : (ActivityResult) -> Unit {
    override fun invoke(result: ActivityResult) {
        if (result.resultCode == 200) viewModel.dispatchAction(NavigationAction2.SelectTab1)
    }
}
