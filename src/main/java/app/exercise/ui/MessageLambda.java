/*
 * Composable lambda that replays a stored size and changed value into one of two rating
 * composables on each invocation. The incoming changed argument is only unboxed; the callee
 * receives the stored value with its lowest bit set, passed through updateChangedFlags.
 */
package app.exercise.ui;

import androidx.compose.runtime.Composer;

import androidx.compose.runtime.RecomposeScopeImplKt;
import app.ui.components2.StarRatingKt;

import kotlin.jvm.functions.Function2;

/**
 * Calls ScoreSummary for kind 0 and showPlaceholderStars for every other kind, both with the
 * stored size.
 */
public final class MessageLambda implements Function2 {
    public final int kind;
    public final float size;
    public final int changed;

    public MessageLambda(float size, int changed, int kind) {
        this.kind = kind;
        this.size = size;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        int kind = this.kind;
        float size = this.size;
        int changed = this.changed;
        Composer composer = (Composer) composerArg;
        switch (kind) {
            case 0:
                ((Number) changedArg).intValue();
                // changed | 1 sets the lowest bit: a stored 4 reaches ScoreSummary as
                // updateChangedFlags(5), and an odd value stays the same.
                RatingComposables.INSTANCE.ScoreSummary(size, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                return kotlin.Unit.INSTANCE;
            default:
                ((Number) changedArg).intValue();
                StarRatingKt.showPlaceholderStars(size, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                return kotlin.Unit.INSTANCE;
        }
    }
}
