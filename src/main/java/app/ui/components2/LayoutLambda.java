/*
 * Replays ItemsLayoutKt.ItemsLayout with the modifier, click handler, layout state, item list,
 * spacing and three content slots captured at construction, on the composer given to invoke.
 */
package app.ui.components2;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import java.util.List;

import kotlin.jvm.functions.Function2;

import app.ui.lazylist.ExerciseClickHandler;
import composables.ComposableContent;
import core.Unit;
import recompose.ComposeHelpers;

public final class LayoutLambda implements Function2 {
    public final Modifier modifier;
    public final ExerciseClickHandler host;
    public final ItemsLayoutState state;
    public final List items;
    public final float spacing;
    public final ComposableContent leading;
    public final ComposableContent trailing;
    public final ComposableContent content;
    public final int flags;
    public final int padding;

    public LayoutLambda(Modifier modifier, ExerciseClickHandler host, ItemsLayoutState state, List items, float spacing, ComposableContent leading, ComposableContent trailing, ComposableContent content, int flags, int padding) {
        this.modifier = modifier;
        this.host = host;
        this.state = state;
        this.items = items;
        this.spacing = spacing;
        this.leading = leading;
        this.trailing = trailing;
        this.content = content;
        this.flags = flags;
        this.padding = padding;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composer, Object changed) {
        Composer composer2 = (Composer) composer;
        ((Number) changed).intValue();
        // Only flags, with the low bit set, is normalised into a change mask. The incoming mask is
        // read and dropped.
        int changed2 = ComposeHelpers.updateChangedFlags(this.flags | 1);
        // Arguments go in constructor order, followed by the composer, the mask and padding.
        ItemsLayoutKt.ItemsLayout(this.modifier, this.host, this.state, this.items, this.spacing, this.leading, this.trailing, this.content, composer2, changed2, this.padding);
        return Unit.INSTANCE;
    }
}
