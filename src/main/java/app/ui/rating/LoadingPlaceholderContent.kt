/*
 * Draws a full-screen loading skeleton: a RatingSheet fed blank values, then twenty fixed-height
 * rounded boxes. The highlighted flag only picks the black or white backdrop.
 */
package app.ui.rating

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.unit.dp
import com.obletro.core.extensions.toColor
import com.obletro.core_domain.ratings.RatingActionsData
import androidx.compose.ui.graphics.SolidColor
import rating.ui.RatingSheet

/**
 * The caller's modifier reaches the sheet and every skeleton box, so it is applied twenty-one
 * times, while the outer column starts from a fresh Modifier.
 */
@Composable
fun BoxScope.LoadingPlaceholderContent(
    modifier: Modifier,
    highlighted: Boolean
) = Column(modifier = Modifier.fillMaxSize().background(if (highlighted) androidx.compose.ui.graphics.Color.Black else androidx.compose.ui.graphics.Color.White, RectangleShape)) {

    // subTitle holds five line breaks and no characters; ratingData is null, rating is marked
    // unavailable and both callbacks do nothing.
    RatingSheet(
        modifier = modifier.padding(16.dp, 0.dp, 16.dp, 0.dp),
        type = "",
        subTitle = "\n\n\n\n\n",
        fontScale = mutableStateOf(0f),
        backgroundColor = SolidColor("".toColor()),
        isRatingAvailable = false,
        ratingData = null,
        pause = {},
        ratingActions = RatingActionsData.default,
        updateUserRatings = {}
    )

    Spacer(modifier = Modifier.height(16.dp))

    Column(
        modifier = Modifier.fillMaxSize().padding(16.dp)
    ) {
        // Twenty 290 dp boxes with 8 dp spacers total 5960 dp; this column does not scroll.
        repeat(20) {
            // RoundedCornerShape(10) rounds the corners by 10 percent of the box's smaller side.
            Box(
                modifier = modifier
                    .height(290.dp)
                    .fillMaxWidth()
                    .background(
                        color = androidx.compose.ui.graphics.Color.Unspecified,
                        shape = RoundedCornerShape(10)
                    )
            )

            // This spacer sits inside repeat, so an 8 dp gap also follows the last box.
            Spacer(modifier = Modifier.height(8.dp))

        }
    }
}
