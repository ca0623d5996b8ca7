/*
 * Builds the placeholder modifier with its shimmer effect inside the current composition. It reads
 * the shared looping shimmer spec and the palette from the composition locals. It then combines
 * them into a shimmer highlight and passes that, together with the placeholder colour and the
 * enabled flag, to accompanist's placeholder modifier (its default fade specs).
 */
package app.ui.placeholder

import androidx.compose.runtime.Composer
import androidx.compose.runtime.InternalComposeApi
import androidx.compose.ui.Modifier
import androidx.compose.animation.core.InfiniteRepeatableSpec
import androidx.compose.ui.graphics.Color
import androidx.compose.material3.ColorScheme
import app.ui.theme.AppThemes
import com.google.accompanist.placeholder.PlaceholderDefaults
import com.google.accompanist.placeholder.PlaceholderHighlight
import com.google.accompanist.placeholder.shimmer
import com.google.accompanist.placeholder.placeholder

/**
 * Implements the composable function shape (Modifier, Composer, change mask), so it can be invoked
 * where such a factory is expected; color and enabled go unchanged to the placeholder modifier.
 */
class ShimmerModifierNode(
    private val color: Long,
    private val enabled: Boolean,
) : (Modifier, Composer, Int) -> Modifier {

    @OptIn(InternalComposeApi::class)
    override fun invoke(
        modifier: Modifier,
        composer: Composer,
        changed: Int,
    ): Modifier {
        // Every start call here is closed by a matching end call in reverse order; an early return
        // between them would leave the composer's group stack unbalanced.
        composer.startReplaceGroup(-923222842)
        composer.startReplaceableGroup(-1226051879)
        val animationSpec: InfiniteRepeatableSpec<Float> = PlaceholderDefaults.shimmerAnimationSpec
        composer.startReplaceableGroup(291190016)
        // Highlight is the palette's surface colour at 75 % alpha.
        val palette = composer.consume(AppThemes.defaultTheme) as ColorScheme
        val highlightColor = palette.surface.copy(alpha = 0.75F)
        composer.endReplaceableGroup()
        // One spec drives every shimmer sweep.
        val highlight = PlaceholderHighlight.shimmer(highlightColor, animationSpec)
        composer.endReplaceableGroup()
        val composedModifier = Modifier.placeholder(enabled, Color(color.toULong()), highlight = highlight)
        composer.endReplaceGroup()
        return composedModifier
    }
}
