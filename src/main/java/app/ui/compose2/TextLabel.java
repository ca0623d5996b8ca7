/*
 * Composes a label showing the stored string index in light body-medium style, built from the two
 * stored longs and sp(36). Alignment comes from a different string, offset: alignJustify when it
 * is non-null and not blank, otherwise alignRight. The displayed text and the string that decides
 * alignment are therefore independent of each other.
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

public final class TextLabel implements Function2 {
    public final long variant;
    public final Modifier items;
    public final String index;
    public final long state;
    public final String offset;

    /**
     * The parameter names do not match the fields; qhead goes to state, minioAddress becomes the
     * displayed text in index and dialogType goes to items as the Modifier.
     */
    public TextLabel(String questionName, long headButtonBackgroundColor, long qhead, String minioAddress, Modifier dialogType) {
        this.offset = questionName;
        this.variant = headButtonBackgroundColor;
        this.state = qhead;
        this.index = minioAddress;
        this.items = dialogType;
    }

    @Override // kotlin.jvm.functions.Function2
    public Object invoke(Object a, Object b) {
        // Composition is skipped only when the low two bits of b equal 2 and the composer is
        // skipping.
        if ((((Number) b).intValue() & 3) == 2 && ((Composer) a).getSkipping()) {
            ((Composer) a).skipToGroupEnd();
        } else {

            TextAlign alignment = LabelCalls.alignRight();
            String string2 = this.offset;
            // Only offset decides alignment; for example, offset null gives right even when index
            // holds text.
            if (string2 != null) {
                if (!kotlin.text.StringsKt.isBlank(string2)) {
                    alignment = LabelCalls.alignJustify();
                }
            }

            TextStyle textStyle = ((Typography) ((Composer) a).consume(TypographyKt.getLocalTypography())).getBodyMedium();
            FontWeight fontWeight = FontWeight.Companion.getLight();
            long lineHeight = LabelCalls.sp(36);
            long qheadButtonBackgroundColor = this.state;

            // The long in variant is the first color argument and state the second, matching how
            // CountLabel and SpaceText order their two longs.
            TextStyle style = LabelCalls.lightStyle(textStyle, this.variant, qheadButtonBackgroundColor, lineHeight);
            String string22 = this.index;

            // index is passed unchanged with no null check here, and the flags argument is 0.
            LabelCalls.Label(string22, this.items, alignment, style, (Composer) a, 0);
        }
        return Unit.INSTANCE;
    }
}
