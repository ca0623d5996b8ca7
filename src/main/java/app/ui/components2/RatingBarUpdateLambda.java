/*
 * Records the arguments of one RatingComposablesKt.RatingPrompt call so that Compose can run it
 * again with a new Composer when the scope restarts. The rating state, info, color, dialog state
 * and size are passed back as stored, together with the two callbacks and rebuilt flags.
 */
package app.ui.components2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;

import com.obletro.core_domain.ratings.RatingInfoEntity;
import com.obletro.core_domain.ratings.RatingState;

import helpers.ComposeHelpers;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/* Restart callback that calls RatingComposablesKt.RatingPrompt again with the captured arguments. */
public final class RatingBarUpdateLambda implements Function2 {
    public final RatingState ratingState;
    public final RatingInfoEntity ratingInfo;
    public final long color;
    public final MutableState dialogState;
    public final float size;
    /**
     * onRate takes a single argument and onDismiss takes none. Both are passed on to RatingPrompt
     * without being wrapped.
     */
    public final Function1 onRate;
    public final Function0 onDismiss;
    public final int changed;

    public RatingBarUpdateLambda(RatingState ratingState, RatingInfoEntity ratingInfo, long color, MutableState dialogState, float size, Function1 onRate, Function0 onDismiss, int changed) {
        this.ratingState = ratingState;
        this.ratingInfo = ratingInfo;
        this.color = color;
        this.dialogState = dialogState;
        this.size = size;
        this.onRate = onRate;
        this.onDismiss = onDismiss;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composerObject, Object changedObject) {
        Composer composer = (Composer) composerObject;
        ((Number) changedObject).intValue();
        // This uses ComposeHelpers.updateChangedFlags rather than the runtime function the other
        // callbacks use. The stored changed value gets bit 0 set first, so, for example, 4 becomes
        // 5.
        int updatedChanged = ComposeHelpers.updateChangedFlags(this.changed | 1);
        Function1 onRate = this.onRate;
        Function0 onDismiss = this.onDismiss;
        RatingComposablesKt.RatingPrompt(this.ratingState, this.ratingInfo, this.color, this.dialogState, this.size, onRate, onDismiss, composer, updatedChanged);
        return kotlin.Unit.INSTANCE;
    }
}
