package app.ui.compose2;

import androidx.compose.foundation.layout.W_2;
import androidx.compose.foundation.layout.k0_2;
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
        // Drawing is skipped only when the low two bits of b equal 2 and composer.y() is true. For
        // example b = 6 gives 6 & 3 = 2, so only composer.e() runs.
        if ((((Number) b).intValue() & 3) == 2 && ((Composer) a).y()) {
            ((Composer) a).e();
        } else {
            switch (Integer.valueOf(variant).intValue()) {
                case 0:
                    W_2.c((Composer) a, k0_2.b(androidx.compose.ui.j.a, 1.0f));
                    break;
                case 1:
                    // Same base modifier as variant 0, wrapped once more by W_2.u.
                    W_2.c((Composer) a, W_2.u(k0_2.b(androidx.compose.ui.j.a, 1.0f), 0.0f, 0.0f, 0.0f, 36, 7));
                    break;
                default:
                    W_2.c((Composer) a, k0_2.d(androidx.compose.ui.j.a, j2.g_2.q(2131165294, (Composer) a)));
                    break;
            }
        }
        return Unit.INSTANCE;
    }
}
