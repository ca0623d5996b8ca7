package app.ui.util

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.asPaddingValues
import androidx.compose.foundation.layout.navigationBars
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.Dp
import com.obletro.core_domain.ratings.RatingActionsData
import com.obletro.core_domain.ratings.RatingData
import rating.ui.RatingSheet

/** The space a scrolling page leaves at its end so its last control clears the navigation bar. */
@Composable
fun rememberBottomSpacing(): State<Dp> =
    rememberUpdatedState(WindowInsets.navigationBars.asPaddingValues().calculateBottomPadding())

/**
 * An exercise's head: its [type] over its [title] on [brush], with back, rating and font size; the
 * rating shows only when [showRating]. The head is the rating sheet's ([RatingSheet]), which
 * rates through [ratingActions]; its font size button hands [onFontSizeChange] the step that makes
 * the text 2 sp larger, back to the normal size after 6 sp (as nextFontIncrement does); [onShare]
 * and [badge] have no place in it.
 */
@Composable
fun ExerciseHeader(
    modifier: Modifier,
    type: String,
    title: String,
    brush: Brush,
    fontIncrement: MutableState<Float>,
    showRating: Boolean,
    ratingData: RatingData?,
    badge: String?,
    onShare: (() -> Unit)?,
    onBack: () -> Unit,
    ratingActions: RatingActionsData,
    onFontSizeChange: (Int) -> Unit,
) = RatingSheet(type, title, brush, fontIncrement, showRating, ratingData, onBack, ratingActions, ratingActions.onRatingSelected, modifier) {
    onFontSizeChange(if (fontIncrement.value >= 6f) -fontIncrement.value.toInt() else 2)
}

/** The dialog that closes a finished course: [backgroundImage], a continue button and a close one. */
@Composable
fun ShowCompletionDialogA(backgroundImage: Int, onClickButton: () -> Unit, onClickClose: () -> Unit) {
    AlertDialog(
        onDismissRequest = onClickClose,
        confirmButton = { TextButton(onClick = onClickButton) { Text("Continue") } },
        dismissButton = { TextButton(onClick = onClickClose) { Text("Close") } },
        text = { Image(painterResource(backgroundImage), contentDescription = null) },
    )
}
