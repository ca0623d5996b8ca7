package app.ui.common;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/** The back row of ScreenContent.kt as a composable lambda for Java slots; taps go to onAction. */
public final class ScreenContent implements Function2<Composer, Integer, Unit> {
    private final Function1 onAction;

    public ScreenContent(Function1 onAction) {
        this.onAction = onAction;
    }

    @Override
    public Unit invoke(Composer composer, Integer changed) {
        if ((changed & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            ScreenContentKt.ScreenContent(onAction, composer, 0);
        }
        return Unit.INSTANCE;
    }
}
