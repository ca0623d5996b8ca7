/*
 * Chooses what the player area shows for each AudioPlayerState. Its texts, color, callbacks and
 * spacing are held in constructor fields, so an instance can serve as the content of an
 * AnimatedContent. Every branch builds the same Color from the stored Long.
 */
package app.player

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.runtime.Composable
import androidx.compose.ui.text.AnnotatedString

class AudioPlayerContentLambda(
    private val color: Long,
    private val onRetryClick: () -> Unit,
    private val title: String,
    private val annotatedTitle: AnnotatedString,
    private val onNextClick: () -> Unit,
    private val audioUrl: String,
    private val spacing: Float
) {
    /**
     * Called with the current target state. ErrorState shows a retry message and Ready a play
     * button with the title. Loading shows a full-width indicator, and ImageState a header that
     * uses the audio url as its title.
     */
    @Composable
    operator fun invoke(scope: AnimatedContentScope, state: AudioPlayerState) {
        when (state) {
            ErrorState -> {
                ErrorMessage(
                    color = Color(color.toULong()),
                    onRetryClick = { onRetryClick() }
                )
            }
            Ready -> {
                PlayAudioButton(
                    text = title,
                    annotatedText = annotatedTitle,
                    color = Color(color.toULong()),
                    onClick = { onNextClick() }
                )
            }
            Loading -> Box(Modifier.fillMaxWidth()) {
                LoadingIndicator(
                    color = Color(color.toULong())
                )
            }
            ImageState -> Box(Modifier.fillMaxWidth()) {
                AudioPlayerHeader(
                    title = audioUrl,
                    spacing = spacing,
                    color = Color(color.toULong())
                )
            }
        }
    }
}
