/*
 * Stores the arguments of one RatingComposablesKt.RatingMessage call so that Compose can repeat it
 * with a fresh Composer when the scope restarts. invoke forwards the rating state, info, color,
 * dialog state, size, message id and dismiss callback in that order, followed by the rebuilt
 * flags.
 */
package app.ui.components2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;

import com.obletro.core_domain.ratings.RatingInfoEntity;
import com.obletro.core_domain.ratings.RatingState;

import helpers.ComposeHelpers;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/* Restart callback that calls RatingComposablesKt.RatingMessage again with the captured arguments. */
public final class RatingStarsUpdateLambda implements Function2 {
    public final RatingState ratingState;
    public final RatingInfoEntity ratingInfo;
    public final long color;
    /**
     * This is the same MutableState instance that the first call received, so a restarted
     * RatingMessage reads its current value.
     */
    public final MutableState dialogState;
    public final float size;
    public final int messageId;
    public final Function0 onDismiss;
    public final int changed;

    public RatingStarsUpdateLambda(RatingState ratingState, RatingInfoEntity ratingInfo, long color, MutableState dialogState, float size, int messageId, Function0 onDismiss, int changed) {
        this.ratingState = ratingState;
        this.ratingInfo = ratingInfo;
        this.color = color;
        this.dialogState = dialogState;
        this.size = size;
        this.messageId = messageId;
        this.onDismiss = onDismiss;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composerObject, Object changedObject) {
        Composer composer = (Composer) composerObject;
        ((Number) changedObject).intValue();
        // The flags are converted through ComposeHelpers.updateChangedFlags after bit 0 is ORed
        // in. For example, a stored changed of 0 goes in as 1, which forces the restarted body to
        // run.
        int updatedChanged = ComposeHelpers.updateChangedFlags(this.changed | 1);
        int messageId = this.messageId;
        Function0 onDismiss = this.onDismiss;
        RatingComposablesKt.RatingMessage(this.ratingState, this.ratingInfo, this.color, this.dialogState, this.size, messageId, onDismiss, composer, updatedChanged);
        return kotlin.Unit.INSTANCE;
    }
}
