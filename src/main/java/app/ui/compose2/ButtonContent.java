/*
 * Packs the arguments of one of two composable calls into a Function2, so the call can be replayed
 * later with a Composer and an Integer. The constructor used sets variant, and variant picks the
 * call made in invoke. Variant 1 comes from the first constructor and feeds
 * ActionSheetContent.render. Variant 0 comes from the second constructor and feeds a_2.a with a
 * list, a b0_2 and a Function1. Several fields hold different types per variant, so the casts in
 * invoke only succeed while variant matches the constructor that filled them.
 */
package app.ui.compose2;

import Q.b0_2;

import androidx.compose.runtime.Composer;

import java.io.Serializable;
import java.util.ArrayList;

import kotlin.Function;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import p7.z_2;

import sheet.ActionSheetContent;

public final class ButtonContent implements Function2 {
    public ButtonContent(String string2, long l, boolean bl, int item, long size, String label, Function2 fontWeight, Function0 color, int n) {
        // Variant 1 selects the ActionSheetContent.render branch, which is the default case of
        // invoke.
        this.variant = 1;
        this.offset = string2;
        this.color = l;
        this.enabled = bl;
        this.state = item;
        this.items = size;
        this.index = label;
        this.smallPadding = fontWeight;
        this.flags = color;
    }

    public final long color;
    public final boolean enabled;
    /**
     * Holds a Function0 for variant 1 or a Function1 for variant 0; invoke casts it to match.
     */
    public final Function flags;
    /**
     * Declared Serializable so it can hold the ArrayList of variant 0 or the String label of
     * variant 1.
     */
    public final Serializable index;
    public final long items;
    public final String offset;
    public final int state;
    public final int variant;
    /**
     * Holds a Function2 for variant 1 or a b0_2 for variant 0.
     */
    public final Object smallPadding;

    public ButtonContent(ArrayList arrayList, b0_2 smallSize, long spacing, int weight, long smallPadding, boolean bl, String fontWeight, Function1 onClick, int label) {
        // Variant 0 selects the a_2.a branch in invoke.
        this.variant = 0;
        this.index = arrayList;
        this.smallPadding = smallSize;
        this.color = spacing;
        this.state = weight;
        this.items = smallPadding;
        this.enabled = bl;
        this.offset = fontWeight;
        this.flags = onClick;
    }

    @Override // kotlin.jvm.functions.Function2
    public Object invoke(Object a, Object b) {
        // The second argument is only checked to be an Integer; its value never reaches the flags
        // passed down.
        switch (Integer.valueOf(this.variant).intValue()) {
            case 0: {
                ((Integer) b).getClass();
                // The flags come from the fixed value 3073 run through Q.d_2.O, not from the
                // caller's argument.
                int n = Q.d_2.O(3073);
                android.support.v4.media.session.a_2.a((ArrayList) this.index, (b0_2) this.smallPadding, this.color, this.state, this.items, this.enabled, this.offset, (Function1) this.flags, (Composer) a, n);
                return z_2.a;
            }
            default: {
                ((Integer) b).getClass();
                // This branch derives its flags from the fixed value 1.
                int flags = Q.d_2.O(1);
                String string2 = this.offset;
                Function2 item = (Function2) this.smallPadding;
                Function0 function0 = (Function0) this.flags;

                ActionSheetContent.render(string2, this.color, this.enabled, this.state, this.items, (String) this.index, item, function0, (Composer) a, flags);
                return z_2.a;
            }
        }
    }
}
