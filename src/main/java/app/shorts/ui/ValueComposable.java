/*
 * Replays ReelComposablesKt.RatingButton with the stored float and callback, always passing
 * updateChangedFlags(1) instead of the incoming value.
 */
package app.shorts.ui;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ValueComposable implements Function2 {

    public final float value;

    public final Function0 onValueChange;

    /**
     * The middle int is ignored; value_p supplies the float and the Function0 parameter named
     * value becomes onValueChange.
     */
    public ValueComposable(float value_p, int reelEffect_RatingButton_LambdaImpl0, Function0 value) {

        this.value = value_p;

        this.onValueChange = value;
    }

    @Override
    public Object invoke(Object p1, Object p2) {
        Composer composer = (Composer) p1;
        int i = (Integer) p2;
        ReelComposablesKt.RatingButton(value, onValueChange, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1));
        return kotlin.Unit.INSTANCE;
    }
}
