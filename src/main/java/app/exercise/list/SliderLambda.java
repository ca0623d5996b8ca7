/*
 * Replays a RatingComposablesKt.RatingSummary call with a captured value, minimum, maximum and
 * optional steps, and recomputes its change mask from the stored one with the low bit set.
 */
package app.exercise.list;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class SliderLambda implements Function2 {
    public final float value;
    public final int minValue;
    public final int maxValue;
    /**
     * Kept boxed so that a null can be captured and forwarded as is.
     */
    public final Float steps;
    public final int changedFlags;

    public SliderLambda(float value, int minValue, int maxValue, Float steps, int changedFlags) {
        this.value = value;
        this.minValue = minValue;
        this.maxValue = maxValue;
        this.steps = steps;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        // Unboxes with intValue and discards the number; a null still throws NullPointerException.
        Composer composer = (Composer) o;
        ((Integer) o1).intValue();
        int changed = RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1);
        RatingComposablesKt.RatingSummary(value, minValue, maxValue, steps, composer, changed);
        return Unit.INSTANCE;
    }
}
