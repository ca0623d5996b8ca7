/*
 * A composable body, as a Kotlin Function2 of a Composer and a changed mask, that uses one string
 * and one colour. Mode picks what is drawn: modes 1 and 2 show a label with the string as its
 * text, while mode 0 and every other value show a tips strategy panel looked up from the string.
 * Each branch runs unless the mask's low two bits equal 2 and the composer is skipping; in that
 * case it jumps to the group end.
 */
package app.exercise.ui2;

import androidx.compose.runtime.Composer;

import app.tips.TipsAndTricksDataKt;
import app.selratro.ComposeCalls;
import app.tips.TipsScreen;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class LabelLambda implements Function2 {
    public final long color;
    public final int mode;
    public final String onClick;

    public LabelLambda(String text, long color, int mode) {
        this.mode = mode;
        this.onClick = text;
        this.color = color;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changed) {
        switch (this.mode) {
            case 0:
                Composer composer = (Composer) composerArg;
                // Example: a mask of 6 gives 6 & 3 = 2, so a skipping composer jumps to the group
                // end; a mask of 1 gives 1, so the panel is drawn.
                if ((((Number) changed).intValue() & 3) != 2 || !composer.getSkipping()) {
                    TipsScreen.StrategyPanel(this.color, null, false, TipsAndTricksDataKt.tipsDataFor(this.onClick), composer, 4096, 6);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 1:
                Composer composer2 = (Composer) composerArg;
                if ((((Number) changed).intValue() & 3) != 2 || !composer2.getSkipping()) {
                    ComposeCalls.Label(null, this.onClick, this.color, composer2, 0, 1);
                } else {
                    composer2.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 2:
                Composer composer3 = (Composer) composerArg;
                if ((((Number) changed).intValue() & 3) != 2 || !composer3.getSkipping()) {
                    ComposeCalls.Label(null, this.onClick, this.color, composer3, 0, 1);
                } else {
                    composer3.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            default:
                Composer composer4 = (Composer) composerArg;
                if ((((Number) changed).intValue() & 3) != 2 || !composer4.getSkipping()) {
                    // The lookup key is the string prefixed with listening-, so a string of verbs
                    // looks up listening-verbs. Unlike mode 0, the fifth argument here is 0 rather
                    // than 4096.
                    TipsScreen.StrategyPanel(this.color, null, false, TipsAndTricksDataKt.tipsDataFor("listening-" + this.onClick), composer4, 0, 6);
                } else {
                    composer4.skipToGroupEnd();
                }
                return Unit.INSTANCE;
        }
    }
}
