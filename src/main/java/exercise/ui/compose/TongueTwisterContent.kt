/*
 * Shows a tongue twister reel exercise: an audio player under an instruction with "form the
 * sentence" underlined, then a sentence builder over the jumbled words. The answer shown starts
 * from the exercise's saved choice and changes through the builder's callbacks.
 */
@file:JvmMultifileClass
@file:JvmName("ExerciseUiKt")

package exercise.ui.compose

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.graphics.Color
import app.player.AudioPlayerData
import app.player.WordPlayer
import buildsentence.SentenceBuilder
import com.obletro.core.extensions.buildUnderlinedText
import com.obletro.shorts_domain.types.TongueTwistersReelExercise

@Composable
fun TongueTwisterContent(
    tongueTwisterReelExercise: TongueTwistersReelExercise,
    accentColor: Color,
    onChoiceSelected: (String) -> Unit,
) {
    // An empty saved choice counts as no answer, so the builder receives null.
    var formulatedAnswer by remember {
        mutableStateOf(tongueTwisterReelExercise.selectedChoice.takeIf { it.isNotEmpty() })
    }

    // The remember above has no key, so this effect resets the answer whenever a different
    // exercise object is passed in.
    LaunchedEffect(tongueTwisterReelExercise) {
        formulatedAnswer = tongueTwisterReelExercise.selectedChoice.takeIf { it.isNotEmpty() }
    }

    WordPlayer(
        key = "${tongueTwisterReelExercise.id}tongueTwisterKey",
        color = accentColor,
        data = AudioPlayerData(
            annotatedTitle = "Listen to the tongue twister and form the sentence"
                .buildUnderlinedText("form the sentence"),
            reelExerciseEntity = tongueTwisterReelExercise
        )
    )

    SentenceBuilder(
        formulatedAnswer,
        tongueTwisterReelExercise.jumbledSentence,
        tongueTwisterReelExercise.explanation,
        true,
        tongueTwisterReelExercise.solution,
        accentColor,
        {
            // This callback fills in the solution. The next one only forwards each choice to the
            // caller and leaves the local answer unchanged.
            formulatedAnswer = tongueTwisterReelExercise.solution
        },
        { choice: String ->
            onChoiceSelected(choice)
        }
    )
}
