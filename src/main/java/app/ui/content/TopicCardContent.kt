/*
 * Draws one face of a topic card: a box filled with the given background color, a topic icon in
 * the top-start corner, the card's term and definition centered in a column, and a faded swipe
 * hint in the bottom-end corner. Only the wrapper's topicCard is read; its cardFace is ignored
 * here, so the caller decides which face to show. All text and icons use the theme's secondary
 * color.
 */
package app.ui.content

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.rounded.Swipe
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp

@Composable
fun TopicCardContent(
    backgroundColor: Color,
    topicIcon: ImageVector,
    card: TopicCardViewWrapper
) {
    // The box fills its parent, so the background covers the whole card area; contentAlignment
    // centers children without their own align, which here is only the Column.
    Box(
        modifier = Modifier
            .background(color = backgroundColor)
            .fillMaxSize(),
        contentAlignment = Alignment.Center
    ) {
        // The 18.dp padding around a 38.dp icon gives a 56.dp square in the corner; screen readers
        // announce the fixed description topicIcon.
        Icon(
            imageVector = topicIcon,
            contentDescription = "topicIcon",
            modifier = Modifier
                .padding(18.dp)
                .size(38.dp)
                .align(Alignment.TopStart),
            tint = MaterialTheme.colorScheme.secondary
        )
        // The horizontal padding comes from a dimension resource, so long text wraps before
        // reaching the card edges.
        Column(
            modifier = Modifier.padding(horizontal = dimensionResource(id = 2131165305)),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // trim drops leading and trailing whitespace, so stray spaces or newlines in the data
            // do not shift the centered text.
            Text(
                text = card.topicCard.text.trim(),
                color = MaterialTheme.colorScheme.secondary,
                style = MaterialTheme.typography.headlineLarge.copy(fontWeight = FontWeight.Light)
            )
            Spacer(modifier = Modifier.height(dimensionResource(id = 2131165294)))
            // The definition is trimmed the same way as the term.
            Text(
                text = card.topicCard.definition.trim(),
                color = MaterialTheme.colorScheme.secondary,
                style = MaterialTheme.typography.bodyMedium
            )
        }
        // Swipe hint in the bottom end corner
        Row(
            modifier = Modifier
                .padding(18.dp)
                .align(Alignment.BottomEnd),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // A null contentDescription marks the icon as decorative, so screen readers announce
            // only the hint text beside it.
            Icon(
                imageVector = Icons.Rounded.Swipe,
                contentDescription = null,
                modifier = Modifier.size(18.dp),
                tint = MaterialTheme.colorScheme.secondary.copy(alpha = 0.6f)
            )
            Spacer(modifier = Modifier.width(8.dp))
            // The hint text uses the same 0.6f alpha as its icon, so both read as one faded
            // element.
            Text(
                text = stringResource(id = 2131755321),
                color = MaterialTheme.colorScheme.secondary.copy(alpha = 0.6f),
                style = MaterialTheme.typography.labelSmall.copy(fontWeight = FontWeight.Light)
            )
        }
    }
}
