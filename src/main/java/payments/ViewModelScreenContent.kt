package payments

import account.AccountViewModel
import androidx.compose.runtime.Composable
import com.obletro.profile.account.ui.AccountScreen
import com.obletro.profile.support.SupportScreen
import locals.LocalParentActivity
import support.state.SupportMessageViewModel
import widgets.ContentBox

/**
 * A profile screen in its theme: the system bars follow [darkTheme], then kind 5 draws the account
 * screen of [viewModel] and kind 8 the support form, whose back closes the activity.
 */
class ViewModelScreenContent(
    val viewModel: Any,
    val darkTheme: Boolean,
    val kind: Int,
) {
    @Composable
    operator fun invoke() {
        ContentBox.SystemBars(darkTheme = darkTheme)
        when (kind) {
            5 -> AccountScreen(viewModel as AccountViewModel)
            else -> {
                val activity = LocalParentActivity.current
                SupportScreen(viewModel as SupportMessageViewModel, onBack = { activity.finish() })
            }
        }
    }
}
