package exams

import androidx.compose.runtime.Composable

/** The bottom bar of a scaffold: [bottomBar] drawn in the scaffold's bar slot. */
class BottomBarContent(val bottomBar: @Composable () -> Unit, val kind: Int) {
    @Composable
    operator fun invoke() {
        bottomBar()
    }
}
