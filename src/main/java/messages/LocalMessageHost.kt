package messages

import androidx.compose.material3.SnackbarDuration
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.graphics.Color

/**
 * Shows short messages in a snackbar host; [color] is the colour of the message being shown, for
 * the host that draws it.
 */
class MessageHost(val snackbarHostState: SnackbarHostState = SnackbarHostState()) {
    val color = mutableStateOf(Color.Unspecified)

    /** Shows [text] (nothing when it is null) and returns when the message is dismissed. */
    suspend fun show(text: String?, color: Color) {
        if (text == null) return
        this.color.value = color
        snackbarHostState.showSnackbar(text, duration = SnackbarDuration.Short)
    }
}

val LocalMessageHost = staticCompositionLocalOf { MessageHost() }
