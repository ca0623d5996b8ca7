/*
 * Three shared Compose content functions that render nothing. invoke casts its first argument to a
 * Composer and its second to a Number. Each kind, whether 0, 1 or any other, runs the same skip
 * check and returns Unit, so the instances differ only in the kind they carry.
 */
package app.ui.content;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

import kotlin.Unit;

public final class ComposableContent implements Function2 {
    public static final ComposableContent INSTANCE_0 = new ComposableContent(0);
    public static final ComposableContent INSTANCE_1 = new ComposableContent(1);
    public static final ComposableContent INSTANCE_2 = new ComposableContent(2);
    public final int kind;

    public ComposableContent(int i) {
        this.kind = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                Composer rowScope = (Composer) obj;
                // Only the low two bits of the flag count. For 6, 6 & 3 = 2, so a skipping
                // composer jumps to the group end; for 3 it does not, and nothing else happens
                // either way.
                if ((((Number) obj2).intValue() & 3) == 2 && rowScope.getSkipping()) {
                    rowScope.skipToGroupEnd();
                }
                return kotlin.Unit.INSTANCE;
            case 1:
                Composer rowScope2 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && rowScope2.getSkipping()) {
                    rowScope2.skipToGroupEnd();
                }
                return kotlin.Unit.INSTANCE;
            default:
                Composer rowScope3 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && rowScope3.getSkipping()) {
                    rowScope3.skipToGroupEnd();
                }
                return kotlin.Unit.INSTANCE;
        }
    }
}
