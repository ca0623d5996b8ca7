package app.player

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.text.AnnotatedString

/**
 * Holds the values needed to render each state, so one instance can serve as animated content.
 */
class AudioPlayerContentLambda(
    private val color: Long,
    private val onRetryClick: () -> Unit,
    private val title: String,
    private val annotatedTitle: AnnotatedString,
    private val onNextClick: () -> Unit,
    private val audioUrl: String,
    private val spacing: Float
) {
    @Composable
    operator fun invoke(scope: AnimatedContentScope, state: AudioPlayerState) {
        // Maps each player state to one WordPlayerUi element built from the stored values.
        when (state) {
            ErrorState -> {
                WordPlayerUi.ErrorMessage(
                    color = color,
                    onRetryClick = { onRetryClick() }
                )
            }
            Ready -> {
                WordPlayerUi.PlayAudioButton(
                    title = title,
                    annotatedTitle = annotatedTitle,
                    color = color,
                    onNextClick = { onNextClick() }
                )
            }
            Loading -> {
                WordPlayerUi.LoadingIndicator(
                    color = color
                )
            }
            // Shows the header for the stored audio url.
            ImageState -> {
                WordPlayerUi.AudioPlayerHeader(
                    audioUrl = audioUrl,
                    spacing = spacing,
                    color = color
                )
            }
        }
    }
}
