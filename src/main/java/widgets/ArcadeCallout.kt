/*
 * Builds a tappable card with a title row above two entries side by side: the user's arcade level,
 * then the leading player's. Each entry is drawn by ArcadePlayer, which shows a picture in a small
 * circle, or an icon when there is no picture, next to the level or a dash. The card's look
 * depends on the order of its modifiers, which is explained at the card itself.
 */
package widgets

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.EmojiEvents
import androidx.compose.material.icons.filled.SportsEsports
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.unit.dp
import coil.compose.AsyncImage
import components.AppText

/**
 * The arcade card of a landing screen: the user's best arcade level and the leading player's,
 * each with their picture; a level that is missing shows as a dash. A tap runs [onClick].
 */
@Composable
fun ArcadeCallout(
    modifier: Modifier,
    myLevel: Int?,
    myImage: String?,
    topLevel: Int?,
    topImage: String?,
    onClick: () -> Unit,
) {
    // Modifier order matters here. The outer vertical padding comes before the clip, so the 8dp
    // margin is neither coloured nor tappable. The clip comes before the background and clickable,
    // so both follow the 16dp rounded corners. The inner 16dp padding comes after clickable, so
    // taps on the padding still run onClick.
    Column(
        modifier = modifier
            .fillMaxWidth()
            .padding(vertical = 8.dp)
            .clip(RoundedCornerShape(16.dp))
            .background(MaterialTheme.colorScheme.secondaryContainer)
            .clickable(onClick = onClick)
            .padding(16.dp),
    ) {
        // The title row holds a games icon and the word "Arcade" in the card's on-container
        // colour.
        Row(verticalAlignment = Alignment.CenterVertically) {
            Icon(Icons.Filled.SportsEsports, contentDescription = null, tint = MaterialTheme.colorScheme.onSecondaryContainer)
            Spacer(Modifier.width(8.dp))
            AppText(
                text = "Arcade",
                style = MaterialTheme.typography.titleMedium,
                color = MaterialTheme.colorScheme.onSecondaryContainer,
            )
        }
        // SpaceEvenly spreads the two entries across the card's width with equal gaps around them.
        Row(
            modifier = Modifier.fillMaxWidth().padding(top = 12.dp),
            horizontalArrangement = Arrangement.SpaceEvenly,
        ) {
            // The user's entry falls back to the games icon when there is no picture.
            ArcadePlayer(Icons.Filled.SportsEsports, myLevel, myImage)
            // The leader's entry falls back to the trophy icon when there is no picture.
            ArcadePlayer(Icons.Filled.EmojiEvents, topLevel, topImage)
        }
    }
}

/**
 * Draws one entry: a 32dp circle on the surface colour holding the picture at image, or the icon
 * when there is none, then the level as text.
 */
@Composable
private fun ArcadePlayer(icon: ImageVector, level: Int?, image: String?) {
    Row(verticalAlignment = Alignment.CenterVertically) {
        Box(
            modifier = Modifier.size(32.dp).clip(CircleShape).background(MaterialTheme.colorScheme.surface),
            contentAlignment = Alignment.Center,
        ) {
            // A null or blank URL shows the 20dp icon, so an empty string is never given to the
            // image loader.
            if (image.isNullOrBlank()) {
                Icon(icon, contentDescription = null, modifier = Modifier.size(20.dp))
            } else {
                // Crop fills the whole 32dp circle and cuts off the overflow, so no bands show at
                // the edges.
                AsyncImage(model = image, contentDescription = null, contentScale = ContentScale.Crop, modifier = Modifier.size(32.dp))
            }
        }
        Spacer(Modifier.width(8.dp))
        // A null level shows "-", while a level of 0 still shows "0".
        AppText(
            text = level?.toString() ?: "-",
            style = MaterialTheme.typography.titleMedium,
            color = MaterialTheme.colorScheme.onSecondaryContainer,
        )
    }
}
