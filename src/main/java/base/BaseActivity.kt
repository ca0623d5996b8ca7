package base

import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.enableEdgeToEdge
import androidx.compose.runtime.Composable
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.obletro.core.base.Effect
import com.obletro.core.base.ScreenState
import exercise.BaseViewModel
import kotlinx.coroutines.launch

/**
 * Activity driven by a [BaseViewModel]: shows [Content] seeded with the view model's state at
 * creation, hands each of its effects to [handleEffect] while started, and lets the view model
 * follow this activity's lifecycle.
 */
abstract class BaseActivity<VM : BaseViewModel<*, *>>(
    private val enableEdgeToEdge: Boolean,
) : exercise.BaseActivity() {

    abstract val viewModel: VM

    @Composable
    abstract fun Content(initialState: ScreenState)

    abstract fun handleEffect(effect: Effect)

    /** True where the content collects the view model's effects itself (each reaches one collector). */
    open val effectsInContent: Boolean get() = false

    /** What the activity shows: its [Content], unless it wraps that in its own theme. */
    @Composable
    open fun ScreenBody(initialState: ScreenState) = Content(initialState)

    override fun onCreate(savedInstanceState: Bundle?) {
        if (enableEdgeToEdge) enableEdgeToEdge()
        super.onCreate(savedInstanceState)
        val initialState = viewModel.getCurrentScreenState()
        setContent {
            ScreenBody(initialState)
        }
        if (!effectsInContent) lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.effectFlow.collect { handleEffect(it) }
            }
        }
        lifecycle.addObserver(viewModel)
    }
}
