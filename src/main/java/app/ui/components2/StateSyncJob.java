/*
 * A coroutine body that launches VisibilityEffectKt.VisibilityEffect as a child in a captured
 * scope and returns without waiting for it. The effect receives the stored ThemeRepository,
 * boolean and MutableState. create copies these fields onto a new continuation, and invoke runs
 * that copy's body synchronously.
 */
package app.ui.components2;

import androidx.compose.runtime.MutableState;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlinx.coroutines.BuildersKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import app.settings.ThemeRepository;

public final class StateSyncJob extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * The scope used for launch. The scope passed to invoke is cast but then ignored by create.
     */
    public final CoroutineScope scopeHolder;

    public final ThemeRepository state;

    public final boolean visible;

    public final MutableState theme;

    public StateSyncJob(CoroutineScope theme, ThemeRepository themeRepository, boolean dialog, MutableState v2ActionSheetContent, Continuation shape) {
        super(2, shape);
        this.scopeHolder = theme;
        this.state = themeRepository;
        this.visible = dialog;
        this.theme = v2ActionSheetContent;
    }

    public final Continuation create(Object obj, Continuation continuation) {
        return new StateSyncJob(scopeHolder, state, visible, theme, continuation);
    }

    public final Object invoke(Object obj, Object obj2) {
        StateSyncJob launchEffectJob = (StateSyncJob) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        launchEffectJob.invokeSuspend(unit);
        // The body never suspends, so invoke returns Unit as soon as the child is scheduled.
        return unit;
    }

    public final Object invokeSuspend(Object item) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows the exception held in a failed Result before anything is launched.
        ResultKt.throwOnFailure(item);
        CoroutineScope coroutineScopeHolder = scopeHolder;
        ThemeRepository themeRepository = state;
        boolean themeState = visible;
        Function2<CoroutineScope, Continuation<? super Unit>, Object> visibilityEffect = (scope, continuation) -> VisibilityEffectKt.VisibilityEffect(themeRepository, themeState, theme, continuation);
        // The returned Job is dropped, so the effect can be stopped only by cancelling
        // scopeHolder. CoroutineStart.DEFAULT schedules it immediately.
        BuildersKt.launch(coroutineScopeHolder, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, visibilityEffect);
        return Unit.INSTANCE;
    }
}
