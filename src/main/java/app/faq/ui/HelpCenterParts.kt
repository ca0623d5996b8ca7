package app.faq.ui

import android.content.Intent
import android.net.Uri
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.VerticalDivider
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.navigation2.ExternalNavigator
import app.ui.components2.AnimatedPanels.AnimatedExpand
import com.obletro.core_domain.user_domain.User

/**
 * A question of the help center: tapping it shows or hides its answer; tapping the answer opens
 * the F.A.Q. screen with the other questions.
 */
@Composable
fun FaqItem(question: String, answer: String) {
    var expanded by remember { mutableStateOf(false) }
    val destinationNavigator = locals.LocalDestinationNavigator.current
    Column(modifier = Modifier.fillMaxWidth().clickable { expanded = !expanded }) {
        Text(
            text = question,
            color = MaterialTheme.colorScheme.primary,
            fontWeight = FontWeight.SemiBold,
            style = MaterialTheme.typography.bodyMedium,
        )
        AnimatedExpand(visible = expanded) {
            Text(
                text = answer,
                modifier = Modifier.padding(top = 8.dp)
                    .clickable { destinationNavigator.navigate(destinations.AppDestinations.Faq, false) },
                color = MaterialTheme.colorScheme.tertiary,
                style = MaterialTheme.typography.displaySmall.copy(fontSize = 17.sp, lineHeight = 23.sp),
            )
        }
    }
}

/** A thin line between the sections of a screen, across or (with [vertical]) upright. */
@Composable
fun SectionDivider(vertical: Boolean) {
    if (vertical) VerticalDivider() else HorizontalDivider()
}

/** The header of a screen: its [button] (such as back), the [title] and an action at the end. */
@Composable
fun titledCard(
    title: String,
    expandCollapseAction: @Composable () -> Unit,
    button: @Composable () -> Unit,
) {
    Row(
        modifier = Modifier.fillMaxWidth().padding(horizontal = 8.dp, vertical = 8.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        button()
        Text(
            text = title,
            modifier = Modifier.weight(1f),
            color = MaterialTheme.colorScheme.primary,
            style = MaterialTheme.typography.titleLarge,
        )
        expandCollapseAction()
    }
}

/**
 * A card tinted green: tapping its row runs [onClick]; without a signed-in [user] it also offers
 * [callToAction].
 */
@Composable
fun GreenCardWithAction(
    user: User?,
    callToAction: () -> Unit,
    tint: Color,
    icon: @Composable () -> Unit,
    onClick: () -> Unit,
) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .background(Color(0x3325D366), RoundedCornerShape(12.dp))
            .padding(16.dp),
    ) {
        Row(
            modifier = Modifier.fillMaxWidth().clickable(onClick = onClick),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            icon()
            Spacer(modifier = Modifier.width(12.dp))
            Text(text = "WhatsApp", color = tint, fontWeight = FontWeight.SemiBold)
        }
        if (user == null) {
            TextButton(onClick = callToAction) { Text(text = "Sign in", color = tint) }
        }
    }
}

/** A message to send through WhatsApp. */
data class WhatsAppAction(val message: String)

/** Opens WhatsApp (or the browser) with [action]'s message ready to send. */
fun ExternalNavigator.navigate(action: WhatsAppAction) {
    val uri = Uri.parse("https://wa.me/?text=" + Uri.encode(action.message))
    context.startActivity(Intent(Intent.ACTION_VIEW, uri))
}

/** Shown after the purchases were checked again; closing it goes through the view model. */
@Composable
fun RestorePurchasesDialog(viewModel: SupportViewModel) {
    val user = (viewModel.getCurrentScreenState() as HelpCenterState).user
    Surface(shape = RoundedCornerShape(16.dp)) {
        Column(modifier = Modifier.padding(24.dp)) {
            Text(text = "Restore purchases", style = MaterialTheme.typography.titleMedium)
            Spacer(modifier = Modifier.height(8.dp))
            Text(text = if (user?.isPro == true) "Your Pro plan is active." else "Your purchases have been checked.")
            TextButton(onClick = { viewModel.onDismissRestorePurchasesDialog() }) { Text(text = "OK") }
        }
    }
}
