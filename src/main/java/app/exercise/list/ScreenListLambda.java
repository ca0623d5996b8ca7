/*
 * Replays one ExerciseListScreens.ExerciseListContent call from captured arguments, as a Function2
 * that takes the current Composer and an Integer it does not read. The constructor only stores
 * values. invoke builds two change masks from changedFlags and flags, forwards everything else in
 * capture order, and returns Unit. Because the fields are final, every replay passes the same list
 * reference, callbacks and styles.
 */
package app.exercise.list;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import app.ui.button.ButtonStyle;
import app.ui.color.ColorSpec;
import app.ui.lazylist.ExerciseClickHandler;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ScreenListLambda implements Function2 {
    public final ExerciseClickHandler listState;
    public final ExerciseHeaderData selected;
    public final List items;
    public final boolean enabled;
    public final boolean showHeader;
    public final boolean showFooter;
    public final long id;
    public final ColorSpec style;
    public final boolean isLoading;
    public final String title;
    public final String subtitle;
    public final Function1 onSelect;
    public final Function1 onLongPress;
    public final ButtonStyle leadingShape;
    public final ButtonStyle trailingShape;
    public final Y.a_2 colors;
    /**
     * Gets the low force bit before updateChangedFlags; for example, 0 becomes 1 and 2 becomes 3,
     * while flags is updated without that bit.
     */
    public final int changedFlags;
    public final int flags;

    public ScreenListLambda(ExerciseClickHandler listState, ExerciseHeaderData selected, List items,
                            boolean enabled, boolean showHeader, boolean showFooter, long id, ColorSpec style,
                            boolean isLoading, String title, String subtitle, Function1 onSelect,
                            Function1 onLongPress, ButtonStyle leadingShape, ButtonStyle trailingShape,
                            Y.a_2 colors, int changedFlags, int flags) {
        this.listState = listState;
        this.selected = selected;
        this.items = items;
        this.enabled = enabled;
        this.showHeader = showHeader;
        this.showFooter = showFooter;
        this.id = id;
        this.style = style;
        this.isLoading = isLoading;
        this.title = title;
        this.subtitle = subtitle;
        this.onSelect = onSelect;
        this.onLongPress = onLongPress;
        this.leadingShape = leadingShape;
        this.trailingShape = trailingShape;
        this.colors = colors;
        this.changedFlags = changedFlags;
        this.flags = flags;
    }

    /**
     * A null or non-Integer second argument fails at the cast or getClass before anything is
     * drawn.
     */
    @Override
    public final Object invoke(Object o, Object o1) {
        Composer composer = (Composer) o;
        ((Integer) o1).getClass();
        int changed = RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1);
        int changed1 = RecomposeScopeImplKt.updateChangedFlags(flags);
        ExerciseHeaderData selected = this.selected;
        List items = this.items;
        ColorSpec style = this.style;
        ButtonStyle trailingShape = this.trailingShape;
        Y.a_2 colors = this.colors;
        // enabled, showHeader and showFooter are adjacent booleans, and title and subtitle are
        // both Strings, so reordering them would compile but would pass values to the wrong
        // parameters.
        ExerciseListScreens.ExerciseListContent(listState, selected, items, enabled, showHeader, showFooter, id,
                style, isLoading, title, subtitle, onSelect, onLongPress, leadingShape, trailingShape, colors,
                composer, changed, changed1);
        return Unit.INSTANCE;
    }
}
