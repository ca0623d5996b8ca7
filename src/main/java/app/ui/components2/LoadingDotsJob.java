package app.ui.components2;

import androidx.compose.runtime.MutableState;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

import base.Unit;
import coroutines.internal.SuspendFunctionBase;
import app.coroutines2.CoroutineSingletons;
import runtime.FloatState;
import app.sheet.SheetSupport;

/**
 * One-shot effect body. It never suspends and only writes the two captured states when its
 * condition holds.
 */
public final class LoadingDotsJob extends SuspendFunctionBase implements Function2 {
    public final boolean launcher;

    public final boolean answer;

    public final FloatState viewModel;

    public final MutableState preQuizRepository;

    public LoadingDotsJob(boolean recordId, boolean context, FloatState options, MutableState solutions, Continuation shape) {
        super(2, shape);
        this.launcher = recordId;
        this.answer = context;
        this.viewModel = options;
        this.preQuizRepository = solutions;
    }

    public final Continuation create(Object obj, Continuation continuation) {
        FloatState options = viewModel;
        return new LoadingDotsJob(launcher, answer, options, preQuizRepository, continuation);
    }

    public final Object invoke(Object obj, Object obj2) {
        LoadingDotsJob loadingDotsJob = (LoadingDotsJob) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        loadingDotsJob.invokeSuspend(unit);
        return unit;
    }

    public final Object invokeSuspend(Object item) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        SheetSupport.throwOnFailure(item);
        boolean launcherFlag = launcher;
        boolean answerFlag = answer;
        // The writes happen only when launcher is false and answer is true. Any other combination
        // leaves both states unchanged.
        if (!launcherFlag && answerFlag) {
            FloatState options = viewModel;
            // The placeholder text is ten dots, and preQuizRepository becomes TRUE in the same
            // pass.
            options.setValue("..........");
            Boolean trueValue = Boolean.TRUE;
            preQuizRepository.setValue(trueValue);
        }
        return Unit.INSTANCE;
    }
}
