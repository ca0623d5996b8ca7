/*
 * Draws a scrollable guide screen that explains the app's level, exercise-type and activity
 * choices, how AI exercises are made and rated, and the generation limits. A header card holds a
 * back button and a settings button, and a single remembered boolean is shared by the header's
 * settings button and an animated panel further down. The panel shows only while that boolean is
 * true, and it starts true, so the panel is visible on first display. Text colours come from the
 * Material colour scheme, except the step card background and the closing two lines.
 */
package app.guide

import androidx.compose.foundation.background
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import app.R
import app.payment.ui.settingsButton
import app.ui.components2.titledCardFixed
import app.ui.components2.htmlStringResource

/**
 * Takes no parameters and reads the parent activity and theme from composition locals, so it must
 * be composed inside a tree that provides LocalParentActivity and LocalTheme.
 */
@Composable
fun HowItWorks() {
    // Starts as true and is kept by remember across recompositions, so a change made through this
    // state object stays in effect while the screen remains in composition.
    val openDialog = remember { mutableStateOf(true) }
    // Read once per composition and handed to the back button in the header card.
    val activity = app.locals.LocalParentActivity.current
    // Stored theme preference, falling back to the system setting
    val isDarkTheme =
        app.locals.LocalTheme.current.readDarkMode() ?: isSystemInDarkTheme()

    // The outer column holds the fixed header and the scrollable body below it, all painted with
    // the scheme's surface colour.
    Column(modifier = Modifier.background(MaterialTheme.colorScheme.surface)) {
        // The header card's page slot gets the back button, and its trailing content holds the
        // settings button.
        titledCardFixed(page = { GuideBackButton(activity) }) {
            // Receives the same state object that drives the panel's visibility below, so whatever
            // this button does to openDialog is reflected by the panel.
            settingsButton(
                whichDialog = 2, openDialog
            )
        }
        // The horizontal padding modifier and a freshly remembered scroll holder are combined by
        // withScroll, and the result is used as the body's modifier; children are spaced 8dp apart
        // on top of any explicit spacers.
        Column(
            modifier = app.coroutines.ModifierHelpers.withScroll(
                Modifier.padding(horizontal = 16.dp),
                app.coroutines.ModifierHelpers.rememberScrollHolder()
            ),
            verticalArrangement = Arrangement.spacedBy(8.dp),
        ) {
            Text(text = "How the App works", color = MaterialTheme.colorScheme.primary, style = MaterialTheme.typography.headlineLarge)
            Spacer(modifier = Modifier.height(8.dp))
            // Visibility is read from openDialog.value on each recomposition, so setting the value
            // to false hides this second settings button (variant 3) and setting it to true shows
            // it again.
            app.ui.components2.AnimatedPanels.AnimatedPanel(
                visible = openDialog.value
            ) { settingsButton(3, openDialog) }
            // This is the only place isDarkTheme is used: the card background is picked from it,
            // so a stored dark-mode preference overrides the system setting here, while every text
            // colour still follows MaterialTheme.
            Box(
                modifier = Modifier.fillMaxWidth()
                    .background(theme.AppColors.cardBackground(isDarkTheme), RoundedCornerShape(8.dp))
                    .padding(16.dp)
            ) {
                // Four numbered steps, each a bold title plus a smaller description, separated by
                // 8dp spacers inside the card's own 8dp arrangement.
                Column(verticalArrangement = Arrangement.spacedBy(8.dp)) {
                    Text(text = "1. Choose Your Level", color = MaterialTheme.colorScheme.primary, fontWeight = FontWeight.Bold, style = MaterialTheme.typography.bodyMedium)
                    Text(text = "Choose your English level including Cambridge levels B1, B2, C1 and C2.", color = MaterialTheme.colorScheme.primary, style = MaterialTheme.typography.bodySmall)
                    Spacer(modifier = Modifier.height(8.dp))
                    Text(text = "2. Choose Exercise Type", color = MaterialTheme.colorScheme.primary, fontWeight = FontWeight.Bold, style = MaterialTheme.typography.bodyMedium)
                    Text(text = "Select the exercise type, including Reading and Use of English.", color = MaterialTheme.colorScheme.primary, style = MaterialTheme.typography.bodySmall)
                    Spacer(modifier = Modifier.height(8.dp))
                    Text(text = "3. Choose Activity", color = MaterialTheme.colorScheme.primary, fontWeight = FontWeight.Bold, style = MaterialTheme.typography.bodyMedium)
                    Text(text = "Open Cloze, Multiple Choice, Word Formation, Keyword Transformation, Long Text and many others.", color = MaterialTheme.colorScheme.primary, style = MaterialTheme.typography.bodySmall)
                    Spacer(modifier = Modifier.height(8.dp))
                    Text(text = "4. Solve Exercises", color = MaterialTheme.colorScheme.primary, fontWeight = FontWeight.Bold, style = MaterialTheme.typography.bodyMedium)
                    Text(text = "Solve exercises, get your grades at the click of a button, and learn where mistakes were made.", color = MaterialTheme.colorScheme.primary, style = MaterialTheme.typography.bodySmall)
                }
            }
            // Each later section starts after a 16dp gap with a bold bodyMedium heading followed
            // by bodySmall paragraphs.
            Spacer(modifier = Modifier.height(16.dp))
            Text(text = "Next Gen of Cambridge English", color = MaterialTheme.colorScheme.primary, fontWeight = FontWeight.Bold, style = MaterialTheme.typography.bodyMedium)
            // This section's body is loaded from a string resource through htmlStringResource
            // instead of a literal, so editing its wording means changing the resource, not this
            // file.
            Text(
                text = htmlStringResource(
                    id = R.string.cambridgeEnglishText
                ),
                color = MaterialTheme.colorScheme.primary,
                style = MaterialTheme.typography.bodySmall
            )

            Spacer(modifier = Modifier.height(16.dp))
            Text(text = "Parts of the Exam", color = MaterialTheme.colorScheme.primary, fontWeight = FontWeight.Bold, style = MaterialTheme.typography.bodyMedium)
            Text(text = "Use of English AI encompasses both the Reading and Use of English parts of the Cambridge English exams, including Open Cloze, Multiple Choice, Word Formation, Keyword Transformation, Long Text, Missing Paragraphs, Missing Sentences, and many others. It supports Cambridge English Levels B1 PET, B2 FCE, C1 CAE, and C2 CPE, also known as the Preliminary English Test, First Certificate of English, Advanced Certificate of English, and Certificate of Proficiency in English.", color = MaterialTheme.colorScheme.primary, style = MaterialTheme.typography.bodySmall)
            Spacer(modifier = Modifier.height(16.dp))
            Text(text = "Cambridge Preparation on Another Level", color = MaterialTheme.colorScheme.primary, fontWeight = FontWeight.Bold, style = MaterialTheme.typography.bodyMedium)
            // The four paragraphs after this heading share one section and are spaced only by the
            // column's 8dp arrangement, with no spacers between them.
            Text(text = "Our algorithm selects exercises from our extensive database of over 5000 official exams and uses AI to make slight adjustments to create new versions, ensuring you get a fresh experience every time. This means you’ll have virtually unlimited exercises to practice with! Occasionally, the AI will create entirely new exercises on its own. When this happens, we’ll mark the exercise with a special symbol on the exercise page so you can easily spot it.", color = MaterialTheme.colorScheme.primary, style = MaterialTheme.typography.bodySmall)
            Text(text = "Once you finish the exercise, you will be asked to rate it. Ratings help us improve the AI algorithms and, depending on your rate, we'll keep the exercise and use it with other users.", color = MaterialTheme.colorScheme.primary, style = MaterialTheme.typography.bodySmall)
            Text(text = "We do save exercises that receive good ratings, so you may encounter the same exercise more than once, although this is extremely rare. In the event of high demand, we'll simply use an already-generated exercise instead of creating a new one. Exercises that receive bad ratings are removed, ensuring that they will never be used again.", color = MaterialTheme.colorScheme.primary, style = MaterialTheme.typography.bodySmall)
            Text(text = "Once the exercise has been generated, you can take as much time as you need to solve it. Once closed, the exercise will no longer be accessible.", color = MaterialTheme.colorScheme.primary, style = MaterialTheme.typography.bodySmall)
            // The limits stated here are display text only; nothing on this screen enforces them.
            Text(text = "To ensure a fair system accessible to everyone, you can generate three A.I. exercises every 5 minutes, which is more than enough considering that solving one single exercise takes usually about 5 minutes. Note that users who have not upgraded to PRO can only generate 1 exercise a day.", color = MaterialTheme.colorScheme.primary, style = MaterialTheme.typography.bodySmall)

            Spacer(modifier = Modifier.height(16.dp))
            // The closing lines use the fixed accent colour rather than the scheme colour, so
            // unlike the card background they do not change with the dark-mode choice.
            Text(text = "Lumen Works", color = theme.AppColors.accent, fontWeight = FontWeight.Bold, style = MaterialTheme.typography.bodySmall)
            Text(text = "When English Teachers join forces with Software Engineers :)", color = theme.AppColors.accent, style = MaterialTheme.typography.bodySmall)
            // Leaves 64dp of empty space after the last line, four times the 16dp gap used between
            // sections.
            Spacer(modifier = Modifier.height(64.dp))

        }
    }
}
