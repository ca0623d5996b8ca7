package messages

import android.content.Context
import android.widget.Toast
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/** Shows short messages to the user as toasts. */
class MessageHost(private val context: Context) {
    /** Shows [text] unless it is null or blank; [color] is the colour of the screen that asks. */
    suspend fun show(text: String?, color: Color) {
        if (text.isNullOrBlank()) return
        withContext(Dispatchers.Main) { Toast.makeText(context, text, Toast.LENGTH_LONG).show() }
    }
}

/** The message host of the current screen. */
object LocalMessageHost {
    val current: MessageHost
        @Composable get() {
            val context = LocalContext.current
            return remember(context) { MessageHost(context) }
        }
}
