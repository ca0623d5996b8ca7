package app.ui.components2;

import androidx.compose.runtime.Composer;

import content.ComposableContent;

import composeutil.ComposeHelpers;

import kotlin.jvm.functions.Function2;

import p7.z_2;

/**
 * Holds the arguments for one of two animations. The constructor used fixes which one runs.
 */
public final class PairedContentLambda implements Function2 {
    public final int variant;
    public final androidx.compose.ui.j modifier;
    public final boolean visible;
    public final int enterDuration;
    public final int exitDuration;
    public final ComposableContent content;

    /**
     * The modifier-first constructor sets variant 0, which selects AnimatedFade. flags is not
     * stored.
     */
    public PairedContentLambda(androidx.compose.ui.j modifier, boolean visible, int enterDuration, int exitDuration, ComposableContent content, int flags) {
        this.variant = 0;
        this.modifier = modifier;
        this.visible = visible;
        this.enterDuration = enterDuration;
        this.exitDuration = exitDuration;
        this.content = content;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (this.variant) {
            case 0:
                ((Integer) changedArg).intValue();
                // Both branches pass the fixed mask 24577 and use the same argument order:
                // durations, mask, content, composer, modifier, visible.
                AnimatedPanels.AnimatedFade(this.enterDuration, this.exitDuration, ComposeHelpers.updateFlags(24577), this.content, (Composer) composerArg, this.modifier, this.visible);
                return z_2.a;
            default:
                ((Integer) changedArg).intValue();
                AnimatedPanels.AnimatedSlide(this.enterDuration, this.exitDuration, ComposeHelpers.updateFlags(24577), this.content, (Composer) composerArg, this.modifier, this.visible);
                return z_2.a;
        }
    }

    /**
     * The visible-first constructor sets variant 1, which selects AnimatedSlide. Swapping the
     * first two arguments therefore picks the other animation.
     */
    public PairedContentLambda(boolean visible, androidx.compose.ui.j modifier, int enterDuration, int exitDuration, ComposableContent content, int flags) {
        this.variant = 1;
        this.visible = visible;
        this.modifier = modifier;
        this.enterDuration = enterDuration;
        this.exitDuration = exitDuration;
        this.content = content;
    }
}
