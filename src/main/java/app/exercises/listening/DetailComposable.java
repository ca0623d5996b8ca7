/*
 * Holds the ten arguments for LayoutPlaceLambda.DetailSection, and each invocation repeats that
 * call with the Composer it receives. The stored changed value has bit 0 set and is run through
 * ComposeHelpers.updateChangedFlags. The other eight values and defaults are passed through
 * unchanged.
 */
package app.exercises.listening;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;

import compose.ComposeHelpers;
import colors.ColorValue;

import java.util.List;

import kotlin.jvm.functions.Function2;

public final class DetailComposable implements Function2 {
    public final MutableState state;
    public final String title;
    public final int index;
    public final Integer iconRes;
    public final androidx.compose.ui.text.AnnotatedString text;
    public final ColorValue color;
    public final String hint;
    public final List items;
    public final int changed;
    public final int defaults;

    public DetailComposable(MutableState mutableState, String str, int index, Integer num, androidx.compose.ui.text.AnnotatedString text, ColorValue colorValue, String str2, List list, int changed, int defaults) {
        this.state = mutableState;
        this.title = str;
        this.index = index;
        this.iconRes = num;
        this.text = text;
        this.color = colorValue;
        this.hint = str2;
        this.items = list;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // Bit 0 is forced on before conversion: a stored changed of 4 becomes 5, while an odd
        // value such as 5 stays 5.
        int flags = ComposeHelpers.updateChangedFlags(this.changed | 1);
        MutableState mutableState = this.state;
        List list = this.items;
        int defaults = this.defaults;
        LayoutPlaceLambda.DetailSection(mutableState, this.title, this.index, this.iconRes, this.text, this.color, this.hint, list, composer, flags, defaults);
        return kotlin.Unit.INSTANCE;
    }
}
