package buttons

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/** The two buttons under a list: back to the previous screen, on to the next. */
@Composable
fun FooterButtons(modifier: Modifier = Modifier, onPreviousClick: () -> Unit, onNextClick: () -> Unit) {
    Row(modifier = modifier.fillMaxWidth(), horizontalArrangement = Arrangement.SpaceBetween) {
        TextButton(onClick = onPreviousClick) { Text("Previous") }
        TextButton(onClick = onNextClick) { Text("Next") }
    }
}
