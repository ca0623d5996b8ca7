/*
 * Calls AnimatedPanels.INSTANCE.AnimatedExpand again with an expanded flag, two durations and
 * content captured at construction, using the Composer given to invoke.
 */
package app.ui.components2;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

import compose.ComposeHelpers;

import composables.ComposableContent;

import kotlin.Unit;

public final class ColumnStateLambda implements Function2 {
    public final boolean expanded;
    public final int enterDuration;
    public final int exitDuration;
    public final ComposableContent content;
    public final int changed;

    public ColumnStateLambda(boolean expanded, int enterDuration, int exitDuration, ComposableContent content, int changed) {
        this.expanded = expanded;
        this.enterDuration = enterDuration;
        this.exitDuration = exitDuration;
        this.content = content;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        ((Integer) changedArg).intValue();
        // content is cast to Function2, so the stored ComposableContent object must also implement
        // Function2 or this throws ClassCastException. The mask is changed with bit 0 set via
        // ComposeHelpers.updateFlags, and the last argument is always 0.
        AnimatedPanels.INSTANCE.AnimatedExpand(this.expanded, this.enterDuration, this.exitDuration, (Function2) this.content, (Composer) composerArg, ComposeHelpers.updateFlags(this.changed | 1), 0);
        return Unit.INSTANCE;
    }
}
