/*
 * Composable bodies for task tab labels: one class with three shared instances, chosen by variant.
 * Variant 0 draws nothing. Variants 1 and 2 draw Task 1 and Task 2 through LabelCalls.ColoredText,
 * in the theme's bodyMedium style and the primary color of the current color scheme. TaskLambdas
 * wraps each instance as a composable lambda.
 */
package app.taskui;

import androidx.compose.material3.ColorScheme;
import androidx.compose.material3.ColorSchemeKt;
import androidx.compose.material3.Typography;
import androidx.compose.material3.TypographyKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.text.TextStyle;

import app.ui.compose2.LabelCalls;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ContentLambda implements Function2 {
    public static final ContentLambda EMPTY = new ContentLambda(0);
    public static final ContentLambda TASK_ONE_TITLE = new ContentLambda(1);
    public static final ContentLambda TASK_TWO_TITLE = new ContentLambda(2);
    /**
     * 0 selects the empty body and 1 the Task 1 label; any other value takes the default branch
     * and draws Task 2.
     */
    public final int variant;

    public ContentLambda(int i) {
        this.variant = i;
    }

    @Override
    public final Object invoke(Object value, Object value2) {
        // value must be the Composer and value2 the changed flags as a Number; any other type
        // throws ClassCastException.
        switch (this.variant) {
            case 0: {
                Composer composer = (Composer) value;
                // Nothing changed and skipping is allowed: skip the group
                if ((((Number) value2).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 1: {
                Composer composer1 = (Composer) value;
                // The body is skipped only when the low two bits of the flags are exactly 2 and
                // the composer allows skipping. For example, flags 2 or 6 can skip, while flags 0
                // or 3 always draw.
                if ((((Number) value2).intValue() & 3) == 2 && composer1.getSkipping()) {
                    composer1.skipToGroupEnd();
                } else {
                    String text1 = "Task 1";
                    // Typography and color scheme are read from composition locals on each run, so
                    // a theme change reaches the label.
                    TextStyle style1 = ((Typography) composer1.consume(TypographyKt.getLocalTypography())).getBodyMedium();
                    LabelCalls.ColoredText(text1, LabelCalls.primary((ColorScheme) composer1.consume(ColorSchemeKt.getLocalColorScheme())), style1, composer1, 0);
                }
                return Unit.INSTANCE;
            }
            default: {
                Composer composer2 = (Composer) value;
                if ((((Number) value2).intValue() & 3) == 2 && composer2.getSkipping()) {
                    composer2.skipToGroupEnd();
                } else {
                    String text2 = "Task 2";
                    TextStyle style2 = ((Typography) composer2.consume(TypographyKt.getLocalTypography())).getBodyMedium();
                    LabelCalls.ColoredText(text2, LabelCalls.primary((ColorScheme) composer2.consume(ColorSchemeKt.getLocalColorScheme())), style2, composer2, 0);
                }
                return Unit.INSTANCE;
            }
        }
    }
}
