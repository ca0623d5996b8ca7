/*
 * Stores every argument of one ReadingLandingPadding call and replays them when Compose calls
 * invoke with a composer and a changed value. Only the composer comes from the caller; the state,
 * texts, padding, callback and change flags all come from the fields set in the constructor.
 */
package app.reading;

import androidx.compose.foundation.ScrollState;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import kotlin.Unit;

/**
 * Re-runs ReadingLandingPadding with the arguments captured at creation, so recomposition needs
 * no access to the caller.
 */
public final class ContentLambda implements Function2 {
    public final Function1 $onAction;
    public final ScrollState $scaffoldState;
    /**
     * Change flags from the original call; invoke derives the rerun's flags from these rather than
     * from its own second argument.
     */
    public final int $$changed;
    public final String $title;
    public final String $subtitle;
    public final String $label;
    public final PaddingValues $contentPadding;
    public final MiniReadingLandingScreenState $state;

    /**
     * The constructor's parameter order differs from the field order, so callers must follow this
     * signature.
     */
    public ContentLambda(MiniReadingLandingScreenState state, ScrollState scrollState, String title, String subtitle, String label, PaddingValues padding, Function1 onAction, int changedFlags) {
        this.$state = state;
        this.$scaffoldState = scrollState;
        this.$title = title;
        this.$subtitle = subtitle;
        this.$label = label;
        this.$contentPadding = padding;
        this.$onAction = onAction;
        this.$$changed = changedFlags;
    }

    @Override
    public final Object invoke(Object composerObject, Object changedObject) {
        Composer composer = (Composer) composerObject;
        ((Integer) changedObject).getClass();
        MiniReadingLandingScreenState state = this.$state;
        ScrollState scrollState = this.$scaffoldState;
        String title = this.$title;
        String subtitle = this.$subtitle;
        String label = this.$label;
        PaddingValues paddingValues = this.$contentPadding;
        Function1 onAction = this.$onAction;
        // Bit 0 is set on the captured flags before they go through updateChangedFlags, whatever they held.
        int changed = RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1);
        ReadingLandingScreenKt.ReadingLandingPadding(state, scrollState, title, subtitle, label, paddingValues, onAction, composer, changed);
        return Unit.INSTANCE;
    }
}
