/*
 * Draws an audio player card whose body switches among four states supplied by
 * AudioPlayerViewModel. WordPlayer is the entry point: it collects the view model's state, seconds
 * and progress flows and dispatches a fetch for the audio URL once. PlayerContent then picks a
 * sub-view for the current state and animates between them. Button clicks go back to the view
 * model as actions. The formatted seconds and the progress fraction reach the header through the
 * parameters audioUrl and spacing.
 */
package app.player

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.compose.animation.AnimatedContent
import animatedcontent.MediaUtils.Companion.formatMinutesSeconds
import app.shorts.ui.ChipButton
import androidx.compose.runtime.Composable as ComposableAlias

@Composable
fun PlayerContent(
	state: AudioPlayerState,
	title: String,
	annotatedTitle: AnnotatedString,
	audioUrl: String,
	color: Color,
	spacing: Float,
	onRetryClick: () -> Unit,
	onNextClick: () -> Unit
) {
	Box(
		contentAlignment = Alignment.Center,
		modifier = Modifier.fillMaxWidth()
			.background(color = MaterialTheme.colorScheme.secondary, shape = MaterialTheme.shapes.small)
			.padding(16.dp)
	) {
		// AnimatedContent keys on state, so each state change animates the old sub-view out and
		// the new one in.
		AnimatedContent(state) { currentState ->
			Box(modifier = Modifier.fillMaxWidth()) {
				when (currentState) {
					// audioUrl here holds the formatted elapsed time from WordPlayer and is shown
					// as the header's right-hand text.
					ImageState -> AudioPlayerHeader(audioUrl, spacing, color)

					Ready -> PlayAudioButton(title, annotatedTitle, color, onNextClick)

					Loading -> LoadingIndicator(color)

					ErrorState -> ErrorMessage(color, onRetryClick)
				}
			}
		}
	}
}

@ComposableAlias
	fun ErrorMessage(color: Color, onRetryClick: () -> Unit) {
		Column(
			modifier = Modifier.fillMaxWidth(),
			horizontalAlignment = Alignment.Start,
			verticalArrangement = Arrangement.spacedBy(8.dp)
		) {
			Text(
				"Oops! We couldn't play the audio",
				color = MaterialTheme.colorScheme.primary,
				style = MaterialTheme.typography.bodyLarge
			)
			// A tap only forwards to onRetryClick; the view model decides what retry means.
			ChipButton(text = "Retry", color = color) { onRetryClick() }
		}
	}

	@Composable
fun PlayAudioButton(text: String, annotatedText: AnnotatedString, color: Color, onClick: () -> Unit) {
	Column(
		modifier = Modifier.fillMaxWidth(),
		verticalArrangement = Arrangement.spacedBy(14.dp)
	) {

		// Plain text wins when it has any non-space character; "" or "  " falls back to the
		// annotated title.
		if (text.isNotBlank()) {
			Text(text, color = MaterialTheme.colorScheme.primary, style = MaterialTheme.typography.bodyMedium)
		} else {
			Text(annotatedText, color = MaterialTheme.colorScheme.primary, style = MaterialTheme.typography.bodyMedium)

		}

		ChipButton(text = "Play Audio", color = color) { onClick() }
	}
}

@Composable
fun BoxScope.LoadingIndicator(color: Color) {
	CircularProgressIndicator(
		modifier = Modifier.align(Alignment.Center).size(28.dp),
		color = color,
		strokeWidth = 2.dp
	)
}

@Composable
fun BoxScope.AudioPlayerHeader(title: String, spacing: Float, color: Color) {
	Column(
		modifier = Modifier.fillMaxWidth().align(Alignment.CenterStart),verticalArrangement = Arrangement.spacedBy(8.dp)
	)
	{
		Row(
			modifier = Modifier.fillMaxWidth(),
			horizontalArrangement = Arrangement.SpaceBetween,
			verticalAlignment = Alignment.CenterVertically
		) {
			Text("Audio Player", color = MaterialTheme.colorScheme.primary, style = MaterialTheme.typography.bodyLarge)
			Text(title, color = MaterialTheme.colorScheme.primary, style = MaterialTheme.typography.bodyLarge)
		}
		// The progress lambda passes spacing through unchanged, so it should be a fraction from 0
		// to 1: 0.25 fills a quarter of the bar.
		LinearProgressIndicator(
			progress = { spacing },
			modifier = Modifier.fillMaxWidth()
				.padding(vertical = 14.dp)
				.height(6.dp)
				.clip(RoundedCornerShape(100)),
			color = color,
			trackColor = MaterialTheme.colorScheme.secondary,
			strokeCap = StrokeCap.Butt,
			gapSize = 0.dp,
			drawStopIndicator = {}
		)
	}
}

@Composable
fun WordPlayer(
	key: String,
	viewModel: AudioPlayerViewModel = hiltViewModel(key = key),
	color: Color,
	data: AudioPlayerData
) {
	// With no audio URL the player draws nothing and no fetch is sent.
	val audioUrl = data.audioUrl ?: return
	// stateFlow holds a flow, so this collects whichever flow is in its value on this composition.
	val state by viewModel.stateFlow.value.collectAsState()
	val seconds by viewModel.seconds.collectAsState()
	val progress by viewModel.progress.collectAsState()

	// The Unit key runs the fetch once when the player enters composition, not again if data
	// changes later.
	LaunchedEffect(Unit) {
		viewModel.dispatchAction(FetchAudio(audioUrl))
	}

		PlayerContent(
			state = state,
			title = data.title,
			annotatedTitle = data.annotatedTitle,
			audioUrl = formatMinutesSeconds(seconds),
			color = color,
			spacing = progress,
			onRetryClick = { viewModel.dispatchAction(QuizActions) },
			onNextClick = { viewModel.dispatchAction(AnswerQuizAction) }
		)
}
