/*
 * Draws a placeholder detail screen: a full-size column, black when highContrast is set and white
 * otherwise, holding a rating sheet fed empty data, a 16 dp gap, then a padded column of 200
 * placeholder bars. The caller's modifier styles both the rating sheet and every bar, so any
 * background or shape it carries is what makes the bars visible; the outer columns use fresh
 * modifiers. The BoxScope argument is not used.
 */
package app.fluency

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import com.obletro.core.extensions.toColor
import com.obletro.core_domain.ratings.RatingActionsData
import androidx.compose.ui.graphics.SolidColor
import rating.ui.RatingSheet

/**
 * padding is the height of each placeholder bar in dp, not a spacing value.
 */
class LoadingSkeleton(
    val highContrast: Boolean,
    val modifier: Modifier,
    val padding: Float
) : @Composable (BoxScope) -> Unit {

    @Composable
    override fun invoke(p1: BoxScope) {
        Column(
            modifier = Modifier
                .fillMaxSize()
                .background(if (highContrast) Color.Black else Color.White)
        ) {
            // The type is empty and the subtitle holds only five line breaks, so no words are
            // passed in; the pause and rating callbacks are empty lambdas.
            RatingSheet(
                modifier = modifier.padding(horizontal = 16.dp),
                type = "",
                subTitle = "\n\n\n\n\n",
                backgroundColor = SolidColor("".toColor()),
                fontScale = mutableStateOf(0f),
                isRatingAvailable = false,
                ratingData = null,
                pause = {},
                ratingActions = RatingActionsData.default,
                updateUserRatings = {}
            )

            Spacer(Modifier.height(16.dp))

            Column(
                modifier = Modifier
                    .fillMaxSize()
                    .padding(16.dp)
            ) {
                // Placeholder lines of varying width while the text loads
                for (i in 0 until 20) {
                    // Each pass adds ten bars with widths of full, 80, 70, 80, 70, 90, 80, 90, 70
                    // and 80 percent, each followed by an 8 dp spacer; with padding 12, one pass
                    // is 10 × 12 + 10 × 8 = 200 dp, and all 20 passes are 4000 dp tall.
                    Box(modifier = modifier.height(padding.dp).fillMaxWidth())
                    Spacer(modifier = Modifier.height(8.dp))
                    Box(modifier = modifier.height(padding.dp).fillMaxWidth(0.8f))
                    Spacer(modifier = Modifier.height(8.dp))
                    Box(modifier = modifier.height(padding.dp).fillMaxWidth(0.7f))
                    Spacer(modifier = Modifier.height(8.dp))
                    Box(modifier = modifier.height(padding.dp).fillMaxWidth(0.8f))
                    Spacer(modifier = Modifier.height(8.dp))
                    Box(modifier = modifier.height(padding.dp).fillMaxWidth(0.7f))
                    Spacer(modifier = Modifier.height(8.dp))
                    Box(modifier = modifier.height(padding.dp).fillMaxWidth(0.9f))
                    Spacer(modifier = Modifier.height(8.dp))
                    Box(modifier = modifier.height(padding.dp).fillMaxWidth(0.8f))
                    Spacer(modifier = Modifier.height(8.dp))
                    Box(modifier = modifier.height(padding.dp).fillMaxWidth(0.9f))
                    Spacer(modifier = Modifier.height(8.dp))
                    Box(modifier = modifier.height(padding.dp).fillMaxWidth(0.7f))
                    Spacer(modifier = Modifier.height(8.dp))
                    Box(modifier = modifier.height(padding.dp).fillMaxWidth(0.8f))
                    Spacer(modifier = Modifier.height(8.dp))
                }
            }
        }
    }
}
