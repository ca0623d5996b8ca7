package app.taskui;

import androidx.compose.material3.U_2;
import androidx.compose.material3.W_2;
import androidx.compose.material3.Z2_2;
import androidx.compose.material3.g3_2;
import androidx.compose.material3.h3_2;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.text.I;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * One class backs three fixed lambdas. Variant 0 draws nothing, and variants 1 and 2 each draw a
 * title text.
 */
public final class ContentLambda implements Function2 {
    /**
     * Shared instances; TaskLambdas wraps these rather than creating new ones.
     */
    public static final ContentLambda EMPTY = new ContentLambda(0);
    public static final ContentLambda TASK_ONE_TITLE = new ContentLambda(1);
    public static final ContentLambda TASK_TWO_TITLE = new ContentLambda(2);
    public final int variant;

    public ContentLambda(int i) {
        this.variant = i;
    }

    @Override
    public final Object invoke(Object value, Object value2) {
        switch (this.variant) {
            case 0: {
                Composer composer = (Composer) value;
                // Nothing changed and skipping is allowed: skip the group
                if ((((Number) value2).intValue() & 3) == 2 && composer.y()) {
                    composer.e();
                }
                return Unit.INSTANCE;
            }
            case 1: {
                Composer composer1 = (Composer) value;
                // This is the same skip test as variant 0, and it draws only when the group cannot
                // be skipped.
                if ((((Number) value2).intValue() & 3) == 2 && composer1.y()) {
                    composer1.e();
                } else {
                    String text1 = "Task 1";
                    I style1 = ((g3_2) composer1.B(h3_2.a)).k;
                    // Color and style come from two composition locals; only the text differs
                    // between variants 1 and 2.
                    Z2_2.b(text1, null, ((U_2) composer1.B(W_2.a)).a, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, style1, composer1, 6, 0, 65530);
                }
                return Unit.INSTANCE;
            }
            // Covers variant 2 and any other value.
            default: {
                Composer composer2 = (Composer) value;
                if ((((Number) value2).intValue() & 3) == 2 && composer2.y()) {
                    composer2.e();
                } else {
                    String text2 = "Task 2";
                    I style2 = ((g3_2) composer2.B(h3_2.a)).k;
                    Z2_2.b(text2, null, ((U_2) composer2.B(W_2.a)).a, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, style2, composer2, 6, 0, 65530);
                }
                return Unit.INSTANCE;
            }
        }
    }
}
