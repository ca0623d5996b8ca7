package sheets

import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

object ActionSheetContent {
    /** The body of [app.ui.components.ComponentLambda]'s mode 3, whose screen is declared nowhere: an empty box. */
    @JvmStatic
    @Composable
    fun Content(modifier: Modifier) {
        Box(modifier)
    }
}
