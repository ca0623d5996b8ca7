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
 * Draws offset in parentheses. index is never shown; it only picks the alignment.
 */
public final class CountLabel implements Function2 {
    public final long items;
    public final int offset;
    public final Modifier state;
    public final long variant;
    public final String index;

    public CountLabel(int color, long textColor, long arg, Modifier onClick, String label) {
        this.offset = color;
        this.index = label;
        this.variant = textColor;
        this.items = arg;
        this.state = onClick;
    }

    @Override // kotlin.jvm.functions.Function2
    public Object invoke(Object a, Object b) {
        Composer composer = (Composer) a;
        // With b = 6 (6 & 3 = 2) and composer.y() true, only composer.e() runs. b = 7 always
        // draws.
        if ((((Number) b).intValue() & 3) == 2 && composer.y()) {
            composer.e();
        } else {
            // offset 3 gives "(3)", and -3 gives "(-3)".
            String countText = new StringBuilder().append('(').append(this.offset).append(')').toString();

            // T0.h_2.b is kept when index is null or kotlin.text.i_2.E returns true for it;
            // otherwise T0.h_2.d is used.
            T0.h_2 alignment = T0.h_2.b;
            String text = this.index;
            if (text != null) {
                if (!kotlin.text.i_2.E(text)) {
                    alignment = T0.h_2.d;
                }
            }

            I textStyle = ((g3_2) composer.B(h3_2.a)).k;
            N0.i_2 weight = N0.i_2.l;
            long lineHeight = android.support.v4.media.session.a_2.G(36);
            // variant and items follow the base style, then N0.i_2.l and the G(36) value. The two
            // longs can be swapped without a compile error.
            I style = I.a(textStyle, this.variant, this.items, weight, null, null,
                    0, null, lineHeight, null, 16646136);

            Z2_2.b(countText, this.state, 0, 0, null, null, 0,
                    alignment, null, 0, 0, false,
                    0, 0, null, style, composer, 0, 0, 65276);
        }
        return Unit.INSTANCE;
    }
}
