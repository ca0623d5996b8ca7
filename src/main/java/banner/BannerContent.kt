package banner

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import app.settings.ColorPalette
import androidx.compose.ui.res.stringResource
import app.R
import locals.LocalBannerState

/** The bottom banner's message, white on the primary colour: the one the screen set, else the one the exercise footers show on a tap they refuse. */
@Composable
fun BannerContent() {
    Text(
        text = LocalBannerState.current.message.ifEmpty { stringResource(R.string.exercise_answer_every_question) },
        modifier = Modifier.fillMaxWidth().background(ColorPalette.primary).padding(12.dp),
        color = Color.White,
        textAlign = TextAlign.Center,
        style = MaterialTheme.typography.bodySmall,
    )
}
