/*
 * Stores the arguments of one RatingScreens.RatingSheet call and replays it when invoked with a
 * Composer, returning Unit. The same MutableState instance is handed to every replay, while
 * isExpanded stays the boolean fixed at capture time. invoke rebuilds two change masks and
 * forwards the third unchanged.
 */
package app.exercise.list;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.obletro.core_domain.ratings.RatingActionsData;
import com.obletro.core_domain.ratings.RatingData;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import rating.ui.RatingScreens;

public final class RatingContentLambda implements Function2 {
    public final Modifier modifier;
    public final String title;
    public final String subtitle;
    public final long ratingKey;
    public final MutableState expandedState;
    public final boolean isExpanded;
    public final RatingData rating;
    public final Function0 onClick;
    public final RatingActionsData actions;
    public final Function1 onAction;
    /**
     * Only changedFlags gets the low bit ORed in. flags goes through updateChangedFlags without
     * it, and extraFlags skips the update entirely.
     */
    public final int changedFlags;
    public final int flags;
    public final int extraFlags;

    public RatingContentLambda(Modifier modifier, String title, String subtitle, long ratingKey,
                               MutableState expandedState, boolean isExpanded, RatingData rating, Function0 onClick,
                               RatingActionsData actions, Function1 onAction, int changedFlags, int flags,
                               int extraFlags) {
        this.modifier = modifier;
        this.title = title;
        this.subtitle = subtitle;
        this.ratingKey = ratingKey;
        this.expandedState = expandedState;
        this.isExpanded = isExpanded;
        this.rating = rating;
        this.onClick = onClick;
        this.actions = actions;
        this.onAction = onAction;
        this.changedFlags = changedFlags;
        this.flags = flags;
        this.extraFlags = extraFlags;
    }

    /**
     * The second argument must be a non-null Integer or the cast or getClass throws; its value is
     * ignored.
     */
    @Override
    public final Object invoke(Object o, Object o1) {
        Composer composer = (Composer) o;
        ((Integer) o1).getClass();
        // For example, a captured mask of 4 becomes 5 before updateChangedFlags runs.
        int changed = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
        int changed1 = RecomposeScopeImplKt.updateChangedFlags(flags);
        MutableState expandedState = this.expandedState;
        Function1 onAction = this.onAction;
        int extraFlags = this.extraFlags;
        // title and subtitle are both Strings, so a swap here would still compile; keep the order
        // aligned with RatingSheet's parameters.
        RatingScreens.RatingSheet(modifier, title, this.subtitle, ratingKey, expandedState, isExpanded, rating,
                onClick, actions, onAction, composer, changed, changed1, extraFlags);
        return Unit.INSTANCE;
    }
}
