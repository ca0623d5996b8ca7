package app.exercise.ui

import androidx.compose.runtime.Composable
import app.coroutines.HeaderBanner
import app.coroutines.headerArtworkFor
import app.settings.ColorPalette.colorFor as colorForKey
import com.obletro.core.extensions.toColor
import java.util.Locale

/** Content picked by [variant]: a numbered card, the practice banner or a coloured banner. */
internal class ScreenContentLambda2(
    private val variant: Int,
    private val first: String,
    private val second: String,
) {
    @Composable
    operator fun invoke() {
        when (variant) {
            // first must parse as an integer, because toInt throws NumberFormatException
            // otherwise.
            0 -> ExerciseCards.NumberedCard(first.toInt(), second)
            1 -> {
                // The key is lowercased and its spaces become hyphens, so "Daily Talk" becomes
                // "daily-talk". The else branch passes first unchanged.
                val artwork = headerArtworkFor(first.lowercase(Locale.ROOT).replace(" ", "-"))
                // Here second is a palette key, whereas the else branch converts it with toColor.
                HeaderBanner(colorForKey(second), "What should I practise?", false, artwork)
            }
            else -> {
                val artwork = headerArtworkFor(first)
                HeaderBanner(color = second.toColor(), artwork = artwork)
            }
        }
    }
}
