/*
 * Renders a compact, non-interactive rating line from raw values. The star icon is decorative, so
 * screen readers read only the text.
 */
package components

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.ui.icons.RatingStarIcon
import app.ui.theme.RatingStarColor

/** A card's rating line: a star, the average [rating] and how many ratings it rests on. */
@Composable
fun RatingSummary(modifier: Modifier = Modifier, rating: Float, ratingsCount: Int) {
    Row(modifier = modifier, verticalAlignment = Alignment.CenterVertically) {
        // The fixed 18 dp size keeps the star's size apart from the text style.
        Icon(imageVector = RatingStarIcon, contentDescription = null, modifier = Modifier.size(18.dp), tint = RatingStarColor)
        Spacer(modifier = Modifier.width(4.dp))
        // The Float is printed as it is: a rating of 4.5f with 12 ratings shows 4.5 (12), and 4f
        // shows 4.0 (12).
        Text(text = "$rating ($ratingsCount)", color = MaterialTheme.colorScheme.tertiary, style = MaterialTheme.typography.labelSmall)
    }
}
