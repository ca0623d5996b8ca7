@file:JvmName("AppUtils")

package common

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import app.settings.ColorPalette
import coil.compose.AsyncImage
import com.obletro.core_domain.user_domain.User

/** A choice of [size] dp that shows [label], framed in blue while [selected]; a tap hands [label] to [onSelect]. */
@Composable
fun ImageSelectionItem(size: Float, label: String, selected: Boolean, onSelect: (String) -> Unit) {
    Box(
        Modifier.size(size.dp)
            .border(if (selected) 3.dp else 1.dp, if (selected) ColorPalette.primary else ColorPalette.disabledButton, RoundedCornerShape(8.dp))
            .clickable { onSelect(label) },
        contentAlignment = Alignment.Center
    ) { Text(label) }
}

/** The picture at [imageUrl], round and [size] dp wide; a tap runs [onClick]. */
@Composable
fun UserImage(modifier: Modifier = Modifier, size: Float, imageUrl: String, onClick: () -> Unit) {
    AsyncImage(model = imageUrl, contentDescription = null, modifier = modifier.size(size.dp).clip(CircleShape).clickable(onClick = onClick))
}

/** [user]'s picture as a round button of [size] dp, or the initial of their first name while they have none. */
@Composable
fun UserAvatarButton(modifier: Modifier = Modifier, size: Float, user: User, onClick: () -> Unit) {
    val image = user.image
    if (image.isNullOrBlank()) {
        Box(
            modifier.size(size.dp).background(ColorPalette.primary, CircleShape).clickable(onClick = onClick),
            contentAlignment = Alignment.Center
        ) { Text(user.firstName.take(1), color = Color.White) }
    } else {
        UserImage(modifier, size, image, onClick)
    }
}
