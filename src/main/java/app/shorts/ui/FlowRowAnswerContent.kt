/*
 * Builds the content lambda for a FlowRow so that a sentence wraps only at word boundaries. The
 * sentence is split into words, and each word is tested for the twelve-dot marker. A marked word
 * becomes plain text or a BlankInput, followed by AnswerFeedback whenever a correct answer is
 * supplied. Every word, marked or not, is followed by a separate space item.
 */
package app.shorts.ui

import androidx.compose.foundation.layout.FlowRowScope
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.sp
import blanks.AnswerFeedback
import blanks.BlankInput

// Lays out a sentence word by word; words holding a blank become an input field.
fun flowRowAnswerContent(
    sentence: String,
    showBlankAsText: Boolean,
    correctAnswer: String?,
    itemId: Long,
    userAnswer: String?,
    isEnabled: Boolean,
    onAnswerChange: (String) -> Unit,
    answerLabel: String,
    showResult: Boolean
): @Composable FlowRowScope.() -> Unit = {
    for (word in sentence.split(" ")) {
        // This is a substring test, so a marked word with trailing punctuation, such as the dots
        // followed by a comma, still counts as a blank. Splitting on single spaces means a double
        // space yields an empty word, which is drawn as empty text.
        if (word.contains("............", false)) {
            // The blank is shown as read-only text only when showBlankAsText is set and no correct
            // answer is known. Every other combination gets the input.
            if (showBlankAsText && correctAnswer == null) {
                Text(
                    text = word,
                    color = MaterialTheme.colorScheme.primary,
                    style = MaterialTheme.typography.bodyLarge.copy(fontSize = 18.sp)
                )
            } else {
                BlankInput(itemId, userAnswer, correctAnswer, isEnabled, onAnswerChange)
            }
            if (correctAnswer != null) {
                // A null answer is treated as empty, and surrounding whitespace is trimmed before
                // the answer reaches the feedback.
                val typed = (userAnswer ?: "").trim()
                AnswerFeedback(typed, answerLabel, correctAnswer == "", showResult)
            }
        } else {
            Text(
                text = word,
                color = MaterialTheme.colorScheme.primary,
                style = MaterialTheme.typography.bodyLarge.copy(fontSize = 18.sp)
            )
        }
        // The space is its own item after every word, including the last one, so the row can break
        // between words.
        Text(
            text = " ",
            color = MaterialTheme.colorScheme.primary,
            style = MaterialTheme.typography.bodyLarge.copy(fontSize = 18.sp)
        )
    }
}
