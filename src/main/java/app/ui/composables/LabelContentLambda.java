package app.ui.composables;

import androidx.compose.material3.Z2_2;
import androidx.compose.material3.g3_2;
import androidx.compose.material3.h3_2;
import androidx.compose.material3.y1_2;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.ZIndexElement;
import androidx.compose.ui.text.I;

import app.referrer.ReferrerServiceHelper;
import app.settings.ColorPalette;
import app.ui.components2.CompletionTextFields;

import common.Unit;

import fonts.FontStyleValue;
import fonts.FontWeightValues;

import kotlin.jvm.functions.Function2;

import modifiers.ModifierHelpers;

import resources.ResourceHelpers;

/**
 * Holds one long that most branches use as a text color; kind 0 instead treats it as an elapsed
 * value to format. Unlike the other lambdas here, invoke reads p2 as changed bits.
 */
public final class LabelContentLambda implements Function2 {
    // Selects which composable invoke renders.
    public final int kind;
    public final long text;

    public LabelContentLambda(long textColor, int i) {
        kind = i;
        text = textColor;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        switch (kind) {
            case 2: {
                Composer $composer = (Composer) p1;
                int $changed$iv = ((Number) p2).intValue();
                // Skip rule: when the low two bits of p2 equal 2 and $composer.y() is true,
                // nothing is emitted and $composer.e() is called. For example p2 = 6 has low bits
                // 2 and may skip, while p2 = 7 always renders.
                if (($changed$iv & 3) == 2 && $composer.y()) {
                    $composer.e();
                } else {
                    // Cases 1 and 2 render identically, with a single space as text and constant
                    // arguments 48 and 1.
                    CompletionTextFields.FillWidthText(null, " ", text, $composer, 48, 1);
                }
                return Unit.INSTANCE;
            }
            case 1: {
                Composer $composer = (Composer) p1;
                int $changed$iv = ((Number) p2).intValue();
                if (($changed$iv & 3) == 2 && $composer.y()) {
                    $composer.e();
                } else {
                    CompletionTextFields.FillWidthText(null, " ", text, $composer, 48, 1);
                }
                return Unit.INSTANCE;
            }
            case 0: {
                Composer $composer = (Composer) p1;
                int $changed$iv$iv$iv$iv$iv = ((Number) p2).intValue();
                if (($changed$iv$iv$iv$iv$iv & 3) == 2 && $composer.y()) {
                    $composer.e();
                } else {
                    // Here text is passed to formatElapsed rather than used as a color. The
                    // resulting label is drawn in ColorPalette.labelColor.
                    String hint = ReferrerServiceHelper.formatElapsed(text);
                    g3_2 material3 = (g3_2) $composer.B(h3_2.a);
                    I textStyle = I.a(material3.l, 0L, 0L, null, new FontStyleValue(1), null, 0L, null, 0L, null, 16777207);
                    FontWeightValues fontWeight = FontWeightValues.EMPHASIS;
                    Z2_2.b(hint, null, ColorPalette.labelColor, 0L, null, fontWeight, 0L, null, null, 0L, 0, false, 0, 0, null, textStyle, $composer, 196608, 0, 65498);

                }
                return Unit.INSTANCE;
            }
            default: {
                Composer $composer = (Composer) p1;
                int $changed$iv = ((Number) p2).intValue();
                if (($changed$iv & 3) == 2 && $composer.y()) {
                    $composer.e();
                } else {
                    // The default branch passes text to y1_2.c inside a modifier built with
                    // fraction 0.9F.
                    y1_2.c(androidx.compose.foundation.layout.k0_2.j(ModifierHelpers.fillFraction(androidx.compose.foundation.layout.W_2.u(new ZIndexElement(1.0F),
                            0.0F, ResourceHelpers.dimension(2131165326, $composer), 0.0F, 0.0F, 13), 0.9F), 28), text, 0.0F, 0L, 0,
                            $composer, 0, 28);
                }
                return Unit.INSTANCE;
            }
        }
    }
}
