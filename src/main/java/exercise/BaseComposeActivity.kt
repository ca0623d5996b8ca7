package exercise

import androidx.compose.runtime.Composable
import com.obletro.core.base.ScreenState

/**
 * A view-model-driven exercise activity (see base.BaseActivity) whose subclasses draw their screen
 * in ScreenContent, seeded with the view model's state when the activity is created.
 */
abstract class BaseComposeActivity(
    enableEdgeToEdge: Boolean,
) : base.BaseActivity<BaseViewModel<*, *>>(enableEdgeToEdge) {

    @Composable
    abstract fun ScreenContent(initialState: ScreenState)

    @Composable
    override fun Content(initialState: ScreenState) {
        ScreenContent(initialState)
    }
}
