/*
 * Composable lambdas for payment tab labels, selected by kind. invoke reads the Composer and the
 * change flags and may skip; otherwise kind 1 draws the text "Lifetime" and any other non-zero
 * kind draws "One Month" through Z2_2.b, each with a color from the W_2.a local and the l text
 * style of the h3_2.a local. Kind 0 draws nothing whether or not it skips.
 */
package app.payments;

import androidx.compose.material3.U_2;
import androidx.compose.material3.W_2;
import androidx.compose.material3.Z2_2;
import androidx.compose.material3.g3_2;
import androidx.compose.material3.h3_2;
import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

public final class LifetimeComposables implements Function2 {
    /**
     * The three shared instances cover kinds 0, 1 and 2, and ButtonStyles wraps each of them.
     */
    public static final LifetimeComposables b = new LifetimeComposables(0);
    public static final LifetimeComposables c = new LifetimeComposables(1);
    public static final LifetimeComposables d = new LifetimeComposables(2);
    public final int kind;

    public LifetimeComposables(int id) {
        kind = id;
    }

    @Override
    public final Object invoke(Object biv, Object iv) {
        p7.z_2 unit = p7.z_2.a;
        Composer composer = (Composer) biv;
        int intValue = ((Number) iv).intValue();
        switch (kind) {
            case 0:
                // Skipping happens only when the low two flag bits are exactly 2 and composer.y()
                // is true, in which case composer.e() runs and nothing is drawn; e.g. flags 6 give
                // 6 & 3 = 2 and may skip, while flags 7 give 3 and always draw.
                if ((intValue & 3) == 2) {
                    if (composer.y()) {
                        composer.e();
                        break;
                    }
                }
                break;
            case 1:
                if ((intValue & 3) == 2) {
                    if (composer.y()) {
                        composer.e();
                        break;
                    }
                }
                PaymentTab tab = PaymentTab.Lifetime;
                androidx.compose.ui.text.I textStyle = ((g3_2) composer.B(h3_2.a)).l;
                Z2_2.b("Lifetime", null, ((U_2) composer.B(W_2.a)).a, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, textStyle, composer, 6, 0, 65530);
                break;
            default:
                if ((intValue & 3) == 2) {
                    if (composer.y()) {
                        composer.e();
                        break;
                    }
                }
                PaymentTab tab2 = PaymentTab.Lifetime;
                androidx.compose.ui.text.I textStyle2 = ((g3_2) composer.B(h3_2.a)).l;
                Z2_2.b("One Month", null, ((U_2) composer.B(W_2.a)).a, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, textStyle2, composer, 6, 0, 65530);
        }
        return unit;
    }
}
