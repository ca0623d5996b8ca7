package brirarel.ui

import s.u_2
import lazylayout.N_2
import lazylayout.e_2

internal class PageLoadDelayIndex(
    private val viewModel: e_2,
    private val pageIndex: Int,
) {
    suspend fun run() {
        // Converts to the pager's index by subtracting one, so pageIndex 3 targets page 2 and 0
        // gives -1.
        N_2.g(viewModel, pageIndex - 1, androidx.compose.animation.core.tween(durationMillis = 750, easing = u_2.b), 2)
    }
}
