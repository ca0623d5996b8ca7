package app.reading;

import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import p7.z_2;

import t.s0_2;

/**
 * Re-runs ReadingLandingScaffold with the arguments captured at creation, so recomposition needs
 * no access to the caller.
 */
public final class ContentLambda implements Function2 {
    public final Function1 $onAction;
    public final s0_2 $scaffoldState;
    public final int $$changed;
    public final String $title;
    public final String $subtitle;
    public final String $label;
    public final PaddingValues $contentPadding;
    public final ReadingLandingState $state;

    public ContentLambda(ReadingLandingState state, s0_2 scrollState, String title, String subtitle, String label, PaddingValues padding, Function1 onAction, int changedFlags) {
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
        ReadingLandingState state = this.$state;
        s0_2 scrollState = this.$scaffoldState;
        String title = this.$title;
        String subtitle = this.$subtitle;
        String label = this.$label;
        PaddingValues paddingValues = this.$contentPadding;
        Function1 onAction = this.$onAction;
        // Bit 0 is set on the captured flags before they go through Q.d_2.O, whatever they held.
        int changed = Q.d_2.O(this.$$changed | 1);
        ReadingLandingScreenKt.ReadingLandingScaffold(state, scrollState, title, subtitle, label, paddingValues, onAction, composer, changed);
        return z_2.a;
    }
}
