/*
 * Captures the arguments for LayoutPlaceLambda.TextSection and replays that call with the composer
 * it receives. It forwards state, position, total and text unchanged.
 */
package app.exercises.listening;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;

import compose.ComposeHelpers;

import kotlin.jvm.functions.Function2;

public final class TextComposable implements Function2 {
    public final MutableState state;
    public final int position;
    public final int total;
    public final androidx.compose.ui.text.AnnotatedString text;
    public final int changed;

    public TextComposable(MutableState mutableState, int position, int total, androidx.compose.ui.text.AnnotatedString text, int changed) {
        this.state = mutableState;
        this.position = position;
        this.total = total;
        this.text = text;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // Bit 0 is forced on before ComposeHelpers.updateChangedFlags: a stored changed of 0
        // becomes 1 and 8 becomes 9, while 9 stays 9.
        int flags = ComposeHelpers.updateChangedFlags(this.changed | 1);
        MutableState mutableState = this.state;
        androidx.compose.ui.text.AnnotatedString text = this.text;
        LayoutPlaceLambda.TextSection(mutableState, this.position, this.total, text, composer, flags);
        return kotlin.Unit.INSTANCE;
    }
}
