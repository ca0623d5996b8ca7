/*
 * Composable lambda that calls RatingComposables.RatingCard with a stored color, RatingState,
 * stroke width and change callback. The incoming changed argument is only unboxed; the callee
 * always receives updateChangedFlags(1), whatever was passed.
 */
package app.exercise.ui;

import androidx.compose.runtime.Composer;

import compose.helpers.ComposeHelpers;
import app.ui.rating.RatingState;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class SpacedContentLambda implements Function2 {
    public final long color;
    public final RatingState padding;
    public final float strokeWidth;
    public final Function1 onChange;

    /**
     * Only the four rendering arguments are stored; the trailing int is not kept.
     */
    public SpacedContentLambda(long color, RatingState padding, float strokeWidth, Function1 onChange, int i) {
        this.color = color;
        this.padding = padding;
        this.strokeWidth = strokeWidth;
        this.onChange = onChange;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        ((Number) changedArg).intValue();
        long color = this.color;
        RatingState padding = this.padding;
        float strokeWidth = this.strokeWidth;
        Function1 onChange = this.onChange;
        // The flags are the constant updateChangedFlags(1), independent of both the incoming
        // changed argument and the constructor's trailing int.
        RatingComposables.INSTANCE.RatingCard(color, padding, strokeWidth, onChange, (Composer) composerArg, ComposeHelpers.updateChangedFlags(1));
        return kotlin.Unit.INSTANCE;
    }
}
