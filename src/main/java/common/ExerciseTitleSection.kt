/*
 * Draws an exercise's header and shares its font size through a MutableState that the caller owns.
 * The A- and A+ buttons write that state and report the new value, and the explanation reads it,
 * so the text resizes at once. The rating row appears only for a rated exercise that has rating
 * data; it reports being shown once and sends a chosen star to ratingActions.
 */
package common

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material.icons.filled.Star
import androidx.compose.material.icons.filled.StarBorder
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.obletro.core_domain.ratings.RatingActionsData
import com.obletro.core_domain.ratings.RatingData
import com.obletro.core_domain.ratings.RatingState

/**
 * The head of an exercise: back, the font size (smaller / larger, 2 sp a step), the [title] in
 * [titleColor] and the [explanation]; once the exercise is taken ([isRated]) and its rating is
 * known, five stars to rate it, the user's own rating filled in.
 */
@Composable
fun ExerciseTitleSection(
    title: String,
    explanation: String,
    titleColor: Color,
    fontIncrement: MutableState<Float>,
    isRated: Boolean,
    ratingData: RatingData?,
    onBackClick: () -> Unit,
    ratingActions: RatingActionsData,
    onFontIncrementChange: (Float) -> Unit,
) {
    Column(modifier = Modifier.fillMaxWidth().padding(16.dp)) {
        Row(verticalAlignment = Alignment.CenterVertically) {
            IconButton(onClick = onBackClick) {
                Icon(imageVector = Icons.AutoMirrored.Filled.ArrowBack, contentDescription = "Back")
            }
            // weight(1f) gives the title the width left over after the back and font buttons,
            // which keeps those buttons at the ends of the row.
            Text(text = title, color = titleColor, style = MaterialTheme.typography.titleLarge, modifier = Modifier.weight(1f))
            // The state is written before the callback runs, so the callback sees the new value;
            // nothing here stops the value from going below zero.
            TextButton(onClick = {
                fontIncrement.value = fontIncrement.value - 2f
                onFontIncrementChange(fontIncrement.value)
            }) { Text(text = "A-") }
            TextButton(onClick = {
                fontIncrement.value = fontIncrement.value + 2f
                onFontIncrementChange(fontIncrement.value)
            }) { Text(text = "A+") }
        }
        // Only the explanation follows fontIncrement: if bodyMedium is 14 sp and the increment is
        // 4, the explanation is drawn at 18 sp, while the title keeps titleLarge.
        Text(
            text = explanation,
            fontSize = (MaterialTheme.typography.bodyMedium.fontSize.value + fontIncrement.value).sp,
        )
        if (isRated && ratingData != null) {
            // Because it sits inside the if, onShown fires each time the rating row enters
            // composition, once per entry rather than once per recomposition.
            LaunchedEffect(Unit) { ratingActions.onShown() }
            // A Success state takes priority; otherwise the stored rating is used, converted with
            // toInt, and a null rating gives 0, which leaves every star empty.
            val userRating = when (val state = ratingData.state) {
                is RatingState.Success -> state.userRating
                else -> ratingData.data.userRating?.toInt() ?: 0
            }
            // With userRating 3, stars 1 to 3 are filled and stars 4 and 5 show only borders; a
            // tap sends that star's number.
            Row(verticalAlignment = Alignment.CenterVertically) {
                (1..5).forEach { star ->
                    IconButton(onClick = { ratingActions.onRatingSelected(star) }) {
                        Icon(
                            imageVector = if (star <= userRating) Icons.Filled.Star else Icons.Filled.StarBorder,
                            contentDescription = "Rate $star",
                            tint = titleColor,
                        )
                    }
                }
            }
        }
    }
}
