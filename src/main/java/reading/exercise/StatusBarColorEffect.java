/*
 * A coroutine body that sets the status bar colour after checking the global bottom sheet. invoke
 * builds a fresh copy through create and runs it at once. When the sheet is hidden, invokeSuspend
 * picks the course background colour in dark mode or defaultColor otherwise, and applies it with
 * useDarkIcons. When the sheet is in any other state nothing is set, so the colour set before
 * stays.
 */
package reading.exercise;

import androidx.compose.material3.SheetValue;

import com.google.accompanist.systemuicontroller.SystemUiController;
import com.obletro.core.extensions.StringExtensionsKt;

import app.tips.GlobalBottomSheetData;
import app.ui.components2.SystemBarCalls;

import kotlin.ResultKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

public final class StatusBarColorEffect extends SuspendLambda implements Function2<Object, Object, Object> {
    public final long defaultColor;
    public final boolean useDarkIcons;
    public final GlobalBottomSheetData state;
    public final SystemUiController controller;
    public final boolean isDark;
    public final ReadingExerciseScreenState viewModel;

    /**
     * create passes every field back in this parameter order, so the two must change together.
     */
    public StatusBarColorEffect(GlobalBottomSheetData globalBottomSheetData, SystemUiController answerCallbacks, boolean isDark, ReadingExerciseScreenState readingExerciseScreenState, long defaultColor, boolean useDarkIcons, Continuation continuation) {
        super(2, continuation);
        this.state = globalBottomSheetData;
        this.controller = answerCallbacks;
        this.isDark = isDark;
        this.viewModel = readingExerciseScreenState;
        this.defaultColor = defaultColor;
        this.useDarkIcons = useDarkIcons;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        GlobalBottomSheetData state = this.state;
        ReadingExerciseScreenState readingExerciseScreenState = this.viewModel;

        // Copies every captured field into the new instance; the scope value is not kept.
        StatusBarColorEffect effect = new StatusBarColorEffect(state, controller, isDark, readingExerciseScreenState, defaultColor, useDarkIcons, continuation);
        return effect;
    }

    @Override
    public final Object invoke(Object scopeArg, Object continuationArg) {
        StatusBarColorEffect effect = (StatusBarColorEffect) create((CoroutineScope) scopeArg, (Continuation) continuationArg);
        Unit unit = Unit.INSTANCE;
        effect.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(result);

        // Only SheetValue.Hidden from state.sheetState's current value leads to a color change.
        if (state.sheetState.getCurrentValue() == SheetValue.Hidden) {
            long color;
            // For example, with isDark true the colour comes from the course string; with false it
            // is defaultColor.
            if (isDark) {
                // Read through the screen state's activity and course on each run, so a changed
                // course colour is picked up the next time the effect runs.
                String backgroundColor = viewModel.getActivity().getCourse().getBackgroundColor();
                long color2 = StringExtensionsKt.toColor(backgroundColor);

                color = color2;
            } else {
                color = defaultColor;
            }
            // The icon style from useDarkIcons is applied with the chosen colour in the same call.
            SystemBarCalls.setSystemBarsColor(controller, color, useDarkIcons);
        }
        return Unit.INSTANCE;
    }
}
