/*
 * A coroutine body that, only when launcher is false and answer is true, writes a run of dots into
 * one MutableState and TRUE into another. In every other case it changes nothing. It has no
 * suspension point, so invoke finishes it synchronously on a fresh copy built by create.
 */
package app.ui.components2;

import androidx.compose.runtime.MutableState;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

import kotlin.Unit;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.ResultKt;

public final class LoadingDotsJob extends SuspendLambda implements Function2<Object, Object, Object> {
    public final boolean launcher;

    public final boolean answer;

    /**
     * The MutableState that receives the dot string.
     */
    public final MutableState viewModel;

    /**
     * The MutableState that receives Boolean.TRUE.
     */
    public final MutableState preQuizRepository;

    public LoadingDotsJob(boolean recordId, boolean context, MutableState options, MutableState solutions, Continuation shape) {
        super(2, shape);
        this.launcher = recordId;
        this.answer = context;
        this.viewModel = options;
        this.preQuizRepository = solutions;
    }

    /**
     * Copies the four captured values into a new instance bound to the given continuation. The
     * first argument is not used.
     */
    public final Continuation create(Object obj, Continuation continuation) {
        MutableState options = viewModel;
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
        ResultKt.throwOnFailure(item);
        boolean launcherFlag = launcher;
        boolean answerFlag = answer;
        // Only the combination (false, true) writes. (true, true), (true, false) and (false,
        // false) all leave both states untouched.
        if (!launcherFlag && answerFlag) {
            MutableState options = viewModel;
            options.setValue("..........");
            Boolean trueValue = Boolean.TRUE;
            preQuizRepository.setValue(trueValue);
        }
        return Unit.INSTANCE;
    }
}
