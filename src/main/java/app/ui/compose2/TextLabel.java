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
 * offset only chooses the alignment, index is the text drawn, and items is the Modifier.
 */
public final class TextLabel implements Function2 {
    public final long variant;
    public final Modifier items;
    public final String index;
    public final long state;
    public final String offset;

    public TextLabel(String questionName, long headButtonBackgroundColor, long qhead, String minioAddress, Modifier dialogType) {
        this.offset = questionName;
        this.variant = headButtonBackgroundColor;
        this.state = qhead;
        this.index = minioAddress;
        this.items = dialogType;
    }

    @Override // kotlin.jvm.functions.Function2
    public Object invoke(Object a, Object b) {
        if ((((Number) b).intValue() & 3) == 2 && ((Composer) a).y()) {
            ((Composer) a).e();
        } else {

            // T0.h_2.d applies only when offset is non-null and kotlin.text.i_2.E returns false
            // for it. A null offset keeps T0.h_2.b.
            T0.h_2 alignment = T0.h_2.b;
            String string2 = this.offset;
            if (string2 != null) {
                if (!kotlin.text.i_2.E(string2)) {
                    alignment = T0.h_2.d;
                }
            }

            I textStyle = ((g3_2) ((Composer) a).B(h3_2.a)).k;
            N0.i_2 fontWeight = N0.i_2.l;
            long lineHeight = android.support.v4.media.session.a_2.G(36);
            long qheadButtonBackgroundColor = this.state;

            // variant comes before state. Both are long, so swapping them still compiles.
            I style = I.a(textStyle, this.variant, qheadButtonBackgroundColor, fontWeight, null, null,
                    0, null, lineHeight, null, 16646136);
            String string22 = this.index;

            // index is passed as is, with no fallback text when it is null.
            Z2_2.b(string22, this.items, 0, 0, null, null, 0, alignment, null, 0, 0, false,
                    0, 0, null, style, (Composer) a, 0, 0, 65276);
        }
        return Unit.INSTANCE;
    }
}
