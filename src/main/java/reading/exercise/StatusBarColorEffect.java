package reading.exercise;

import androidx.compose.material3.P1_2;

import com.google.accompanist.systemuicontroller.SystemUiController;
import com.obletro.core.extensions.StringExtensionsKt;

import app.tips.GlobalBottomSheetData;
import callbacks.AnswerCallbacks;
import app.sheet.SheetSupport;

import coroutines.internal.SuspendFunctionBase;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

/**
 * Recolors the status bar only when the sheet state check matches Hidden. In any other sheet state
 * it applies nothing and leaves the current color in place.
 */
public final class StatusBarColorEffect extends SuspendFunctionBase implements Function2 {
    public final long defaultColor;
    public final boolean useDarkIcons;
    public final GlobalBottomSheetData state;
    public final AnswerCallbacks controller;
    public final boolean isDark;
    public final ReadingExerciseScreenState viewModel;

    public StatusBarColorEffect(GlobalBottomSheetData globalBottomSheetData, AnswerCallbacks answerCallbacks, boolean isDark, ReadingExerciseScreenState readingExerciseScreenState, long defaultColor, boolean useDarkIcons, Continuation continuation) {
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

        // The fresh instance copies every captured value, so a restarted effect uses the same
        // colors and flags.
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
        SheetSupport.throwOnFailure(result);

        // Only P1_2.Hidden from state.sheetState.d() leads to a color change.
        if (state.sheetState.d() == P1_2.Hidden) {
            long color;
            // In dark mode the course background color string is converted to a color. In light
            // mode defaultColor is used. The course lookup runs only when isDark is set.
            if (isDark) {
                String backgroundColor = viewModel.activity.getCourse().getBackgroundColor();
                long color2 = StringExtensionsKt.toColor(backgroundColor);

                color = color2;
            } else {
                color = defaultColor;
            }
            // useDarkIcons is applied the same way in both modes.
            SystemUiController.c(controller, color, useDarkIcons, 12);
        }
        return Unit.INSTANCE;
    }
}
