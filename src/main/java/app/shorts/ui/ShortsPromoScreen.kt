/*
 * Builds the promo panel for the Shorts feature. It is a centred column holding an icon, a title
 * built from the app name, a paragraph that describes the feature for the given level, and a
 * full-width button that runs dismiss. The only branching is the choice of challenge wording from
 * appLevel; the rest is fixed layout with 16 dp between items.
 */
package app.shorts.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import app.util.ShortsIcons
import app.ui.components2.actionButton
import app.reel.screen.ShortsColors

@Composable
fun ShortsPromo(appName: String, appLevel: String, dismiss: () -> Unit) {
    // The button fills the column's width, which is the available width minus the column's 16 dp
    // side padding.
    val buttonModifier = Modifier.fillMaxWidth()

    Column(
        modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp),
        verticalArrangement = Arrangement.spacedBy(16.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Icon(
            ShortsIcons.shorts,
            contentDescription = "Shorts",
            modifier = Modifier.size(48.dp),
            tint = ShortsColors.accent
        )
        Text(
            "$appName Shorts",
            color = MaterialTheme.colorScheme.primary,
            fontWeight = FontWeight.Bold,
            style = MaterialTheme.typography.displaySmall
        )

        // The appLevel values "VO" and "GR" get the generic phrase; any other value is inserted as
        // given, so "B2" yields "a B2-level English challenge". The comparison is case-sensitive,
        // so "vo" takes the second branch.
        val detailText =
            "English Shorts is a Tik-Tok like feature where each short includes ${
                if (appLevel == "VO" || appLevel == "GR") {
                    "an English challenge"
                } else {
                    "a $appLevel-level English challenge"
                }
            } to solve. " +
                "Enjoy unlimited shorts and get ready for your Cambridge English exams!"

        Text(
            detailText,
            color = MaterialTheme.colorScheme.primary,
            textAlign = TextAlign.Center,
            style = MaterialTheme.typography.bodyLarge
        )

        // textAllCaps is passed so actionButton can upper-case the label, and the text colour is
        // fixed white whatever the theme.
        actionButton(
            modifier = buttonModifier,
            text = "Gotcha",
            textStyle = MaterialTheme.typography.bodyMedium,
            textAllCaps = true,
            textColor = Color.White,
            height = 52.dp,
            onItemClick = dismiss
        )
        // Together with the column's 16 dp spacing, this 52 dp spacer leaves 68 dp of empty space
        // below the button.
        Spacer(Modifier.height(52.dp))
    }
}
