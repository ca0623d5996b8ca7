/*
 * Shows an exercise's average rating beside five stars that reflect the user's own rating. Star
 * taps and a shown event go out through RatingActionsData. It holds no state of its own, so the
 * filled stars change only when new ratingData arrives.
 */
package components

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Star
import androidx.compose.material.icons.filled.StarBorder
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.obletro.core.extensions.formatScore
import com.obletro.core_domain.ratings.RatingActionsData
import com.obletro.core_domain.ratings.RatingData
import com.obletro.core_domain.ratings.RatingState

/**
 * The rating of an exercise: its average and five stars in [color], the user's own rating filled
 * in; a tap on a star rates it through [ratingActions]. The text grows by [fontSize] sp.
 */
@Composable
fun RatingSection(
    ratingData: RatingData,
    fontSize: MutableState<Float>,
    ratingActions: RatingActionsData,
    color: Color = MaterialTheme.colorScheme.secondary,
) {
    // Keyed on Unit, onShown runs once when this enters composition, not on each recomposition;
    // leaving composition and entering again runs it again.
    LaunchedEffect(Unit) { ratingActions.onShown() }
    // A Success state's userRating wins. In any other state the stored rating is used, and a null
    // one becomes 0, which fills no star.
    val userRating = when (val state = ratingData.state) {
        is RatingState.Success -> state.userRating
        else -> ratingData.data.userRating?.toInt() ?: 0
    }
    Row(modifier = Modifier.padding(8.dp), verticalAlignment = Alignment.CenterVertically) {
        // The size is 14 sp plus the user's offset, so an offset of 2f gives 16 sp.
        Text(
            text = "Rating ${ratingData.data.averageRating.toString().formatScore()}",
            color = color,
            fontSize = (14f + fontSize.value).sp,
        )
        (1..5).forEach { star ->
            IconButton(onClick = { ratingActions.onRatingSelected(star) }) {
                Icon(
                    imageVector = if (star <= userRating) Icons.Filled.Star else Icons.Filled.StarBorder,
                    contentDescription = "Rate $star",
                    tint = color,
                )
            }
        }
    }
}
