/*
 * Captures every argument of one ExerciseListScreens.ExerciseListScreen call so the call can be
 * replayed later as a Function2 that takes a Composer and an Integer. invoke recomputes three of
 * the four change masks and passes the captured values back in the same order. Each replay draws
 * the screen with the current composer. All fields are final and set only in the constructor, so
 * every replay sees the values from the moment of capture.
 */
package app.exercise.list;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import app.connectivity.EmptyViewData;
import app.ui.button.ButtonStyle;
import app.ui.color.ColorSpec;
import app.ui.lazylist.ExerciseClickHandler;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ListItemLambda implements Function2 {
    public final ExerciseClickHandler listState;
    public final boolean enabled;
    public final String label;
    public final List items;
    public final ExerciseHeaderData selected;
    public final long itemId;
    public final ColorSpec style;
    public final boolean isLoading;
    public final String title;
    public final String subtitle;
    public final boolean showDivider;
    public final boolean showBadge;
    public final EmptyViewData statusData;
    public final Boolean checked;
    public final ButtonStyle leadingShape;
    public final ButtonStyle trailingShape;
    public final Function1 onSelect;
    public final Function1 onLongPress;
    public final Function0 onPrimary;
    public final Function0 onSecondary;
    public final Y.a_2 colors;
    /**
     * First change mask of the captured call; invoke ORs in the low bit before updating it, unlike
     * the other masks.
     */
    public final int changedFlags;
    public final int flags1;
    public final int flags2;
    /**
     * Passed to ExerciseListScreen exactly as captured, without updateChangedFlags, unlike
     * changedFlags, flags1 and flags2.
     */
    public final int flags3;

    public ListItemLambda(ExerciseClickHandler listState, boolean enabled, String label, List items,
                          ExerciseHeaderData selected, long itemId, ColorSpec style, boolean isLoading,
                          String title, String subtitle, boolean showDivider, boolean showBadge,
                          EmptyViewData statusData, Boolean checked, ButtonStyle leadingShape,
                          ButtonStyle trailingShape, Function1 onSelect, Function1 onLongPress,
                          Function0 onPrimary, Function0 onSecondary, Y.a_2 colors,
                          int changedFlags, int flags1, int flags2, int flags3) {
        this.listState = listState;
        this.enabled = enabled;
        this.label = label;
        this.items = items;
        this.selected = selected;
        this.itemId = itemId;
        this.style = style;
        this.isLoading = isLoading;
        this.title = title;
        this.subtitle = subtitle;
        this.showDivider = showDivider;
        this.showBadge = showBadge;
        this.statusData = statusData;
        this.checked = checked;
        this.leadingShape = leadingShape;
        this.trailingShape = trailingShape;
        this.onSelect = onSelect;
        this.onLongPress = onLongPress;
        this.onPrimary = onPrimary;
        this.onSecondary = onSecondary;
        this.colors = colors;
        this.changedFlags = changedFlags;
        this.flags1 = flags1;
        this.flags2 = flags2;
        this.flags3 = flags3;
    }

    /**
     * The first argument is the Composer. The second must be a non-null Integer, because the cast
     * and getClass throw ClassCastException or NullPointerException otherwise, but its value is
     * never read.
     */
    @Override
    public final Object invoke(Object o, Object o1) {
        Composer composer = (Composer) o;
        ((Integer) o1).getClass();
        // Sets the low bit, which Compose reads as a force flag, before the update; for example, a
        // captured mask of 6 becomes 7 first.
        int changed = RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1);
        int changed1 = RecomposeScopeImplKt.updateChangedFlags(flags1);
        int changed2 = RecomposeScopeImplKt.updateChangedFlags(flags2);
        ExerciseHeaderData selected = this.selected;
        ColorSpec style = this.style;
        Y.a_2 colors = this.colors;
        int flags3 = this.flags3;
        // Argument order must match ExerciseListScreen's parameters. Several neighbours share a
        // type (booleans, Strings, Function1s, Function0s, ButtonStyles), so a swap would still
        // compile but would feed values to the wrong parameters.
        ExerciseListScreens.ExerciseListScreen(listState, enabled, label, items, selected, itemId, style, isLoading,
                title, subtitle, showDivider, showBadge, statusData, checked, leadingShape, trailingShape, onSelect,
                onLongPress, onPrimary, onSecondary, colors, composer, changed, changed1, changed2, flags3);
        return Unit.INSTANCE;
    }
}
