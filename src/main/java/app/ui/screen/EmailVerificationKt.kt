/*
 * Shows a centred success card for the current user's email inside a Scaffold whose top bar has a
 * back icon. VerificationScreen obtains the parent activity from a composition local, and its back
 * icon finishes that activity. The Scaffold body is Content, which reads the email from
 * SupportScreenState and passes it to SuccessMessage. The card's button tap becomes a DoneTapped
 * action through the sendAction callback. ActionButton and SectionTitle are standalone building
 * blocks that take all their inputs as parameters.
 */
@file:JvmName("EmailVerificationKt")

package app.ui.screen

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.rounded.ArrowBack
import androidx.compose.material.icons.rounded.CheckCircle
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.locals.LocalParentActivityProvider
import app.locals.LocalDefaults
import support.state.QuizActions as PurchaseAction
import app.theme.DisabledButtonColor
import app.theme.SectionTitleColor
import app.theme.SuccessContainerColor
import components.Buttons.PrimaryButton
import support.state.SupportScreenState

/**
 * Applies the Scaffold's inner padding before centring, so the card is centred in the space below
 * the top bar rather than in the whole screen.
 */
@Composable
fun Content(
        padding: PaddingValues,
        state: SupportScreenState,
        sendAction: (PurchaseAction) -> Unit
) {
    Box(
            modifier =
                    Modifier.fillMaxSize()
                            .padding(padding),
            contentAlignment = Alignment.Center
    ) {
        // A null user or a null email both give an empty string, so the card still renders with
        // nothing inserted for the address.
        val userEmail = state.user?.email ?: ""
        // SuccessMessage only takes a plain callback; this lambda is the one place where the tap
        // becomes the DoneTapped action sent upward.
        SuccessMessage(userEmail) { sendAction(PurchaseAction.DoneTapped) }
    }
}

/**
 * Paints its fill and border through a Brush behind a transparent container, so the theme gradient
 * shows through Material's Button. The disabled state uses a two-stop gradient of the same colour
 * because background and BorderStroke both need a Brush here.
 */
@Composable
@JvmName("ActionButton")
fun ActionButton(
    modifier: Modifier,
    label: String,
    enabled: Boolean,
    height: Dp,
    fontSize: TextUnit = 15.sp,
    loading: Boolean,
    contentPadding: Dp = 0.dp,
    textColor: Color,
    shape: androidx.compose.ui.graphics.Shape,
    onClick: () -> Unit
) {
    val theme = LocalDefaults.localTheme.current
    // heightIn sets only a minimum, so a larger font or wrapped label can make the button taller
    // than height.
    Button(
        onClick = onClick,
        modifier = modifier
            .heightIn(min = height)
            .background(
                if (enabled) theme.gradient()
                else Brush.linearGradient(listOf(DisabledButtonColor, DisabledButtonColor)),
                shape
            ),
        enabled = enabled,
        shape = shape,
        colors = ButtonDefaults.buttonColors(containerColor = Color.Transparent),
        border = BorderStroke(
            1.dp,
            if (enabled) theme.gradient()
            else Brush.linearGradient(listOf(DisabledButtonColor, DisabledButtonColor))
        )
    ) {
        // Loading swaps the label for a spinner in textColor but does not disable the button; only
        // enabled does that.
        if (loading) {
            CircularProgressIndicator(
                modifier = Modifier.size(20.dp),
                color = textColor,
                strokeWidth = 2.dp
            )
        } else {
            // contentPadding is applied horizontally only, and its default of 0.dp leaves the
            // label at the Button's own content padding.
            Text(
                text = label,
                modifier = Modifier.padding(horizontal = contentPadding),
                color = textColor,
                fontSize = fontSize
            )
        }
    }
}

@Composable
fun SuccessMessage(userEmail: String, onSuccessMessageTapped: () -> Unit) {
    // No stored preference falls back to the system theme
    val darkTheme = LocalDefaults.localTheme.current.isDarkTheme() ?: isSystemInDarkTheme()
    // The same colour tints the icon and fills the confirm button so the two match.
    val successColor = Color(0xFF21A20C)

    // Modifier order matters: the 18dp outer padding forms a margin, then clip and background fill
    // the rounded area, then the 8dp padding insets the content. In dark theme the container
    // colour drops to 40% alpha.
    Column(
        modifier = Modifier
            .padding(horizontal = 18.dp)
            .fillMaxWidth()
            .clip(RoundedCornerShape(8.dp))
            .background(SuccessContainerColor.copy(alpha = if (darkTheme) 0.4f else 1.0f))
            .padding(8.dp),
        verticalArrangement = Arrangement.spacedBy(8.dp),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {

        Icon(
            Icons.Rounded.CheckCircle,
            contentDescription = null,
            modifier = Modifier.size(68.dp),
            tint = successColor
        )

        // This spacer sits between two spacedBy gaps, so the icon and title end up 8 + 8 + 8 =
        // 24dp apart.
        Spacer(Modifier.heightIn(min = 8.dp))

        Text(
            text = stringResource(2131755888),
            modifier = Modifier.fillMaxWidth(),
            color = MaterialTheme.colorScheme.primary.copy(alpha = 0.7f),
            textAlign = TextAlign.Center,
            style = MaterialTheme.typography.headlineMedium.copy(fontWeight = FontWeight.Bold)
        )

        Text(
            text = stringResource(2131755887, userEmail),
            modifier = Modifier.fillMaxWidth(),
            color = MaterialTheme.colorScheme.primary.copy(alpha = 0.7f),
            textAlign = TextAlign.Center,
            style = MaterialTheme.typography.bodyMedium
        )

        Spacer(Modifier.heightIn(min = 8.dp))

        // The top padding adds to the spacer and both spacedBy gaps, giving 8 + 8 + 8 + 8 = 32dp
        // above the button.
        PrimaryButton(
            modifier = Modifier.fillMaxWidth().padding(top = 8.dp),
            text = stringResource(2131755886),
            height = 58.dp,
            contentColor = Color.White,
            shape = RoundedCornerShape(8.dp),
            containerColor = successColor,
            onClick = { onSuccessMessageTapped() }
        )
    }
}

/**
 * Back navigation calls finish() on the parent activity directly instead of sending an action
 * through sendAction.
 */
@Composable
fun VerificationScreen(
        state: SupportScreenState,
        sendAction: (PurchaseAction) -> Unit
) {

    val parentActivityProvider = LocalParentActivityProvider.localParentActivity.current

    Scaffold(
        topBar = {
            IconButton(onClick = { parentActivityProvider.finish() }) {
                Icon(Icons.Rounded.ArrowBack, contentDescription = null)
            }
        },
        containerColor = MaterialTheme.colorScheme.surface
    ) { padding ->
        Content(padding = padding, state = state, sendAction = sendAction)
    }
}

/**
 * The title is upper-cased before display, so callers can pass any case. The content is placed
 * below it after a gap of at least 4dp.
 */
@Composable
fun SectionTitle(text: String, content: @Composable () -> Unit) {
        Column {
            Text(
                text = text.uppercase(),
                color = SectionTitleColor,
                style = MaterialTheme.typography.labelSmall.copy(
                    fontSize = 12.sp,
                    fontWeight = FontWeight.SemiBold,
                    letterSpacing = 1.sp
                )
            )
            
            Spacer(modifier = Modifier.heightIn(min = 4.dp))
            
            content()
        }
}
