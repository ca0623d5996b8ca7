/*
 * Renders an explanation panel that appears under a question. It comes in two forms: a card that
 * can lead with one correct answer, and a list that leads either with the correct answer or with
 * every accepted answer. Both forms wrap their content in a full-width box tinted with the
 * explanation color at 10% alpha. The box is padded 16dp inside and optionally 14dp on top, and
 * its rows are stacked 14dp apart so the explanation text always comes last. Nothing is remembered
 * between calls, so each call's output depends only on its arguments.
 */
package app.shorts.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.CheckCircle
import androidx.compose.material.icons.filled.Error
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import java.util.Locale
import theme.ExplanationColor
import theme.HighlightColor

object ExplanationComponents {
    @Composable
    fun ExplanationCard(
        explanation: String,
        hasTopPadding: Boolean = true,
        correctAnswer: String? = null
    ) {
        // Modifier order matters here: the top padding comes before the background so that gap
        // stays untinted, and the inner padding comes after it so the tint also covers the margin
        // around the text.
        Box(
            modifier = Modifier
                .padding(top = if (hasTopPadding) 14.dp else 0.dp)
                .fillMaxWidth()
                .background(ExplanationColor.copy(alpha = 0.1f), MaterialTheme.shapes.small)
                .padding(16.dp)
        ) {
            Column(verticalArrangement = Arrangement.spacedBy(14.dp)) {
                // A null correctAnswer drops the answer row and leaves only the explanation. An
                // empty string still draws the icon row, with no visible text beside it.
                if (correctAnswer != null) {
                    Row(
                        horizontalArrangement = Arrangement.spacedBy(4.dp),
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        Icon(
                            imageVector = Icons.Filled.CheckCircle,
                            contentDescription = "CorrectAnswer",
                            modifier = Modifier.size(18.dp),
                            tint = HighlightColor
                        )
                        Text(
                            text = correctAnswer,
                            color = HighlightColor,
                            fontWeight = FontWeight.ExtraLight,
                            style = MaterialTheme.typography.bodyLarge
                        )
                    }
                }
                // The explanation text is always drawn, even when empty, in a smaller body style
                // than the answer row above it.
                Text(
                    text = explanation,
                    color = ExplanationColor,
                    fontWeight = FontWeight.ExtraLight,
                    style = MaterialTheme.typography.bodyMedium
                )
            }
        }
    }

    /**
     * The header is chosen by whether selectedAnswer is present, not by whether it matches
     * correctAnswer. Any non-blank selection shows the single correctAnswer in the explanation
     * color. A null or blank selection shows each entry of correctAnswers in the highlight color
     * instead.
     */
    @Composable
    fun ExplanationList(
        explanation: String,
        hasTopPadding: Boolean,
        selectedAnswer: String?,
        correctAnswer: String,
        correctAnswers: List<String>?
    ) {
        Box(
            modifier = Modifier
                .padding(top = if (hasTopPadding) 14.dp else 0.dp)
                .fillMaxWidth()
                .background(ExplanationColor.copy(alpha = 0.1f), MaterialTheme.shapes.small)
                .padding(16.dp)
        ) {
            Column(verticalArrangement = Arrangement.spacedBy(14.dp)) {
                // Blank covers empty and whitespace-only strings, so a selection of "  " takes the
                // else branch just as null does.
                if (selectedAnswer != null && selectedAnswer.isNotBlank()) {
                    Row(
                        horizontalArrangement = Arrangement.spacedBy(4.dp),
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        Icon(
                            imageVector = Icons.Filled.CheckCircle,
                            contentDescription = "CorrectAnswer",
                            modifier = Modifier.size(18.dp),
                            tint = ExplanationColor
                        )
                        Text(
                            text = correctAnswer,
                            color = ExplanationColor,
                            fontWeight = FontWeight.ExtraLight,
                            style = MaterialTheme.typography.bodyLarge
                        )
                    }
                } else {
                    // When there is no selection and correctAnswers is null, no header row is
                    // drawn at all and only the explanation remains.
                    if (correctAnswers != null) {
                        // This draws one row per entry, in list order. Duplicate entries produce
                        // duplicate rows, and an empty list draws none.
                        for (answer in correctAnswers) {
                            Row(
                                horizontalArrangement = Arrangement.spacedBy(4.dp),
                                verticalAlignment = Alignment.CenterVertically
                            ) {
                                Icon(
                                    imageVector = Icons.Filled.Error,
                                    contentDescription = "CorrectAnswer",
                                    modifier = Modifier.size(18.dp),
                                    tint = HighlightColor
                                )
                                Text(
                                    text = answer.uppercase(Locale.ROOT),
                                    color = HighlightColor,
                                    fontWeight = FontWeight.ExtraLight,
                                    style = MaterialTheme.typography.bodyLarge
                                )
                            }
                        }
                    }
                }
                Text(
                    text = explanation,
                    color = ExplanationColor,
                    fontWeight = FontWeight.ExtraLight,
                    style = MaterialTheme.typography.bodyMedium
                )
            }
        }
    }
}
