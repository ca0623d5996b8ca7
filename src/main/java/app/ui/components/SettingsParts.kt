package app.ui.components

import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.rounded.AccountCircle
import androidx.compose.material.icons.rounded.Close
import androidx.compose.material.icons.rounded.TaskAlt
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.VerticalDivider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import app.R
import app.ui.components2.AnimatedPanels

/** A section that expands into view while [visible]. */
@Composable
fun AnimatedSection(visible: Boolean, content: @Composable () -> Unit) {
    AnimatedPanels.AnimatedExpand(visible, content = content)
}

/** A thin rule between sections, across or, when [vertical], upright. */
@Composable
fun AppDivider(vertical: Boolean) {
    if (vertical) VerticalDivider() else HorizontalDivider()
}

/** What the settings page offers, with a button that closes this help. */
@Composable
fun HelpContent(onClose: () -> Unit) {
    Row(modifier = Modifier.padding(16.dp), verticalAlignment = Alignment.Top) {
        Text(
            text = "Choose light or dark mode, manage emails, notifications and your subscription, and share or rate the app.",
            modifier = Modifier.weight(1f),
            style = MaterialTheme.typography.bodyMedium,
            color = MaterialTheme.colorScheme.tertiary,
        )
        IconButton(onClick = onClose) { Icon(Icons.Rounded.Close, contentDescription = "Close") }
    }
}

/** The log out button, shown only while someone is [isLoggedIn]. */
@Composable
fun LogoutSection(isLoggedIn: Boolean, onLogout: () -> Unit) {
    if (!isLoggedIn) return
    TextButton(onClick = onLogout, modifier = Modifier.padding(horizontal = 8.dp)) {
        Text(text = stringResource(R.string.log_out), color = MaterialTheme.colorScheme.primary)
    }
}

/** What a Pro subscription adds, one checked chip each. */
@Composable
fun ProBenefits() {
    for (benefit in listOf("All exercises unlocked", "No ads", "Every level")) {
        Row(
            modifier = Modifier.padding(end = 8.dp, bottom = 8.dp)
                .background(MaterialTheme.colorScheme.primary.copy(alpha = 0.1f), RoundedCornerShape(8.dp))
                .padding(horizontal = 8.dp, vertical = 4.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Icon(Icons.Rounded.TaskAlt, contentDescription = null, modifier = Modifier.size(16.dp), tint = MaterialTheme.colorScheme.primary)
            Spacer(Modifier.width(4.dp))
            Text(text = benefit, style = MaterialTheme.typography.labelSmall, color = MaterialTheme.colorScheme.primary)
        }
    }
}

/**
 * The user's avatar at [size]; no image loader is in the build, so [image] is not drawn and the
 * account icon stands for it. When [selectable], a tap picks an image whose Uri goes to
 * [onImageSelected] as a string.
 */
@Composable
fun UserAvatar(size: Dp, image: String?, selectable: Boolean, onImageSelected: (String) -> Unit) {
    val launcher = rememberLauncherForActivityResult(ActivityResultContracts.GetContent()) { uri ->
        if (uri != null) onImageSelected(uri.toString())
    }
    Column {
        Icon(
            imageVector = Icons.Rounded.AccountCircle,
            contentDescription = image,
            modifier = Modifier.size(size).then(if (selectable) Modifier.clickable { launcher.launch("image/*") } else Modifier),
            tint = MaterialTheme.colorScheme.primary,
        )
    }
}
