/*
 * Composes a label whose text is always a single space, light body-medium style built from the two
 * stored longs and sp(36). The stored string index never appears on screen. It only switches
 * alignment from alignRight to alignJustify when it is non-null and not blank. Variant 0 and every
 * other variant run the same steps: variant 0 breaks out of the switch into the block after it,
 * and the default branch returns from inside the switch.
 */
package app.ui.compose2;

import androidx.compose.material3.Typography;
import androidx.compose.material3.TypographyKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.text.style.TextAlign;

import kotlin.jvm.functions.Function2;

import kotlin.Unit;

public final class SpaceText implements Function2 {
    public final long items;
    public final int variant;
    public final Modifier state;
    public final long offset;
    public final String index;

    /**
     * The parameter names do not match the fields; arg goes to offset and onSurface goes to items,
     * and lightStyle takes them in that order.
     */
    public SpaceText(int color, long arg, long onSurface, Modifier onClick, String label) {
        this.variant = color;
        this.index = label;
        this.offset = arg;
        this.items = onSurface;
        this.state = onClick;
    }

    @Override // kotlin.jvm.functions.Function2
    public Object invoke(Object a, Object b) {
        switch (Integer.valueOf(this.variant).intValue()) {
            case 0:
                // Leaves the switch and runs the block below, which matches the default branch
                // step for step.
                break;
            default:
                // The branch is skipped only when the low two bits of b equal 2 and the composer
                // is skipping; for example, b = 2 or b = 6.
                if ((((Number) b).intValue() & 3) == 2 && ((Composer) a).getSkipping()) {
                    ((Composer) a).skipToGroupEnd();
                } else {
                    TextAlign alignment = LabelCalls.alignRight();
                    String string2 = this.index;
                    if (string2 != null) {
                        // A null or blank string keeps right alignment; "  " stays right and "x"
                        // becomes justify.
                        if (!kotlin.text.StringsKt.isBlank(string2)) {
                            alignment = LabelCalls.alignJustify();
                        }
                    }

                    Modifier modifier = this.state;

                    TextStyle textStyle = ((Typography) ((Composer) a).consume(TypographyKt.getLocalTypography())).getBodyMedium();
                    FontWeight l = FontWeight.Companion.getLight();
                    long lineHeight = LabelCalls.sp(36);
                    long items = this.items;

                    TextStyle style = LabelCalls.lightStyle(textStyle, this.offset, items, lineHeight);
                    // Passes 6 as the flags argument, while CountLabel and TextLabel pass 0.
                    LabelCalls.Label(" ", modifier, alignment, style, (Composer) a, 6);
                }
                return Unit.INSTANCE;
        }
        // Reached only from variant 0 through the break above.
        if ((((Number) b).intValue() & 3) == 2 && ((Composer) a).getSkipping()) {
            ((Composer) a).skipToGroupEnd();
        } else {
            TextAlign alignment = LabelCalls.alignRight();
            String string2 = this.index;
            if (string2 != null) {
                if (!kotlin.text.StringsKt.isBlank(string2)) {
                    alignment = LabelCalls.alignJustify();
                }
            }

            Modifier modifier = this.state;

            TextStyle textStyle = ((Typography) ((Composer) a).consume(TypographyKt.getLocalTypography())).getBodyMedium();
            FontWeight fontWeight = FontWeight.Companion.getLight();
            long lineHeight = LabelCalls.sp(36);
            long items = this.items;

            TextStyle style = LabelCalls.lightStyle(textStyle, this.offset, items, lineHeight);
            // Same call as in the default branch: a single space with flags 6.
            LabelCalls.Label(" ", modifier, alignment, style, (Composer) a, 6);
        }
        return Unit.INSTANCE;
    }
}
