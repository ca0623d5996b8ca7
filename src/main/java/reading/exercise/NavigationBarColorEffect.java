package reading.exercise;

import androidx.compose.material3.O1_2;

import com.google.accompanist.systemuicontroller.SystemUiController;
import com.obletro.core.extensions.StringExtensionsKt;

import errors.NoWhenBranchException;
import callbacks.AnswerCallbacks;
import app.sheet.SheetSupport;

import coroutines.internal.SuspendFunctionBase;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

/**
 * Picks the navigation bar color from the ordinal of bottomState.c(). Unlike the status bar
 * effect, a color is applied in every handled state.
 */
public final class NavigationBarColorEffect extends SuspendFunctionBase implements Function2 {
    public final boolean useDarkIcons;
    public final long lightColor;
    public final O1_2 bottomState;
    public final long darkColor;
    public final AnswerCallbacks controller;
    public final boolean isDark;
    public final ReadingExerciseScreenState viewModel;

    /**
     * The parameter order differs from the field order. lightColor comes before darkColor, and the
     * callbacks come after both.
     */
    public NavigationBarColorEffect(O1_2 sheetState, boolean isDark, ReadingExerciseScreenState readingExerciseScreenState, long lightColor, long darkColor, AnswerCallbacks answerCallbacks, boolean useDarkIcons, Continuation continuation) {
        super(2, continuation);
        this.bottomState = sheetState;
        this.isDark = isDark;
        this.viewModel = readingExerciseScreenState;
        this.lightColor = lightColor;
        this.darkColor = darkColor;
        this.controller = answerCallbacks;
        this.useDarkIcons = useDarkIcons;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        O1_2 bottomState = this.bottomState;
        ReadingExerciseScreenState readingExerciseScreenState = this.viewModel;
        long lightColor = this.lightColor;
        long darkColor = this.darkColor;

        NavigationBarColorEffect effect = new NavigationBarColorEffect(bottomState, isDark, readingExerciseScreenState, lightColor, darkColor, controller, useDarkIcons, continuation);
        return effect;
    }

    @Override
    public final Object invoke(Object scopeArg, Object continuationArg) {
        NavigationBarColorEffect effect = (NavigationBarColorEffect) create((CoroutineScope) scopeArg, (Continuation) continuationArg);
        Unit unit = Unit.INSTANCE;
        effect.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        SheetSupport.throwOnFailure(result);
        // The mapping depends on the enum's declaration order. Reordering its constants changes
        // which color each state gets.
        int ordinal = bottomState.c().ordinal();

        long color;
        switch (ordinal) {
            case 0:
                // Ordinal 0 uses the course background color in dark mode and lightColor
                // otherwise.
                if (isDark) {
                    String backgroundColor = viewModel.activity.getCourse().getBackgroundColor();
                    long backColor = StringExtensionsKt.toColor(backgroundColor);
                    color = backColor;
                } else {
                    long backColor2 = lightColor;
                    color = backColor2;
                }
                break;
            // Ordinals 1 and 2 both use darkColor, whatever isDark is.
            case 1:
                color = darkColor;
                break;

            case 2:
                long color2 = darkColor;
                color = color2;
                break;

            default:
                // Any ordinal past 2 throws, so a new enum constant needs its own case here.
                throw new NoWhenBranchException();
        }
        SystemUiController.c(controller, color, useDarkIcons, 12);
        return Unit.INSTANCE;
    }
}
