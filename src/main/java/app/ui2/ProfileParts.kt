package app.ui2

import account.ScreenEffect
import account.UpdateProfileError
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import app.settings.ColorPalette
import coil.compose.AsyncImage
import com.obletro.core_domain.user_domain.User
import rating.ui.RatingScreens

/** What the profile page sends; the account screen turns each into the view model's action. */
sealed class ProfileAction {
    data object Noop : ProfileAction()
    data object Login : ProfileAction()
    data object Logout : ProfileAction()
    data object Reset : ProfileAction()
    data object DeleteAccount : ProfileAction()
    data object Confirm : ProfileAction()
    data class UpdateProfile(val firstName: String, val lastName: String, val username: String) : ProfileAction()
}

/** The answer to a profile update, as the account state holds it. */
typealias UiResponse = RatingScreens
typealias ProfileResponseError = UpdateProfileError

/** The update answers that show no message: none asked yet, and one running. */
object ProfileResponseStatus {
    val Idle: RatingScreens = ScreenEffect.Empty
    val Loading: RatingScreens = ScreenEffect.UpdateProfileLoading
}

val FieldColor = Color(0xFF8A8A8A)
val OfferColor = Color(0xFFE69500)
val ErrorColor = Color(0xFFD32F2F)

/** The page's top row: the [navigationIcon] (back) and the "My profile" title, padded by the given dp. */
@Composable
fun MyProfileHeader(isExpanded: Boolean, horizontalPadding: Int, verticalPadding: Int, navigationIcon: @Composable () -> Unit) {
    Row(
        modifier = Modifier.fillMaxWidth().padding(horizontal = horizontalPadding.dp, vertical = verticalPadding.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        navigationIcon()
        Text(
            text = "My profile",
            color = MaterialTheme.colorScheme.primary,
            fontWeight = FontWeight.Bold,
            style = if (isExpanded) MaterialTheme.typography.titleMedium else MaterialTheme.typography.titleLarge,
        )
    }
}

/**
 * The account's head under [title]: while loading the spinner and [loadingMessage]; else the user's
 * avatar (a spinner while [loadingUserImage]), name, username and the level the level test gave.
 * The avatar runs [onClick] when [editable].
 */
@Composable
fun ThemeHeader(
    modifier: Modifier,
    loadingMessage: String?,
    loadingUserImage: Boolean,
    isLoading: Boolean,
    user: User?,
    editable: Boolean,
    title: String,
    onClick: () -> Unit,
) {
    Column(modifier = modifier.fillMaxWidth(), verticalArrangement = Arrangement.spacedBy(4.dp)) {
        Text(text = title, color = MaterialTheme.colorScheme.primary, fontWeight = FontWeight.Bold, style = MaterialTheme.typography.titleMedium)
        if (isLoading) {
            CircularProgressIndicator(modifier = Modifier.size(28.dp))
            if (!loadingMessage.isNullOrEmpty()) Text(text = loadingMessage, color = MaterialTheme.colorScheme.primary)
        } else if (user != null) {
            Row(verticalAlignment = Alignment.CenterVertically, horizontalArrangement = Arrangement.spacedBy(12.dp)) {
                val avatar = Modifier.size(56.dp).clip(CircleShape).clickable(enabled = editable) { onClick() }
                if (loadingUserImage) CircularProgressIndicator(modifier = avatar)
                else AsyncImage(model = user.image, contentDescription = "Avatar", modifier = avatar)
                Column {
                    Text(text = "${user.firstName} ${user.lastName}", color = MaterialTheme.colorScheme.primary, fontWeight = FontWeight.Bold)
                    Text(text = "@${user.username}", color = MaterialTheme.colorScheme.tertiary, style = MaterialTheme.typography.bodySmall)
                    Text(
                        text = "Level: ${user.level.ifBlank { "take the level test" }}",
                        color = MaterialTheme.colorScheme.primary,
                        style = MaterialTheme.typography.bodyMedium,
                    )
                }
            }
        }
    }
}

/** A filled button of [height] in the app's blue (the white labels read on it in both modes) with [icon] before [text]. */
@Composable
fun AppIconButton(
    modifier: Modifier,
    icon: ImageVector,
    text: String,
    textStyle: TextStyle,
    contentColor: Color,
    height: Dp,
    onClick: () -> Unit,
) {
    Button(
        onClick = onClick,
        modifier = modifier.height(height),
        colors = ButtonDefaults.buttonColors(containerColor = ColorPalette.primary, contentColor = contentColor),
    ) {
        Icon(imageVector = icon, contentDescription = null, modifier = Modifier.size(20.dp).padding(end = 4.dp))
        Text(text = text, style = textStyle, color = contentColor)
    }
}

/** A filled button of [height] in the app's blue showing [text], or a spinner in its place while [isLoading]. */
@Composable
fun AppLoadingButton(
    isLoading: Boolean,
    modifier: Modifier,
    text: String,
    textStyle: TextStyle,
    contentColor: Color,
    height: Dp,
    onClick: () -> Unit,
) {
    Button(
        onClick = onClick,
        modifier = modifier.height(height),
        enabled = !isLoading,
        colors = ButtonDefaults.buttonColors(containerColor = ColorPalette.primary, contentColor = contentColor),
    ) {
        if (isLoading) CircularProgressIndicator(modifier = Modifier.size(20.dp), color = contentColor)
        else Text(text = text, style = textStyle, color = contentColor)
    }
}
