/*
 * Composable content that draws the string resource exam_correct_answers as HTML-styled text in
 * the theme's body-small style, padded with the values 16, 0, 16 and 16. Two shared instances
 * exist, one per kind. Both branches of invoke draw the same text, so the kind only tells the
 * instances apart.
 */
package brirarel.ui;

import androidx.compose.material3.Typography;
import androidx.compose.material3.TypographyKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import app.settings.ColorPalette;
import app.selratro.ComposeCalls;
import app.ui.components2.StyledLabelKt;
import com.obletro.exam_simulator.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class LabelComposable implements Function2 {
    /**
     * TitleComposables wraps defaultLabel and SubtitleComposables wraps alternateLabel, so these
     * two instances are reused instead of being built per composition.
     */
    public static final LabelComposable defaultLabel = new LabelComposable(0);
    public static final LabelComposable alternateLabel = new LabelComposable(1);
    public final int kind;

    public LabelComposable(int i9) {
        this.kind = i9;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                Composer composer = (Composer) obj;
                // Skip when the parameters are unchanged and the composer allows skipping
                if ((((Number) obj2).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    Modifier companion = Modifier.Companion;
                    // One float, 16, supplies three of the four padding values, and the second
                    // value is 0.
                    float f = 16;
                    // Typography is read from LocalTypography through composer.consume, so the
                    // body-small style follows the nearest provided theme. The empty Object array
                    // means the string gets no format arguments.
                    ComposeCalls.StyledText(StyledLabelKt.htmlStringResource(R.string.exam_correct_answers, new Object[0], composer, 0), ComposeCalls.padding(companion, f, 0.0f, f, f), ColorPalette.textColor(), ((Typography) composer.consume(TypographyKt.getLocalTypography())).getBodySmall(), composer, 48);
                }
                return Unit.INSTANCE;
            // Any kind other than 0 runs this branch, which matches kind 0 step for step. Changing
            // the text for one instance means changing only its own branch.
            default:
                Composer composer2 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer2.getSkipping()) {
                    composer2.skipToGroupEnd();
                } else {
                    Modifier companion2 = Modifier.Companion;
                    float f5 = 16;
                    ComposeCalls.StyledText(StyledLabelKt.htmlStringResource(R.string.exam_correct_answers, new Object[0], composer2, 0), ComposeCalls.padding(companion2, f5, 0.0f, f5, f5), ColorPalette.textColor(), ((Typography) composer2.consume(TypographyKt.getLocalTypography())).getBodySmall(), composer2, 48);
                }
                return Unit.INSTANCE;
        }
    }
}
