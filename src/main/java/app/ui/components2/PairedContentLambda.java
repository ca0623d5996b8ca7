/*
 * Replays one of two AnimatedPanels animations with a captured modifier, visibility flag, two
 * durations and content. The constructor used decides which one runs: the (Modifier, boolean, ...)
 * form selects AnimatedFade, and the (boolean, Modifier, ...) form selects AnimatedSlide.
 */
package app.ui.components2;

import androidx.compose.runtime.Composer;

import composables.ComposableContent;

import compose.ComposeHelpers;

import kotlin.jvm.functions.Function2;

import kotlin.Unit;

public final class PairedContentLambda implements Function2 {
    /**
     * Set only by the constructors, 0 by the first and 1 by the second; invoke switches on it.
     */
    public final int variant;
    public final androidx.compose.ui.Modifier modifier;
    public final boolean visible;
    public final int enterDuration;
    public final int exitDuration;
    public final ComposableContent content;

    /**
     * Selects the fade path (variant 0), with the modifier first and visible second.
     */
    public PairedContentLambda(androidx.compose.ui.Modifier modifier, boolean visible, int enterDuration, int exitDuration, ComposableContent content, int flags) {
        this.variant = 0;
        this.modifier = modifier;
        this.visible = visible;
        this.enterDuration = enterDuration;
        this.exitDuration = exitDuration;
        this.content = content;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        // variant 0 calls AnimatedFade with the modifier first. Any other value calls
        // AnimatedSlide with visible first, matching each target's parameter order.
        switch (this.variant) {
            case 0:
                ((Integer) changedArg).intValue();
                // Both branches pass the fixed mask 24577 and no defaults.
                AnimatedPanels.INSTANCE.AnimatedFade(this.modifier, this.visible, this.enterDuration, this.exitDuration, (Function2) this.content, (Composer) composerArg, ComposeHelpers.updateFlags(24577), 0);
                return Unit.INSTANCE;
            default:
                ((Integer) changedArg).intValue();
                AnimatedPanels.INSTANCE.AnimatedSlide(this.visible, this.modifier, this.enterDuration, this.exitDuration, (Function2) this.content, (Composer) composerArg, ComposeHelpers.updateFlags(24577), 0);
                return Unit.INSTANCE;
        }
    }

    /**
     * Swapping the first two parameters is what tells this constructor apart from the other. It
     * sets variant 1, so invoke takes the slide path.
     */
    public PairedContentLambda(boolean visible, androidx.compose.ui.Modifier modifier, int enterDuration, int exitDuration, ComposableContent content, int flags) {
        this.variant = 1;
        this.visible = visible;
        this.modifier = modifier;
        this.enterDuration = enterDuration;
        this.exitDuration = exitDuration;
        this.content = content;
    }
}
