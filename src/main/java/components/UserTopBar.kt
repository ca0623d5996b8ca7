/*
 * Lays out the menu button, the title and the avatar in one padded row on a full-width surface.
 * The surface's elevation is read from the scroll state on every composition, so the shadow
 * appears and disappears as the content scrolls. The menu and title taps only forward to the
 * caller's callbacks, and the avatar here takes no taps.
 */
package components

import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Menu
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import coil.compose.AsyncImage
import com.obletro.core_domain.user_domain.User
import kotlinx.coroutines.CoroutineScope

/**
 * The top bar of a landing screen: the drawer button, [title] (a tap on it runs [onTitleClick]) and
 * the signed-in user's picture, or the first letter of the name when there is none. The bar lifts
 * (shadow) once [scrollState] has left the top.
 */
@Composable
fun UserTopBar(
    title: String,
    user: User?,
    scope: CoroutineScope,
    scrollState: ScrollState,
    onMenuClick: () -> Unit,
    onTitleClick: () -> Unit,
) {
    // Every positive scroll offset gives the same elevation: a value of 0 gives 0 dp, while 1 and
    // 500 both give 4 dp.
    Surface(
        modifier = Modifier.fillMaxWidth(),
        color = MaterialTheme.colorScheme.surface,
        shadowElevation = if (scrollState.value > 0) 4.dp else 0.dp,
    ) {
        Row(
            modifier = Modifier.padding(horizontal = 8.dp, vertical = 4.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // The button only calls onMenuClick; whether the drawer opens is up to the caller.
            IconButton(onClick = onMenuClick) {
                Icon(Icons.Filled.Menu, contentDescription = null, tint = MaterialTheme.colorScheme.onSurface)
            }
            // weight(1f) gives the title all the width left after the button and the avatar, which
            // pushes the avatar to the end. The click covers that whole width, not just the
            // glyphs, and maxLines = 1 keeps a long title from making the bar taller.
            AppText(
                text = title,
                modifier = Modifier.weight(1f).clickable(onClick = onTitleClick),
                style = MaterialTheme.typography.titleLarge,
                fontWeight = FontWeight.Bold,
                maxLines = 1,
            )
            // Without a user, nothing follows the title, so the title runs to the row's end
            // padding.
            if (user != null) {
                // Unlike the start section's 28 dp circle, this 36 dp circle has no clickable, so
                // tapping the avatar does nothing.
                Box(
                    modifier = Modifier
                        .size(36.dp)
                        .clip(CircleShape)
                        .background(MaterialTheme.colorScheme.primaryContainer),
                    contentAlignment = Alignment.Center,
                ) {
                    // The same fallback as the start section: a null or blank image shows the
                    // upper-cased first letter of firstName.
                    if (user.image.isNullOrBlank()) {
                        AppText(
                            text = user.firstName.take(1).uppercase(),
                            color = MaterialTheme.colorScheme.onPrimaryContainer,
                            fontSize = 16.sp,
                            fontWeight = FontWeight.Bold,
                        )
                    } else {
                        AsyncImage(
                            model = user.image,
                            contentDescription = null,
                            contentScale = ContentScale.Crop,
                            modifier = Modifier.size(36.dp),
                        )
                    }
                }
            }
        }
    }
}
