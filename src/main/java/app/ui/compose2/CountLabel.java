/*
 * Composes one label showing the stored int in parentheses, so offset 3 is shown as "(3)". The
 * stored string index is never displayed. It only switches the alignment from alignRight to
 * alignJustify when it is non-null and not blank. The style comes from LabelCalls.lightStyle, fed
 * with the theme's body-medium style, the two stored longs and sp(36).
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

public final class CountLabel implements Function2 {
    public final long items;
    public final int offset;
    public final Modifier state;
    public final long variant;
    public final String index;

    /**
     * The names of the constructor parameters do not match the fields; assignment order decides,
     * so textColor goes to variant and arg goes to items.
     */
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
        // Composition is skipped only when the low two bits of b equal 2 and the composer is
        // skipping; for example, b = 6 skips.
        if ((((Number) b).intValue() & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            String countText = new StringBuilder().append('(').append(this.offset).append(')').toString();

            TextAlign alignment = LabelCalls.alignRight();
            String text = this.index;
            // A null or blank index keeps right alignment; "  " stays right and "a" becomes
            // justify.
            if (text != null) {
                if (!kotlin.text.StringsKt.isBlank(text)) {
                    alignment = LabelCalls.alignJustify();
                }
            }

            TextStyle textStyle = ((Typography) composer.consume(TypographyKt.getLocalTypography())).getBodyMedium();
            FontWeight weight = FontWeight.Companion.getLight();
            long lineHeight = LabelCalls.sp(36);
            TextStyle style = LabelCalls.lightStyle(textStyle, this.variant, this.items, lineHeight);

            // Passes 0 as the flags argument, unlike SpaceText, which passes 6.
            LabelCalls.Label(countText, this.state, alignment, style, composer, 0);
        }
        return Unit.INSTANCE;
    }
}
