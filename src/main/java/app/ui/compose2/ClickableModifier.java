/*
 * Turns a Modifier into a clickable one whose click calls a stored Function1 with a stored int,
 * acting as a Function3 over a Modifier, a Composer and an unused number. The click action is an
 * IndexCallback kept in the composition's remembered slot. It is rebuilt only when the callback or
 * the index changes, so recompositions reuse one instance. Variants 0 and 1 run the same steps
 * under different group keys and pass their own variant on to IndexCallback, whose cases 0 and 1
 * both invoke the callback with the index.
 */
package app.ui.compose2;

import androidx.compose.runtime.Composer;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

public final class ClickableModifier implements Function3 {
    /**
     * The constructor argument order (index, variant, callback) differs from the field order;
     * selectedIndex ends up in index.
     */
    public ClickableModifier(int selectedIndex, int variant, Function1 getSelectedIndex) {
        this.variant = variant;
        this.items = getSelectedIndex;
        this.index = selectedIndex;
    }

    public final int variant;
    public final Function1 items;
    public final int index;

    @Override // kotlin.jvm.functions.Function3
    public Object invoke(Object a, Object b, Object c) {
        switch (Integer.valueOf(this.variant).intValue()) {
            case 0: {
                Modifier modifier = (Modifier) a;
                Composer composer = (Composer) b;
                ((Number) c).intValue(); kotlin.jvm.internal.Intrinsics.checkNotNullParameter(modifier, "it"); composer.startReplaceGroup(
                        1209951700);
                composer.startReplaceGroup(-1699047099);
                Function1 callback = this.items;
                boolean callbackChanged = composer.changed(callback);
                int selected = this.index;
                // The non-short-circuit | makes both composer.changed calls run each time, so each
                // records its value for the next comparison.
                boolean changed = callbackChanged | composer.changed(selected);
                Object remembered = composer.rememberedValue();
                // On the first composition the slot holds Composer.Companion.getEmpty(), which
                // forces the callback to be created even when nothing changed.
                if (changed || remembered == Composer.Companion.getEmpty()) {
                    remembered = new IndexCallback(selected, 0, callback);
                    composer.updateRememberedValue(remembered);
                }
                Function0 function0 = (Function0) remembered;
                // Groups close in reverse order of opening: the inner remember group first, then
                // the outer group after clickable is built.
                composer.endReplaceGroup();
                Modifier clickable = app.coroutines.ModifierHelpers.clickable(modifier, function0);
                composer.endReplaceGroup();
                return clickable;
            }
            default: {
                Modifier modifier = (Modifier) a;
                Composer composer = (Composer) b;
                ((Number) c).intValue(); kotlin.jvm.internal.Intrinsics.checkNotNullParameter(modifier, "it"); composer.startReplaceGroup(
                        -625526001);
                composer.startReplaceGroup(1621833780);
                Function1 callback = this.items;
                boolean callbackChanged = composer.changed(callback);
                int selected = this.index;
                boolean changed = callbackChanged | composer.changed(selected);
                Object remembered = composer.rememberedValue();
                if (changed || remembered == Composer.Companion.getEmpty()) {
                    // Passes variant 1, which IndexCallback handles the same way as variant 0.
                    remembered = new IndexCallback(selected, 1, callback);
                    composer.updateRememberedValue(remembered);
                }
                Function0 function0 = (Function0) remembered;
                composer.endReplaceGroup();
                Modifier clickable = app.coroutines.ModifierHelpers.clickable(modifier, function0);
                composer.endReplaceGroup();
                return clickable;
            }
        }
    }
}
