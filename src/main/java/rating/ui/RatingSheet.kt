package rating.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material.icons.filled.FormatSize
import androidx.compose.material.icons.filled.Star
import androidx.compose.material.icons.filled.StarBorder
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.obletro.core_domain.ratings.RatingActionsData
import com.obletro.core_domain.ratings.RatingData
import com.obletro.core_domain.ratings.RatingState

/**
 * The head of a reading or fluency exercise on the course's [backgroundColor]: back ([pause]),
 * the exercise [type] and its [subTitle] scaled by [fontScale]; once the exercise is taken
 * ([isRatingAvailable]) and its rating is known, five stars that rate it through
 * [updateUserRatings], the user's own rating filled in. With [onFontSizeClick], a font size
 * button beside the type steps the exercise's text size.
 */
@Composable
fun RatingSheet(
    type: String,
    subTitle: String,
    backgroundColor: Brush,
    fontScale: MutableState<Float>,
    isRatingAvailable: Boolean,
    ratingData: RatingData?,
    pause: () -> Unit,
    ratingActions: RatingActionsData,
    updateUserRatings: (Int) -> Unit,
    modifier: Modifier = Modifier,
    onFontSizeClick: (() -> Unit)? = null,
) {
    Column(modifier = modifier.fillMaxWidth().background(backgroundColor).padding(16.dp)) {
        Row(verticalAlignment = Alignment.CenterVertically) {
            IconButton(onClick = pause) {
                Icon(imageVector = Icons.AutoMirrored.Filled.ArrowBack, contentDescription = "Back", tint = Color.White)
            }
            // The type gives way to the font size button on a narrow head (it wraps).
            Text(text = type, color = Color.White, style = MaterialTheme.typography.titleLarge, modifier = Modifier.weight(1f, fill = false))
            if (onFontSizeClick != null) {
                IconButton(onClick = onFontSizeClick) {
                    Icon(imageVector = Icons.Filled.FormatSize, contentDescription = "Font size", tint = Color.White)
                }
            }
        }
        Text(
            text = subTitle,
            color = Color.White,
            fontSize = (MaterialTheme.typography.bodyLarge.fontSize.value + fontScale.value).sp,
        )
        if (isRatingAvailable && ratingData != null) {
            val userRating = when (val state = ratingData.state) {
                is RatingState.Success -> state.userRating
                else -> ratingData.data.userRating?.toInt() ?: 0
            }
            Row {
                (1..5).forEach { star ->
                    IconButton(onClick = { updateUserRatings(star) }) {
                        Icon(
                            imageVector = if (star <= userRating) Icons.Filled.Star else Icons.Filled.StarBorder,
                            contentDescription = "Rate $star",
                            tint = Color.White,
                        )
                    }
                }
            }
        }
    }
}

/**
 * The same head on a plain [color]: back is [onDismiss], a star [onClick], and the stars show with
 * [showRatingDetails]; with [onFontSizeClick], the font size button.
 */
@Composable
fun ExerciseTopBar(
    modifier: Modifier,
    title: String,
    definition: String,
    color: Color,
    fontScale: MutableState<Float>,
    showRatingDetails: Boolean,
    rating: RatingData?,
    onDismiss: () -> Unit,
    ratingActions: RatingActionsData,
    onClick: (Int) -> Unit,
    onFontSizeClick: (() -> Unit)? = null,
) = RatingSheet(
    title, definition, SolidColor(color), fontScale, showRatingDetails, rating, onDismiss,
    ratingActions, onClick, modifier, onFontSizeClick,
)
