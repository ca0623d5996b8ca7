/*
 * A coroutine body that sets the system bar colour to match the current state of a bottom sheet.
 * invoke builds a fresh copy through create and runs it immediately. invokeSuspend reads the
 * ordinal of the sheet's current SheetValue, picks a colour and passes it with useDarkIcons to
 * SystemBarCalls.setSystemBarsColor. For ordinal 0 the colour depends on isDark: the course
 * background colour from the screen state's activity in dark mode, otherwise lightColor. Ordinals
 * 1 and 2 both use darkColor.
 */
package reading.exercise;

import androidx.compose.material3.SheetState;

import com.google.accompanist.systemuicontroller.SystemUiController;
import com.obletro.core.extensions.StringExtensionsKt;

import kotlin.NoWhenBranchMatchedException;
import app.ui.components2.SystemBarCalls;

import kotlin.ResultKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

/**
 * Picks the navigation bar color from the ordinal of bottomState's current value. Unlike the status bar
 * effect, a color is applied in every handled state.
 */
public final class NavigationBarColorEffect extends SuspendLambda implements Function2<Object, Object, Object> {
    public final boolean useDarkIcons;
    public final long lightColor;
    public final SheetState bottomState;
    public final long darkColor;
    /**
     * The constructor's answerCallbacks argument ends up here.
     */
    public final SystemUiController controller;
    public final boolean isDark;
    public final ReadingExerciseScreenState viewModel;

    /**
     * create rebuilds the effect with this exact parameter order, so reordering the parameters
     * requires updating create too.
     */
    public NavigationBarColorEffect(SheetState sheetState, boolean isDark, ReadingExerciseScreenState readingExerciseScreenState, long lightColor, long darkColor, SystemUiController answerCallbacks, boolean useDarkIcons, Continuation continuation) {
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
        SheetState bottomState = this.bottomState;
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
        ResultKt.throwOnFailure(result);
        // Relies on the declaration order of Material 3's SheetValue, which is Hidden, Expanded,
        // PartiallyExpanded; a hidden sheet gives ordinal 0.
        int ordinal = bottomState.getCurrentValue().ordinal();

        long color;
        switch (ordinal) {
            case 0:
                if (isDark) {
                    // The course's colour string is turned into a long colour by
                    // StringExtensionsKt.toColor, and it is read again on each run.
                    String backgroundColor = viewModel.getActivity().getCourse().getBackgroundColor();
                    long backColor = StringExtensionsKt.toColor(backgroundColor);
                    color = backColor;
                } else {
                    long backColor2 = lightColor;
                    color = backColor2;
                }
                break;
            case 1:
                color = darkColor;
                break;

            case 2:
                long color2 = darkColor;
                color = color2;
                break;

            // Any ordinal beyond 2 throws NoWhenBranchMatchedException instead of leaving the bar
            // unchanged.
            default:
                throw new NoWhenBranchMatchedException();
        }
        // Reached once per run, after exactly one branch has assigned color.
        SystemBarCalls.setSystemBarsColor(controller, color, useDarkIcons);
        return Unit.INSTANCE;
    }
}
