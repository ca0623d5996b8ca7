package app.drawer;

import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.platform.CompositionLocalsKt;
import androidx.compose.ui.unit.Density;

import app.exercise.ui.LoweredComposables;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * The drawer's vertical gaps, shared through four static instances (ProfileComposableCache,
 * DrawerComposableCache): fixed heights of 12, 16 and 18 dp, and one of 16 dp scaled with the
 * user's font size, so the gap grows with the text around it.
 */
public final class SpacerLambda implements Function2 {
    public static final SpacerLambda ScaledSpacer = new SpacerLambda(16f, true);
    public static final SpacerLambda Spacer12 = new SpacerLambda(12f, false);
    public static final SpacerLambda Spacer16 = new SpacerLambda(16f, false);
    public static final SpacerLambda Spacer18 = new SpacerLambda(18f, false);

    public final float height;
    public final boolean scaled;

    public SpacerLambda(float height, boolean scaled) {
        this.height = height;
        this.scaled = scaled;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        if ((((Number) changedArg).intValue() & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            float dp = this.height;
            if (this.scaled) {
                dp *= ((Density) composer.consume(CompositionLocalsKt.getLocalDensity())).getFontScale();
            }
            SpacerKt.Spacer(LoweredComposables.height(Modifier.Companion, dp), composer, 0);
        }
        return Unit.INSTANCE;
    }
}
