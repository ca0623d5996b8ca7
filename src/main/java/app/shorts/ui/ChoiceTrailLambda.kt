/*
 * Chooses the trailing icon for one choice from the per-target isCorrect flag and the
 * constructor's flags. It then draws that icon at 18dp, tinted with uiState's current color.
 */
package app.shorts.ui

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.foundation.layout.size
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.rounded.CheckCircle
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import answericon.AnswerIcon
import markicon.MarkIcon

/**
 * AnimatedContent content drawing the trailing icon of a choice.
 */
internal class ChoiceTrailLambda(
    private val showCorrectMarker: Boolean,
    private val selectedChoice: String?,
    private val isChosen: Boolean,
    private val uiState: State<Color>,
) {
    @Composable
    operator fun invoke(scope: AnimatedContentScope, isCorrect: Boolean) {
        // Branches are tested top to bottom: isCorrect wins over everything, and showCorrectMarker
        // is only consulted when isCorrect is false. For example, isCorrect false,
        // showCorrectMarker false and isChosen true gives MarkIcon.
        val icon = when {
            isCorrect -> Icons.Rounded.CheckCircle
            showCorrectMarker -> {
                if (selectedChoice == "") MarkIcon.imageVector() else AnswerIcon.imageVector()
            }

            else -> if (isChosen) MarkIcon.imageVector() else Icons.Rounded.CheckCircle
        }

        // Reading uiState.value during composition makes this icon recompose whenever that color
        // state changes.
        Icon(
            imageVector = icon,
            contentDescription = "ChoiceTrailIcon",
            modifier = Modifier.size(18.dp),
            tint = uiState.value,
        )
    }
}
