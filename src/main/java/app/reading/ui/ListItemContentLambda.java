/*
 * Compose restart block for one sign row. Each time the runtime calls invoke with a Composer and
 * an Integer, ReadingSignsKt.SignRow runs again with the values captured at construction, in the
 * same order. There is no index switch here, so every call goes to the same function.
 */
package app.reading.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.RecomposeScopeImplKt;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ListItemContentLambda implements Function2 {
    public final int index;

    public final int previous;

    public final long id;

    public final String title;

    public final List items;

    public final boolean selected;

    public final String subtitle;

    public final String label;

    public final MutableState state;

    public final Function1 onAction;

    public final int changedFlags;

    /**
     * The parameters named nameVar and appBarOptions are stored as title and items; otherwise the
     * order matches the SignRow call, with changedFlags last.
     */
    public ListItemContentLambda(int index, int previous, long id, String nameVar, List appBarOptions, boolean selected,
                                 String subtitle, String label, MutableState mutableState, Function1 function1, int changedFlags) {
        this.index = index;
        this.previous = previous;
        this.id = id;
        this.title = nameVar;
        this.items = appBarOptions;
        this.selected = selected;
        this.subtitle = subtitle;
        this.label = label;
        this.state = mutableState;
        this.onAction = function1;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();

        // Setting bit 0 of the stored mask before updateChangedFlags means every restart is
        // derived from the original mask; stored flags 0 become 1, and the result is SignRow's
        // changed argument.
        int changed = RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1);
        ReadingSignsKt.SignRow(index, previous, id, title, items, selected, subtitle, label, state, onAction, composer, changed);
        return Unit.INSTANCE;
    }
}
