/*
 * Renders the rating dialog's body in two phases, driven by the caller-owned submitted state.
 * Before sending, it shows a title, a subtitle and a star row that writes rating; after sending,
 * it shows only a thanks title. The close row stays in both phases, and writes to either
 * MutableState recompose whatever reads them.
 */
package components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Star
import androidx.compose.material.icons.filled.StarBorder
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.obletro.core.R

/**
 * The rating dialog's body: five stars in [color] set [rating]; Send marks it [submitted] and
 * reports it through [onRatingGiven]. Once submitted it thanks the user. Close calls [onDismiss].
 */
@Composable
fun RatingContent(
    color: Color,
    onDismiss: () -> Unit,
    submitted: MutableState<Boolean>,
    rating: MutableState<Float>,
    onRatingGiven: () -> Unit
) {
    Column(modifier = Modifier.padding(24.dp)) {
        // Once submitted is true, the stars and the Send button are gone, so one submitted state
        // allows a single send.
        if (submitted.value) {
            Text(text = stringResource(R.string.rating_thanks_title), style = MaterialTheme.typography.titleLarge)
        } else {
            Text(text = stringResource(R.string.rating_dialog_title), style = MaterialTheme.typography.titleLarge)
            Text(text = stringResource(R.string.rating_dialog_subtitle), style = MaterialTheme.typography.bodyMedium)
            // Tapping star n stores n as a Float, and stars 1 to n are drawn filled. For a rating
            // of 3f, stars 1–3 show Star and stars 4–5 show StarBorder; at 0f no star is filled.
            Row(horizontalArrangement = Arrangement.Center, modifier = Modifier.fillMaxWidth()) {
                (1..5).forEach { star ->
                    IconButton(onClick = { rating.value = star.toFloat() }) {
                        Icon(
                            imageVector = if (star <= rating.value) Icons.Filled.Star else Icons.Filled.StarBorder,
                            contentDescription = "Rate $star",
                            tint = color
                        )
                    }
                }
            }
        }
        Row(horizontalArrangement = Arrangement.End, modifier = Modifier.fillMaxWidth()) {
            // Close appears in both phases and only calls onDismiss; it resets neither rating nor
            // submitted.
            TextButton(onClick = onDismiss) {
                Text(text = stringResource(R.string.close))
            }
            // Sending waits for a star.
            if (!submitted.value) {
                // submitted is set before onRatingGiven runs, so the callback already sees the
                // sent state.
                Button(
                    onClick = {
                        submitted.value = true
                        onRatingGiven()
                    },
                    enabled = rating.value > 0f,
                    colors = ButtonDefaults.buttonColors(containerColor = color)
                ) {
                    Text(text = stringResource(R.string.rating_dialog_send))
                }
            }
        }
    }
}
