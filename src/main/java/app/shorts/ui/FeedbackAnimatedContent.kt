/*
 * Renders the body of an AnimatedContent that switches on a boolean target. True shows a thank-you
 * message with a close button, and false shows a feedback prompt, a rating bar and a submit
 * button. Tapping the rating bar writes the tapped value into rating and sets isSubmitted to true,
 * which enables the submit button and switches its text color from inactive to active. Submitting
 * and closing are handed to onSubmit and onClose, and only the rating tap changes state here. Both
 * layouts share the same frame of 20 dp above and 46 dp below.
 */
package app.shorts.ui

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.ui.components2.ClickableRatingBar
import app.ui.components2.actionButton
import androidx.compose.ui.graphics.Color
import graphics.ColorValue

/**
 * isSubmitted and rating are state holders owned by the caller, so writes made here recompose
 * every place that reads them.
 */
class FeedbackAnimatedContent(private val containerColor: Long, private val onClose: () -> Unit, private val isSubmitted: MutableState<Boolean>, private val rating: MutableState<Float>, private val onSubmit: () -> Unit) {
    @Composable
    operator fun invoke(scope: AnimatedContentScope, it: Boolean) {
        if (it) {
            Column(
                verticalArrangement = Arrangement.Center,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                Spacer(modifier = Modifier.height(20.dp))
                Text(text = "Thank you for your feedback!", style = MaterialTheme.typography.bodyLarge, color = MaterialTheme.colorScheme.primary, fontWeight = FontWeight.Medium)
                Spacer(modifier = Modifier.height(8.dp))
                // Close is enabled only while isSubmitted is true. containerColor is read as
                // Compose's packed ULong color bits, not as an ARGB int.
                actionButton(text = "Close", enabled = isSubmitted.value, minHeight = 8.dp, fontSize = 12.sp, contentColor = ColorValue.active, containerColor = Color(containerColor.toULong()), onClick = { onClose() })
                Spacer(modifier = Modifier.height(46.dp))
            }
        } else {
            Column(
                verticalArrangement = Arrangement.Center,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                Spacer(modifier = Modifier.height(20.dp))
                Text(text = stringResource(R.string.feedback_prompt), style = MaterialTheme.typography.bodyLarge, color = MaterialTheme.colorScheme.primary, fontWeight = FontWeight.Medium)
                Spacer(modifier = Modifier.height(4.dp))
                Text(text = stringResource(R.string.feedback_reason),  style = MaterialTheme.typography.bodyMedium, color = MaterialTheme.colorScheme.primary)
                Spacer(modifier = Modifier.height(8.dp))
                // The tapped value is stored as a Float. Arrangement.Start and 2 are passed by
                // position to the bar's next parameters.
                ClickableRatingBar(modifier = Modifier.fillMaxWidth(), currentRating = rating.value, Arrangement.Start, 2, onRatingTapped = {
                    rating.value = it.toFloat()
                    isSubmitted.value = true
                })
                Spacer(modifier = Modifier.height(8.dp))
                Row(
                    horizontalArrangement = Arrangement.Center,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    val txtColor = if (isSubmitted.value) ColorValue.active else ColorValue.inactive
                    // Disabled until a rating has been tapped, because only that tap sets
                    // isSubmitted.
                    actionButton(text = stringResource(R.string.submit), enabled = isSubmitted.value, minHeight = 8.dp, fontSize = 12.sp, contentColor = txtColor, shape = RoundedCornerShape(8.dp), containerColor = Color(containerColor.toULong()), onClick = { onSubmit() })
                }
                Spacer(modifier = Modifier.height(46.dp))
            }
        }
    }
}
