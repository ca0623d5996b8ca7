/*
 * Wraps four small text or indicator composables as Function2 content, all driven by one captured
 * long. Unlike the other content lambdas here, invoke reads the change mask from its second
 * argument and skips the whole body when the composer reports it can skip. Otherwise kind 0 shows
 * the value formatted as elapsed time in styled italic text. Kinds 1 and 2 show a single-space
 * text coloured by the value, and any other kind shows a progress indicator in that colour.
 */
package app.ui.composables;

import androidx.compose.material3.MaterialTheme;
import androidx.compose.material3.Typography;
import androidx.compose.ui.Modifier;
import app.selratro.ComposeCalls;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.ZIndexElement;
import androidx.compose.ui.text.TextStyle;

import app.referrer.ReferrerServiceHelper;
import app.settings.ColorPalette;
import app.ui.components2.CompletionTextFields;

import kotlin.Unit;

import app.shorts.ui.CheckButtonCalls;
import theme.FontWeightValues;

import kotlin.jvm.functions.Function2;

import androidx.compose.ui.text.font.FontWeight;

import resources.ResourceHelpers;

public final class LabelContentLambda implements Function2 {
    // Selects which composable invoke renders.
    public final int kind;
    /**
     * The same long serves as a colour for kinds 1, 2 and default, and as the input to
     * ReferrerServiceHelper.formatElapsed for kind 0.
     */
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
                // p2 must be a Number, since it carries the change mask the caller passes in. A
                // null or non-Number p2 throws here.
                int $changed$iv = ((Number) p2).intValue();
                // Skip rule: when the low two bits of p2 equal 2 and the composer is skipping,
                // nothing is emitted and the group is skipped. For example p2 = 6 has low bits
                // 2 and may skip, while p2 = 7 always renders.
                if (($changed$iv & 3) == 2 && $composer.getSkipping()) {
                    $composer.skipToGroupEnd();
                } else {
                    CompletionTextFields.FillWidthText(null, " ", text, $composer, 48, 1);
                }
                return Unit.INSTANCE;
            }
            case 1: {
                Composer $composer = (Composer) p1;
                int $changed$iv = ((Number) p2).intValue();
                // This is the same skip test as kind 2, and the branch body is identical too.
                if (($changed$iv & 3) == 2 && $composer.getSkipping()) {
                    $composer.skipToGroupEnd();
                } else {
                    CompletionTextFields.FillWidthText(null, " ", text, $composer, 48, 1);
                }
                return Unit.INSTANCE;
            }
            case 0: {
                Composer $composer = (Composer) p1;
                int $changed$iv$iv$iv$iv$iv = ((Number) p2).intValue();
                if (($changed$iv$iv$iv$iv$iv & 3) == 2 && $composer.getSkipping()) {
                    $composer.skipToGroupEnd();
                } else {
                    String hint = ReferrerServiceHelper.formatElapsed(text);
                    // Typography is read from the current MaterialTheme, so the hint follows the
                    // theme's bodySmall style, made italic and given the emphasis weight.
                    Typography material3 = MaterialTheme.INSTANCE.getTypography($composer, 0);
                    TextStyle textStyle = LabelCalls.italic(material3.getBodySmall());
                    FontWeight fontWeight = FontWeightValues.INSTANCE.getEmphasis();
                    // The colour here comes from ColorPalette.labelColor(), not from text, which
                    // in this branch is only the formatted value.
                    ComposeCalls.StyledText(hint, Modifier.Companion, ColorPalette.labelColor(), CheckButtonCalls.weightedStyle(textStyle, fontWeight), $composer, 0);

                }
                return Unit.INSTANCE;
            }
            default: {
                Composer $composer = (Composer) p1;
                int $changed$iv = ((Number) p2).intValue();
                if (($changed$iv & 3) == 2 && $composer.getSkipping()) {
                    $composer.skipToGroupEnd();
                } else {
                    // The default branch draws a progress indicator in text's colour, in a
                    // modifier built with fraction 0.9F.
                    LabelCalls.ProgressIndicator(ComposeCalls.size(LabelCalls.fillWidth(ComposeCalls.padding(new ZIndexElement(1.0F),
                            0.0F, ResourceHelpers.dimension(2131165326, $composer), 0.0F, 0.0F), 0.9F), 28), text,
                            $composer, 0);
                }
                return Unit.INSTANCE;
            }
        }
    }
}
