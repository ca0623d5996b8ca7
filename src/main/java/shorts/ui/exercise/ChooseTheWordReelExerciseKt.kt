/*
 * Renders a listen-and-pick exercise: a player for the prompt audio, the candidate words two per
 * row, and, after a pick, a player for each word plus the explanation. The selection is local
 * state seeded from the exercise's selectedChoice, where empty means none. The LaunchedEffect
 * re-syncs it whenever a different exercise value arrives. Taps go out through onChoiceSelected
 * without touching the local state, so the view changes only when an exercise value comes back
 * holding the stored choice.
 */
package shorts.ui.exercise

import androidx.compose.animation.animateContentSize
import androidx.compose.foundation.layout.Arrangement.spacedBy
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import app.player.AudioPlayerData
import app.player.AudioPlayerScreen
import app.player.WordPlayer
import app.player.WordPlayerData
import app.shorts.ui.AnimatedChoiceButton
import app.shorts.ui.ExplanationComponents.ExplanationCard
import com.obletro.shorts_domain.types.ChooseTheWordReelExercise

@OptIn(ExperimentalLayoutApi::class)
@Composable
fun ChooseTheWordReel(
    chooseTheWordReelExercise: ChooseTheWordReelExercise,
    color: Color,
    onChoiceSelected: (choice: String) -> Unit,
) {
    // Null means no pick. Every word's button flags, its per-word player and the explanation card
    // all read this one value.
    var selectedChoice: String? by remember {
        mutableStateOf(chooseTheWordReelExercise.selectedChoice.takeIf { it.isNotEmpty() })
    }
    LaunchedEffect(chooseTheWordReelExercise) {
        // Keep the local selection in step with the choice stored on the exercise
        selectedChoice = chooseTheWordReelExercise.selectedChoice.takeIf { it.isNotEmpty() }
    }
    WordPlayer(
        key = "${chooseTheWordReelExercise.id}chooseTheWordKey",
        color = color,
        data = AudioPlayerData(
            title = "Which word do you hear?",
            reelExerciseEntity = chooseTheWordReelExercise
        )
    )
    Column(modifier = Modifier.animateContentSize()) {
        // At most two items go in each row and each has weight 1f, so a pair splits the width
        // evenly. Five words give rows of two, two and one, with the last word filling its row.
        FlowRow(
            modifier = Modifier.fillMaxWidth(1f),
            horizontalArrangement = spacedBy(8.dp),
            maxItemsInEachRow = 2
        ) {
            chooseTheWordReelExercise.words.forEach { word ->
                Column(
                    modifier = Modifier.weight(1f).wrapContentHeight(),
                    verticalArrangement = spacedBy(8.dp),
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {

                    val isShowingSolution = selectedChoice == null
                    // Only correct decides the feedback here. Example: solution cat and pick hat
                    // with correct(hat) false gives userPicked cat. A right pick gives an empty
                    // string, and no pick gives null.
                    val isCorrect = selectedChoice?.let { chooseTheWordReelExercise.correct(it) } ?: false
                    // Empty for a right pick, the solution for a wrong one, null before any pick
                    val userPicked =
                        if (isCorrect) "" else selectedChoice?.let { chooseTheWordReelExercise.solution }
                    val isUserSelection = selectedChoice == word
                    val isSolutionChoice = word == chooseTheWordReelExercise.solution

                    // Unlike the notice and emoji screens, revelationMode is false and the button
                    // is centred in its half of the row.
                    AnimatedChoiceButton(
                        selected = isShowingSolution,
                        showFeedback = isUserSelection,
                        isEvaluationMode = isSolutionChoice,
                        revelationMode = false,
                        alignment = Alignment.CenterHorizontally,
                        isEnabled = true,
                        onClick = {
                            onChoiceSelected(word)
                        },
                        actual = userPicked,
                        choice = word
                    )

                    // Once any pick exists, each word gets its own player keyed by its text, so
                    // every option can be heard, not only the chosen one.
                    if (selectedChoice != null) {
                        AudioPlayerScreen(
                            key = "${word}playerKey",
                            wordPlayerData = WordPlayerData(word = word)
                        )
                    }

                }
            }

        }

        // Like the per-word players, the explanation waits for a pick, and the column's
        // animateContentSize animates the growth.
        if (selectedChoice != null) {
            ExplanationCard(explanation = chooseTheWordReelExercise.explanation)
        }
    }
}
