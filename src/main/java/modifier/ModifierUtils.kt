package modifier

import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.pointer.pointerInput

object ModifierUtils {
    /** [modifier] that runs [onTap] on each tap its content leaves unconsumed. */
    @JvmStatic
    fun withCallback(modifier: Modifier, onTap: () -> Unit): Modifier =
        modifier.pointerInput(onTap) { detectTapGestures { onTap() } }
}
