package rating.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import com.obletro.core_domain.ratings.RatingActionsData
import com.obletro.core_domain.ratings.RatingData

/**
 * Base of the outcomes a screen shows after it sends an update: nothing yet, in progress, done,
 * or an error. A screen destination among them names its [route] and the [arguments] that fill
 * the route's {name} placeholders.
 */
abstract class RatingScreens {
    open val route: String get() = ""

    open val arguments: Map<String, Any> get() = emptyMap()

    companion object {
        /** [RatingSheet] in the form its Java restart lambda calls: the modifier first, a plain background colour. */
        @JvmStatic
        @JvmName("RatingSheet")
        @Composable
        fun RatingSheet(
            modifier: Modifier = Modifier,
            type: String,
            subTitle: String,
            backgroundColor: Color,
            fontScale: MutableState<Float>,
            isRatingAvailable: Boolean,
            ratingData: RatingData?,
            pause: () -> Unit,
            ratingActions: RatingActionsData,
            updateUserRatings: (Int) -> Unit,
        ) = rating.ui.RatingSheet(type, subTitle, SolidColor(backgroundColor), fontScale, isRatingAvailable, ratingData, pause, ratingActions, updateUserRatings, modifier)
    }
}
