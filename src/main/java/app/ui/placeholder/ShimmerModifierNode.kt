/*
 * Builds the placeholder modifier with its shimmer effect inside the current composition. It reads
 * the shared looping shimmer spec and the palette from the composition locals. It then combines
 * them into a ShimmerHighlight and passes that, together with the placeholder colour, the enabled
 * flag and the placeholder and content fade specs, to PlaceholderModifier through
 * ModifierHelpers.composed.
 */
package app.ui.placeholder

import androidx.compose.runtime.Composer
import androidx.compose.runtime.InternalComposeApi
import androidx.compose.ui.Modifier
import app.animation.LoopingSpec
import app.graphics.ColorValue
import app.theme.palette.ColorPalette
import app.theme.ColorTokens
import app.coroutines.ModifierHelpers
import shimmer.ShimmerDefaults
import shimmer.ShimmerHighlight
import app.ui.skeleton.FadeSpec
import app.ui.skeleton.PlaceholderModifier

/**
 * Implements the composable function shape (Modifier, Composer, change mask), so it can be invoked
 * where such a factory is expected; color and enabled go unchanged to PlaceholderModifier.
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
        val animationSpec: LoopingSpec = ShimmerDefaults.animationSpec.value
        composer.startReplaceableGroup(291190016)
        // Highlight is the palette's surface colour at 75 % alpha.
        val palette: ColorPalette = composer.consume(ColorTokens.localPalette)
        val highlightColor = ColorValue.withAlpha(0.75F, palette.surfaceState.value.value)
        composer.endReplaceableGroup()
        // One spec drives every shimmer sweep.
        val highlight = ShimmerHighlight(highlightColor, animationSpec)
        composer.endReplaceableGroup()
        val composedModifier = ModifierHelpers.composed(
            Modifier,
            PlaceholderModifier(enabled, color, highlight, FadeSpec.placeholderFade, FadeSpec.contentFade)
        )
        composer.endReplaceGroup()
        return composedModifier
    }
}
