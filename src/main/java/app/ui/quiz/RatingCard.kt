/*
 * Draws a coloured header card whose text size follows a shared font-size state, with an optional
 * slider and an optional rating section below it. The caller owns the expanded and fontSize
 * states: the toggle icon flips expanded, which shows or hides the slider. Both the slider and the
 * action icon report through the single onAction callback, and the icon always sends 0f. The card
 * reads fontSize but never writes it, so the text and the slider change only when the caller
 * updates that state.
 */
package app.ui.quiz

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Slider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import cards.PanelToggleIcon
import com.obletro.core.extensions.toColor
import com.obletro.core_domain.ratings.RatingActionsData
import com.obletro.core_domain.ratings.RatingData
import components.RatingSection
import vectors.ActionIcon

@Composable
fun ColumnScope.RatingCard(
    modifier: Modifier,
    colorHex: String,
    showRating: Boolean,
    ratingData: RatingData?,
    fontSize: MutableState<Float>,
    ratingActions: RatingActionsData,
    expanded: MutableState<Boolean>,
    onAction: (Float) -> Unit,
    titleSizeOffset: Float,
    title: String,
    subtitleSizeOffset: Float,
) {
  // The outer column takes a fresh Modifier, and the caller's modifier goes only to the coloured
  // inner column, so the rating section below sits outside the background.
  Column(modifier = Modifier) {
    Column(
        modifier = modifier
            .fillMaxWidth()
            .wrapContentHeight()
            .background(color = colorHex.toColor(), shape = RectangleShape),
    ) {
      // The slider is in the layout only while expanded is true, and it animates in and out when
      // that value flips.
      AnimatedVisibility(visible = expanded.value) {
        // The slider is controlled: it shows fontSize.value and passes each move to onAction, so
        // its thumb moves only if the caller writes the new value back. With the default range,
        // its values lie between 0 and 1.
        Slider(value = fontSize.value, onValueChange = onAction)
      }
      Column(
          modifier = Modifier
              .fillMaxWidth()
              .wrapContentHeight()
              .padding(16.dp),
      ) {
        Row(
            modifier = Modifier.align(Alignment.End),
            verticalAlignment = Alignment.CenterVertically,
        ) {
          Icon(
              imageVector = PanelToggleIcon,
              contentDescription = null,
              modifier = Modifier.size(36.dp).composed {
                // Calling remember inside composed gives each icon its own interaction source, and
                // a null indication removes the press ripple.
                clickable(
                    interactionSource = remember { MutableInteractionSource() },
                    indication = null,
                ) {
                  expanded.value = !expanded.value
                }
              },
              tint = MaterialTheme.colorScheme.secondary,
          )
          Spacer(modifier = Modifier.width(32.dp))
          Icon(
              imageVector = ActionIcon,
              contentDescription = null,
              modifier = Modifier.size(36.dp).composed {
                clickable(
                    interactionSource = remember { MutableInteractionSource() },
                    indication = null,
                ) {
                  onAction(0f)
                }
              },
              tint = MaterialTheme.colorScheme.secondary,
          )
        }
        Spacer(modifier = Modifier.height(dimensionResource(2131165307)))
        // Both texts add the shared size to a fixed offset, so a fontSize of 0.5 with a
        // titleSizeOffset of 24 gives 24.5.sp. The title is cut off at two lines.
        Text(
            text = title,
            color = MaterialTheme.colorScheme.secondary,
            fontSize = (fontSize.value + titleSizeOffset).sp,
            maxLines = 2,
            style = MaterialTheme.typography.headlineLarge.copy(lineHeight = 36.sp),
        )
        Spacer(modifier = Modifier.height(dimensionResource(2131165307)))
        Text(
            text = stringResource(2131755902),
            color = MaterialTheme.colorScheme.secondary,
            fontSize = (fontSize.value + subtitleSizeOffset).sp,
            style = MaterialTheme.typography.displaySmall.copy(lineHeight = 28.sp),
        )
      }
    }
    // The rating section appears only when showRating is set and ratingData is present; otherwise
    // nothing follows the card.
    if (showRating) {
      if (ratingData != null) {
        RatingSection(
            ratingData = ratingData,
            fontSize = fontSize,
            ratingActions = ratingActions,
        )
      }
    }
  }
}
