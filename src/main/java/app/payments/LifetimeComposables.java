/*
 * Composable lambdas for payment tab labels, selected by kind. invoke reads the Composer and the
 * change flags and may skip; otherwise kind 1 draws the text "Lifetime" and any other non-zero
 * kind draws "One Month" through material3's Text, each in the theme's primary colour and its
 * bodySmall text style. Kind 0 draws nothing whether or not it skips.
 */
package app.payments;

import androidx.compose.material3.MaterialTheme;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.TextStyle;

import app.selratro.ComposeCalls;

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
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        Composer composer = (Composer) biv;
        int intValue = ((Number) iv).intValue();
        switch (kind) {
            case 0:
                // Skipping happens only when the low two flag bits are exactly 2 and composer.getSkipping()
                // is true, in which case composer.skipToGroupEnd() runs and nothing is drawn; e.g. flags 6 give
                // 6 & 3 = 2 and may skip, while flags 7 give 3 and always draw.
                if ((intValue & 3) == 2) {
                    if (composer.getSkipping()) {
                        composer.skipToGroupEnd();
                        break;
                    }
                }
                break;
            case 1:
                if ((intValue & 3) == 2) {
                    if (composer.getSkipping()) {
                        composer.skipToGroupEnd();
                        break;
                    }
                }
                PaymentTab tab = PaymentTab.Lifetime;
                TextStyle textStyle = MaterialTheme.INSTANCE.getTypography(composer, 6).getBodySmall();
                ComposeCalls.StyledText("Lifetime", Modifier.Companion, ComposeCalls.primary(MaterialTheme.INSTANCE.getColorScheme(composer, 6)), textStyle, composer, 6);
                break;
            default:
                if ((intValue & 3) == 2) {
                    if (composer.getSkipping()) {
                        composer.skipToGroupEnd();
                        break;
                    }
                }
                PaymentTab tab2 = PaymentTab.Lifetime;
                TextStyle textStyle2 = MaterialTheme.INSTANCE.getTypography(composer, 6).getBodySmall();
                ComposeCalls.StyledText("One Month", Modifier.Companion, ComposeCalls.primary(MaterialTheme.INSTANCE.getColorScheme(composer, 6)), textStyle2, composer, 6);
        }
        return unit;
    }
}
