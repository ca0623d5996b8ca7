package app.ui.compose2;

import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

import kotlin.Unit;

/**
 * Three shared instances cover variants 0, 1 and 2; any variant other than 0 or 1 takes the
 * default branch.
 */
public final class SpacerContent implements Function2 {
    public static final SpacerContent zeroPadding = new SpacerContent(0);
    public static final SpacerContent smallPadding = new SpacerContent(1);
    public static final SpacerContent iconSize = new SpacerContent(2);

    public final int variant;

    public SpacerContent(int variant) {
        this.variant = variant;
    }

    @Override // kotlin.jvm.functions.Function2
    public Object invoke(Object a, Object b) {
        // Drawing is skipped only when the low two bits of b equal 2 and composer.getSkipping() is true. For
        // example b = 6 gives 6 & 3 = 2, so only composer.skipToGroupEnd() runs.
        if ((((Number) b).intValue() & 3) == 2 && ((Composer) a).getSkipping()) {
            ((Composer) a).skipToGroupEnd();
        } else {
            switch (Integer.valueOf(variant).intValue()) {
                case 0:
                    SpacerKt.Spacer(SizeKt.fillMaxWidth(androidx.compose.ui.Modifier.Companion, 1.0f), (Composer) a, 0);
                    break;
                case 1:
                    // Same base modifier as variant 0, wrapped once more by a 36 dp bottom padding.
                    SpacerKt.Spacer(app.coroutines.ModifierHelpers.padding(SizeKt.fillMaxWidth(androidx.compose.ui.Modifier.Companion, 1.0f), 0.0f, 0.0f, 0.0f, 36), (Composer) a, 0);
                    break;
                default:
                    SpacerKt.Spacer(app.coroutines.ModifierHelpers.height(androidx.compose.ui.Modifier.Companion, resources.ResourceHelpers.dimension(2131165294, (Composer) a)), (Composer) a, 0);
                    break;
            }
        }
        return Unit.INSTANCE;
    }
}
