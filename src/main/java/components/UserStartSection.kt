/*
 * Chooses between two layouts depending on whether a user is present. Every tap in either layout
 * goes to the one callback the caller passes, so only the caller decides what a tap does.
 */
package components

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Menu
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import coil.compose.AsyncImage
import com.obletro.core_domain.user_domain.User

/**
 * The start of a top bar. With no user, a clickable 24-wide icon followed by a spacer; with a user,
 * the user's 28-sized picture (or the name's first letter), which runs [onStartTapped] when tapped.
 */
@Composable
fun userStartSection(user: User?, onStartTapped: () -> Unit) {
    // With no user, the whole row is the tap target, so both the icon and the gap after it run
    // onStartTapped.
    if (user == null) {
        Row(
            modifier = Modifier.clickable(onClick = onStartTapped),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Icon(
                Icons.Filled.Menu,
                contentDescription = null,
                modifier = Modifier.size(24.dp),
                tint = MaterialTheme.colorScheme.onSurface,
            )
            // The gap's width comes from a dimension resource, not a dp literal. Because it sits
            // inside the clickable row, it also widens the tap area.
            Spacer(Modifier.width(dimensionResource(2131165308)))
        }
    } else {
        // clip comes before background and clickable, so both the fill and the tap ripple stay
        // inside the circle.
        Box(
            modifier = Modifier
                .size(28.dp)
                .clip(CircleShape)
                .background(MaterialTheme.colorScheme.primaryContainer)
                .clickable(onClick = onStartTapped),
            contentAlignment = Alignment.Center,
        ) {
            // A null, empty or whitespace-only image falls back to the initial. A firstName of
            // "anna" shows "A"; an empty firstName leaves the circle blank, because take(1) then
            // returns an empty string.
            if (user.image.isNullOrBlank()) {
                AppText(
                    text = user.firstName.take(1).uppercase(),
                    color = MaterialTheme.colorScheme.onPrimaryContainer,
                    fontSize = 14.sp,
                )
            } else {
                // Crop scales the picture to cover the 28 dp square, and the parent Box's circle
                // clip then rounds it.
                AsyncImage(
                    model = user.image,
                    contentDescription = null,
                    contentScale = ContentScale.Crop,
                    modifier = Modifier.size(28.dp),
                )
            }
        }
    }
}
