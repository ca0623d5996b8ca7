/*
 * Renders a centred welcome block for a user who has not started: a greeting built from the user's
 * first name, above a start button whose tap goes out through onStart.
 */
package components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.obletro.core.R
import com.obletro.core_domain.user_domain.User

/**
 * Shown to a [user] who has not started yet: a greeting by first name and the start button, whose
 * tap runs [onStart].
 */
@Composable
fun UserNotStartedSection(user: User, onStart: () -> Unit) {
    // Children are centred horizontally, with 12 dp between the greeting and the button.
    Column(
        modifier = Modifier.fillMaxWidth().padding(horizontal = 24.dp, vertical = 16.dp),
        verticalArrangement = Arrangement.spacedBy(12.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // A blank first name, empty or spaces only, drops the name, so a single space gives Hi!
        // rather than Hi, !.
        Text(
            text = if (user.firstName.isBlank()) "Hi!" else "Hi, ${user.firstName}!",
            style = MaterialTheme.typography.titleLarge,
            fontWeight = FontWeight.Bold,
            color = MaterialTheme.colorScheme.onSurface,
            textAlign = TextAlign.Center,
        )
        Button(
            onClick = onStart,
            colors = ButtonDefaults.buttonColors(containerColor = MaterialTheme.colorScheme.primary),
        ) {
            // The container is primary and the label onPrimary, the pair the colour scheme defines
            // to read on each other.
            Text(text = stringResource(R.string.button_start), color = MaterialTheme.colorScheme.onPrimary)
        }
    }
}
