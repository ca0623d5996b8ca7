/*
 * Holds every argument of a_2.b and replays that single call when invoked as a Function2 with a
 * Composer. There is only one code path. The second argument is only checked to be an Integer, and
 * the flags passed down come from the stored changed value with its lowest bit set, run through
 * Q.d_2.O.
 */
package app.ui.compose2;

import Q.b0_2;

import androidx.compose.runtime.Composer;

import java.util.ArrayList;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import p7.z_2;

public final class ListItemContent implements Function2 {
    public final long color;
    public final boolean enabled;
    public final Function1 flags;
    public final boolean index;
    public final long items;
    public final String offset;
    public final int state;
    public final b0_2 smallPadding;
    public final ArrayList variant;
    public final int changed;

    /**
     * The parameter names do not match the fields; the smallPadding argument lands in items and
     * bl2 lands in index.
     */
    public ListItemContent(ArrayList arrayList, b0_2 smallSize, long spacing, boolean bl, int weight, long smallPadding, boolean bl2, String label, Function1 onClick, int flags) {
        this.variant = arrayList;
        this.smallPadding = smallSize;
        this.color = spacing;
        this.enabled = bl;
        this.state = weight;
        this.items = smallPadding;
        this.index = bl2;
        this.offset = label;
        this.flags = onClick;
        this.changed = flags;
    }

    @Override // kotlin.jvm.functions.Function2
    public Object invoke(Object a, Object b) {
        Composer composer = (Composer) a;
        ((Integer) b).getClass();

        // For example, stored changed 0 becomes 1 before Q.d_2.O.
        int flags = Q.d_2.O(this.changed | 1);
        ArrayList arrayList = this.variant;
        b0_2 smallSize = this.smallPadding;
        long l = this.color;
        boolean bl = this.enabled;
        int n = this.state;
        long l2 = this.items;
        boolean bl2 = this.index;
        String string2 = this.offset;
        Function1 function1 = this.flags;

        // Arguments go in the same order the constructor received them, so adding one means
        // changing the constructor, a field and this call together.
        android.support.v4.media.session.a_2.b(arrayList, smallSize, l, bl, n, l2, bl2, string2, function1, composer, flags);
        return z_2.a;
    }
}
