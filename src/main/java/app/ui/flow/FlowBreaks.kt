package app.ui.flow

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/** Items of a text laid out word by word in a flow row that end its line or paragraph. */
object FlowBreaks {
    /** A full-width item: the next word starts a new line. */
    val lineBreak: @Composable () -> Unit = { Spacer(Modifier.fillMaxWidth()) }

    /** A new line with a paragraph's gap below. */
    val paragraphBreak: @Composable () -> Unit = { Spacer(Modifier.fillMaxWidth().padding(bottom = 36.dp)) }
}
