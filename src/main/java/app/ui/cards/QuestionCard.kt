/*
 * Lays out a question as a full-width rounded card: a header row first, then the caller's question
 * content and choices, stacked 8 dp apart inside 16 dp padding. The header puts the number slot at
 * the start and, at the end, either a status icon or, while a correction runs, a 24 dp spinner.
 */
package app.ui.cards

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.unit.dp

/**
 * A question's card: its [number] and [icon] (tinted [iconColor]) on top, then the question
 * [content] and its [choices]; while [isBeingCorrected] a spinner in [color] takes the icon's place.
 */
@Composable
fun QuestionCard(
    number: @Composable () -> Unit,
    icon: ImageVector,
    iconColor: Color,
    content: @Composable () -> Unit,
    choices: @Composable () -> Unit,
    color: Color,
    isBeingCorrected: Boolean,
) {
    Card(modifier = Modifier.fillMaxWidth(), shape = RoundedCornerShape(16.dp)) {
        Column(
            modifier = Modifier.padding(16.dp),
            verticalArrangement = Arrangement.spacedBy(8.dp),
        ) {
            // SpaceBetween pushes the number to the start and the icon or spinner to the end of
            // the row.
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically,
            ) {
                number()
                // The spinner replaces the icon rather than overlaying it, so neither the icon nor
                // its tint is drawn while isBeingCorrected holds.
                if (isBeingCorrected) {
                    CircularProgressIndicator(modifier = Modifier.size(24.dp), color = color)
                } else {
                    Icon(imageVector = icon, contentDescription = null, tint = iconColor)
                }
            }
            content()
            choices()
        }
    }
}
