/*
 * Draws the description text of a matching exercise when run with a Composer: bottom padding of
 * 16, the description color from ColorPalette and the theme's bodySmall style.
 */
package app.exercise.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.Unit;

import app.settings.ColorPalette;

import com.obletro.ai_domain.AiAppExerciseEntity;

import kotlin.jvm.functions.Function2;

public final class MatchingDescriptionContent implements Function2 {
    public final AiAppExerciseEntity.MatchingData data;

    public MatchingDescriptionContent(AiAppExerciseEntity.MatchingData data) {
        this.data = data;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer it = (Composer) obj;
        int changed = ((Number) obj2).intValue();
        // When the low two bits of the change mask equal 2 and the composer says it may skip,
        // nothing is drawn and the group is skipped whole.
        if ((changed & 3) == 2 && it.getSkipping()) {
            it.skipToGroupEnd();
        } else {
            Modifier modifier = app.selratro.ComposeCalls.paddingBottom(androidx.compose.ui.Modifier.Companion, 16.0f);
            String description = data.getDescription();
            // The text style is read from the current LocalTypography, so it follows whatever
            // MaterialTheme surrounds this content.
            androidx.compose.ui.text.TextStyle l = ((androidx.compose.material3.Typography) it.consume(androidx.compose.material3.TypographyKt.getLocalTypography())).getBodySmall();
            // The mask 48 is passed on as a fixed value for the StyledText call.
            app.selratro.ComposeCalls.StyledText(description, modifier, ColorPalette.descriptionTextColor(), l, it, 48);
        }
        return Unit.INSTANCE;
    }
}
