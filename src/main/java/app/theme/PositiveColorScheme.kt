package app.theme

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable
import loading.LoadingView

/** The landing's body while it loads. */
object PositiveColorScheme {
    @Composable
    fun Content(values: PaddingValues) = LoadingView(values)
}
