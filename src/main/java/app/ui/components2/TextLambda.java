package app.ui.components2;

import androidx.compose.material3.ColorScheme;
import androidx.compose.material3.ColorSchemeKt;
import androidx.compose.material3.Typography;
import androidx.compose.material3.TypographyKt;
import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

import app.tips.TranscriptUi;
import kotlin.Unit;

/**
 * Renders a text in one of two ways chosen by kind. Kind 0 draws the text with the primary color
 * from the current color scheme in headlineSmall style, and draws nothing when the text is null.
 * Any other kind passes the text to TranscriptUi.TranscriptCard. Both branches first honour
 * Compose's skip check.
 */
public final class TextLambda implements Function2 {
    public final int kind;
    public final String text;

    /**
     * Any value of i other than 0 selects the transcript card.
     */
    public TextLambda(String text, int i) {
        this.kind = i;
        this.text = text;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composer, Object changed) {
        switch (this.kind) {
            case 0:
                Composer composer2 = (Composer) composer;
                // With the low two bits of the mask equal to 2 and a skipping composer, the
                // previous output is kept and no text is drawn.
                if ((((Number) changed).intValue() & 3) == 2 && composer2.getSkipping()) {
                    composer2.skipToGroupEnd();
                } else if (this.text != null) {
                    // The color scheme and typography are read from the composition locals at call
                    // time, so a theme change shows up in the next call.
                    app.ui.compose2.LabelCalls.ColoredText(this.text, app.ui.compose2.LabelCalls.primary((ColorScheme) composer2.consume(ColorSchemeKt.getLocalColorScheme())), ((Typography) composer2.consume(TypographyKt.getLocalTypography())).getHeadlineSmall(), composer2, 0);
                }
                break;
            default:
                Composer composer3 = (Composer) composer;
                if ((((Number) changed).intValue() & 3) == 2 && composer3.getSkipping()) {
                    composer3.skipToGroupEnd();
                } else {
                    // The text is passed even when null, because this branch has no null check.
                    TranscriptUi.TranscriptCard(this.text, composer3, 0);
                }
                break;
        }
        return Unit.INSTANCE;
    }
}
