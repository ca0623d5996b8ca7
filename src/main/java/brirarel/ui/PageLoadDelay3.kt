package brirarel.ui

import s.u_2
import lazylayout.N_2
import lazylayout.e_2

internal class PageLoadDelay3(private val viewModel: e_2) {
    suspend fun run() {
        // Page index is fixed at 3; the other arguments match the sibling delay classes.
        N_2.g(viewModel, 3, androidx.compose.animation.core.tween(durationMillis = 750, easing = u_2.b), 2)
    }
}
