/*
 * Shows a small "Play word" row for one word and drives that word's AudioPlayerViewModel through
 * actions. On entry it asks the view model to fetch the word's audio. It then animates between a
 * spinner while the word plays and the play row otherwise. Tapping the row dispatches
 * AnswerQuizAction, which starts playback, and an ErrorState hides the whole control.
 */
package app.player

import androidx.compose.animation.AnimatedContent
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.size
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import app.reel.screen.ReelScreenDefaults
import app.ui.helpers.UiHelpers

@Composable
fun PlayWordContent(onClick: () -> Unit) {
    Row(
        // Clickable without a ripple indication
        modifier = Modifier.composed {
            // composed lets remember keep one interaction source per element across
            // recompositions.
            clickable(
                interactionSource = remember { MutableInteractionSource() },
                indication = null,
                onClick = onClick
            )
        },
        horizontalArrangement = Arrangement.spacedBy(4.dp, Alignment.CenterHorizontally),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Icon(
            imageVector = UiHelpers.getPlayArrowIcon(),
            contentDescription = null,
            modifier = Modifier.size(16.dp),
            tint = ReelScreenDefaults.textColor
        )
        Text(
            "Play word",
            color = ReelScreenDefaults.textColor,
            fontWeight = FontWeight.Medium,
            style = MaterialTheme.typography.bodyLarge
        )
    }
}

/**
 * The key is passed to hiltViewModel, so each key gets its own view model and player.
 */
@Composable
fun AudioPlayerScreen(
    key: String,
    viewModel: AudioPlayerViewModel = hiltViewModel(key = key),
    wordPlayerData: WordPlayerData
) {
    val state by viewModel.stateFlow.value.collectAsState()
    // Returning here also drops the LaunchedEffect from composition. When the state leaves
    // ErrorState, the effect enters again and dispatches a new FetchAudio.
    if (state is ErrorState) return
    // Keyed on Unit, so it runs once per entry into composition and does not rerun if
    // wordPlayerData changes.
    LaunchedEffect(Unit) {
        viewModel.dispatchAction(
            FetchAudio(
                url = wordPlayerData.url
            )
        )
    }

    // ImageState is set while the word plays and left on completion, so the spinner marks
    // playback; every other state shows the play row.
    AnimatedContent(targetState = state) {
        if (it == ImageState) {
            CircularProgressIndicator(
                modifier = Modifier.size(14.dp),
                color = ReelScreenDefaults.textColor,
                strokeWidth = 1.dp
            )
        } else {
            PlayWordContent {
                viewModel.dispatchAction(AnswerQuizAction)
            }
        }
    }
}
