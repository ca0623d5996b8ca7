/*
 * A coroutine body that launches a second coroutine in a captured scope and returns at once. The
 * child runs ResetCoroutineKt.ResetCoroutine with the stored ThemeRepository, flag and
 * MutableState. create makes a fresh copy of the captured fields bound to a new continuation, and
 * invoke builds that copy and runs its body straight away. The launched child is not awaited, so
 * it can outlive this body.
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

public final class LaunchEffectJob extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * The scope the child is launched in. invoke also casts its first argument to a scope, but
     * create ignores that argument, so the child always uses this one.
     */
    public final CoroutineScope _scopeHolder;

    public final ThemeRepository scopeHolder;

    public final boolean state;

    public final MutableState visible;

    public LaunchEffectJob(CoroutineScope theme, ThemeRepository themeRepository, boolean dialog, MutableState v2ActionSheetContent, Continuation shape) {
        super(2, shape);
        this._scopeHolder = theme;
        this.scopeHolder = themeRepository;
        this.state = dialog;
        this.visible = v2ActionSheetContent;
    }

    public final Continuation create(Object obj, Continuation continuation) {
        return new LaunchEffectJob(_scopeHolder, scopeHolder, state, visible, continuation);
    }

    public final Object invoke(Object obj, Object obj2) {
        LaunchEffectJob launchEffectJob = (LaunchEffectJob) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        // The body has no suspension point, so this call finishes synchronously. invoke returns
        // Unit whatever the child later does.
        launchEffectJob.invokeSuspend(unit);
        return unit;
    }

    public final Object invokeSuspend(Object item) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // If the resumed value is a failed Result, this rethrows its exception before anything is
        // launched.
        ResultKt.throwOnFailure(item);
        CoroutineScope coroutineScopeHolder = _scopeHolder;
        ThemeRepository themeRepository = scopeHolder;
        boolean themeState = state;
        Function2<CoroutineScope, Continuation<? super Unit>, Object> launchEffectBlock = (scope, continuation) -> ResetCoroutineKt.ResetCoroutine(themeRepository, themeState, visible, continuation);
        // EmptyCoroutineContext adds nothing to the scope's context, and CoroutineStart.DEFAULT
        // schedules the child right away. The returned Job is dropped, so only cancelling the
        // scope stops the child.
        BuildersKt.launch(coroutineScopeHolder, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, launchEffectBlock);
        return Unit.INSTANCE;
    }
}
