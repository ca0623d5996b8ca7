package app.ui.compose2;

import androidx.compose.material3.Z2_2;
import androidx.compose.material3.g3_2;
import androidx.compose.material3.h3_2;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.I;

import kotlin.jvm.functions.Function2;

import kotlin.Unit;

/**
 * Draws a single space in the CountLabel style. index is never shown; it only chooses the
 * alignment.
 */
public final class SpaceText implements Function2 {
    public final long items;
    public final int variant;
    public final Modifier state;
    public final long offset;
    public final String index;

    public SpaceText(int color, long arg, long onSurface, Modifier onClick, String label) {
        this.variant = color;
        this.index = label;
        this.offset = arg;
        this.items = onSurface;
        this.state = onClick;
    }

    @Override // kotlin.jvm.functions.Function2
    public Object invoke(Object a, Object b) {
        // Variant 0 breaks out to the block after the switch, and every other variant runs the
        // default block. The two blocks are identical, so an edit to one must be copied to the
        // other.
        switch (Integer.valueOf(this.variant).intValue()) {
            case 0:
                break;
            default:
                // With b = 6 and composer.y() true, only composer.e() runs; otherwise the space is
                // drawn.
                if ((((Number) b).intValue() & 3) == 2 && ((Composer) a).y()) {
                    ((Composer) a).e();
                } else {
                    // Stays T0.h_2.b for a null index or one that kotlin.text.i_2.E accepts;
                    // T0.h_2.d otherwise.
                    T0.h_2 alignment = T0.h_2.b;
                    String string2 = this.index;
                    if (string2 != null) {
                        if (!kotlin.text.i_2.E(string2)) {
                            alignment = T0.h_2.d;
                        }
                    }

                    Modifier modifier = this.state;

                    I textStyle = ((g3_2) ((Composer) a).B(h3_2.a)).k;
                    N0.i_2 l = N0.i_2.l;
                    long lineHeight = android.support.v4.media.session.a_2.G(36);
                    long items = this.items;

                    I style = I.a(textStyle, this.offset, items, l, null, null,
                            0, null, lineHeight, null, 16646136);
                    // Passes 6 in the slot after the composer, where CountLabel and TextLabel pass
                    // 0.
                    Z2_2.b(" ", modifier, 0, 0, null, null, 0, alignment, null, 0, 0, false,
                            0, 0, null, style, (Composer) a, 6, 0, 65276);
                }
                return Unit.INSTANCE;
        }
        // Reached only from variant 0.
        if ((((Number) b).intValue() & 3) == 2 && ((Composer) a).y()) {
            ((Composer) a).e();
        } else {
            T0.h_2 alignment = T0.h_2.b;
            String string2 = this.index;
            if (string2 != null) {
                if (!kotlin.text.i_2.E(string2)) {
                    alignment = T0.h_2.d;
                }
            }

            Modifier modifier = this.state;

            I textStyle = ((g3_2) ((Composer) a).B(h3_2.a)).k;
            N0.i_2 fontWeight = N0.i_2.l;
            long lineHeight = android.support.v4.media.session.a_2.G(36);
            long items = this.items;

            I style = I.a(textStyle, this.offset, items, fontWeight, null, null,
                    0, null, lineHeight, null, 16646136);
            Z2_2.b(" ", modifier, 0, 0, null, null, 0, alignment, null, 0, 0, false, 0,
                    0, null, style, (Composer) a, 6, 0, 65276);
        }
        return Unit.INSTANCE;
    }
}
