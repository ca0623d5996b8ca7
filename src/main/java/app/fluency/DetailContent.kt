package app.fluency

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import com.obletro.core.base.ScreenState
import com.obletro.fluency_texts.screens.detail.FluencyTextDetailActivity
import display.ContentBox
import theme.AppTheme

/**
 * Content of the fluency text detail screen. Variant 0 draws the screen itself,
 * any other variant wraps variant 0 in the app theme.
 */
internal class DetailContent(
    val enabled: Boolean,
    val activity: FluencyTextDetailActivity,
    val screenState: MutableState<ScreenState>,
    val variant: Int
) : @Composable () -> Unit {

    @Composable
    override fun invoke() {
        // Any variant other than 0, negative included, draws the same screen inside AppTheme. The
        // inner copy uses variant 0, so the wrapping goes only one level deep.
        when (variant) {
            0 -> {
                ContentBox.ApplyColors(dark = enabled)
                // Throws ClassCastException if the state holds any other ScreenState type.
                FluencyTextDetailScreen(
                    state = screenState.value as FluencyTextDetailScreenState,
                    action = activity.viewModel::dispatchAction
                )
            }
            else -> AppTheme(0L, DetailContent(enabled, activity, screenState, 0))
        }
    }
}
