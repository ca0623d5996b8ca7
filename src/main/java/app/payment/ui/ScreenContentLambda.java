package app.payment.ui;

import androidx.compose.runtime.Composer;

import com.obletro.english_b1.onboarding.B1OnBoardingActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * The content that a themed screen draws inside its theme, chosen by kind, for the target it is
 * given and the dark flag the theme was resolved to. Kind 6 is the onboarding activity's content
 * from its view model's current state.
 */
public final class ScreenContentLambda implements Function2 {
    public final int kind;
    public final Object target;
    public final boolean isDarkTheme;

    public ScreenContentLambda(int kind, Object target, boolean isDarkTheme) {
        this.kind = kind;
        this.target = target;
        this.isDarkTheme = isDarkTheme;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        if ((((Number) obj2).intValue() & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return Unit.INSTANCE;
        }
        switch (this.kind) {
            case 6:
                B1OnBoardingActivity activity = (B1OnBoardingActivity) this.target;
                activity.Content(activity.getViewModel().getCurrentScreenState(), composer, 0);
                return Unit.INSTANCE;
            default:
                throw new IllegalArgumentException("No content of kind " + this.kind);
        }
    }
}
