/*
 * Compose restart block for a question row with choices. Each time the runtime calls invoke, the
 * first argument is cast to Composer, the changed mask is rebuilt from the stored flags, and one
 * of two question functions runs again with the captured title, id, texts, list, selection flag,
 * map, state and callback. The stored values never change, so every restart sees the same inputs.
 */
package app.reading.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.RecomposeScopeImplKt;

import java.util.List;
import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Restart block for a single list row. Index 0 re-invokes QuestionWithChoices and any other value
 * MultipleChoiceQuestion. Both get the same ten captured values in the same order.
 */
public final class ListItemLambda implements Function2 {
    /**
     * Only 0 is special; negative values and anything above 0 take the default branch.
     */
    public final int switchIndex;

    public final String title;

    public final long id;

    public final String subtitle;

    public final List items;

    public final boolean selected;

    public final String icon;

    public final String label;

    public final Map extras;

    public final MutableState state;

    public final Function1 onAction;

    public final int changedFlags;

    /**
     * switchIndex is the last parameter and changedFlags second to last, while the fields list
     * switchIndex first; callers must follow this parameter order.
     */
    public ListItemLambda(String nameVar, long id, String descriptionVar,
                          List appBarOptions, boolean selected, String icon, String label, Map map,
                          MutableState mutableState, Function1 function1, int changedFlags, int switchIndex) {
        this.switchIndex = switchIndex;
        this.title = nameVar;
        this.id = id;
        this.subtitle = descriptionVar;
        this.items = appBarOptions;
        this.selected = selected;
        this.icon = icon;
        this.label = label;
        this.extras = map;
        this.state = mutableState;
        this.onAction = function1;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int switchIndex = this.switchIndex;
        Composer composer = (Composer) obj;
        // The Composer cast happens before branching, so a first argument of the wrong type fails
        // before the index is even checked.
        switch (switchIndex) {
            case 0: {
                ((Integer) obj2).intValue();
                // OR-ing in 1 sets bit 0 on the original mask, so later restarts never build on an
                // earlier one; stored flags 4 become 5 before updateChangedFlags.
                int changed = RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1);
                CrossMatchingComponents.QuestionWithChoices(title, id, subtitle, items, selected, icon, label, extras, state, this.onAction, composer, changed);
                return Unit.INSTANCE;
            }
            default: {
                ((Integer) obj2).intValue();
                // Same arguments in the same order as branch 0; only the target function changes.
                int changed = RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1);
                ReadingExerciseContentKt.MultipleChoiceQuestion(title, id, subtitle, items, selected, icon, label, extras, state, this.onAction, composer, changed);
                return Unit.INSTANCE;
            }
        }
    }
}
