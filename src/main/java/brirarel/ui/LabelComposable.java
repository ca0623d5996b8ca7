package brirarel.ui;

import androidx.compose.material3.Z2_2;
import androidx.compose.material3.g3_2;
import androidx.compose.material3.h3_2;
import androidx.compose.runtime.Composer;

import app.settings.ColorPalette;
import app.ui.common2.CommonUiHelpers;
import com.obletro.exam_simulator.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Both kinds draw the same exam_correct_answers label; kind only separates the two shared
 * instances.
 */
public final class LabelComposable implements Function2 {
    public static final LabelComposable defaultLabel = new LabelComposable(0);
    /**
     * Any kind other than 0 takes the default branch, which matches kind 0 exactly.
     */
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
                if ((((Number) obj2).intValue() & 3) == 2 && composer.y()) {
                    composer.e();
                } else {
                    androidx.compose.ui.j companion = androidx.compose.ui.j.a;
                    // 16 fills three of the four float slots in the next call; the second is 0.
                    float f = 16;
                    // Text colour is fixed to ColorPalette.textColor; the string is read as HTML
                    // with an empty format-argument array.
                    Z2_2.c(CommonUiHelpers.htmlStringResource(R.string.exam_correct_answers, new Object[0], composer, 0), androidx.compose.foundation.layout.W_2.u(companion, f, 0.0f, f, f, 2), ColorPalette.textColor, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, null, ((g3_2) composer.B(h3_2.a)).l, composer, 48, 131064);
                }
                return Unit.INSTANCE;
            default:
                Composer composer2 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer2.y()) {
                    composer2.e();
                } else {
                    androidx.compose.ui.j companion2 = androidx.compose.ui.j.a;
                    float f5 = 16;
                    Z2_2.c(CommonUiHelpers.htmlStringResource(R.string.exam_correct_answers, new Object[0], composer2, 0), androidx.compose.foundation.layout.W_2.u(companion2, f5, 0.0f, f5, f5, 2), ColorPalette.textColor, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, null, ((g3_2) composer2.B(h3_2.a)).l, composer2, 48, 131064);
                }
                return Unit.INSTANCE;
        }
    }
}
