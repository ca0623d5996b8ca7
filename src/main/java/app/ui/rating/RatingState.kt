package app.ui.rating

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.rounded.Favorite
import androidx.compose.ui.graphics.vector.ImageVector

/** Where an exercise's rating card stands: [isSent] once the user's rating has gone out. */
data class RatingState(val isSent: Boolean = false) {
    companion object {
        /** The icon beside the thank-you for a sent rating. */
        fun thankYouIcon(): ImageVector = Icons.Rounded.Favorite
    }
}
