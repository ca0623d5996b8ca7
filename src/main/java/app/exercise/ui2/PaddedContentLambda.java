package app.exercise.ui2;

import androidx.compose.runtime.Composer;

import app.selratro.ComposeCalls;
import app.ui.credits.CreditsFooter;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Shared Function2 that draws the credits footer inside the padded modifier; it keeps no state, so
 * the one INSTANCE serves every caller.
 */
public final class PaddedContentLambda implements Function2 {
    public static final PaddedContentLambda INSTANCE = new PaddedContentLambda();

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changed) {
        invoke((Composer) composerArg, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }

    private void invoke(Composer composer, int changed) {
        // When the low two bits of changed equal 2 and the composer allows skipping, the previous
        // output is kept and the footer is not drawn again.
        if ((changed & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return;
        }
        CreditsFooter.INSTANCE.Content(ComposeCalls.paddingHorizontal(androidx.compose.ui.Modifier.Companion, 8), composer, 6);
    }
}
