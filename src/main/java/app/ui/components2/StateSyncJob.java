package app.ui.components2;

import androidx.compose.runtime.MutableState;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

import base.Unit;
import builders.CoroutineLauncher;
import coroutines.internal.SuspendFunctionBase;
import app.coroutines2.CoroutineSingletons;
import scopes.CoroutineScopeHolder;
import app.sheet.SheetSupport;
import app.settings.ThemeRepository;

/**
 * Works like LaunchEffectJob but starts VisibilityEffect. The body never suspends, launches once
 * and returns Unit.
 */
public final class StateSyncJob extends SuspendFunctionBase implements Function2 {
    public final CoroutineScopeHolder scopeHolder;

    public final ThemeRepository state;

    public final boolean visible;

    public final MutableState theme;

    public StateSyncJob(CoroutineScopeHolder theme, ThemeRepository themeRepository, boolean dialog, MutableState v2ActionSheetContent, Continuation shape) {
        super(2, shape);
        this.scopeHolder = theme;
        this.state = themeRepository;
        this.visible = dialog;
        this.theme = v2ActionSheetContent;
    }

    public final Continuation create(Object obj, Continuation continuation) {
        // The receiver scope is ignored. Only the continuation is new; the four captured fields
        // are copied.
        return new StateSyncJob(scopeHolder, state, visible, theme, continuation);
    }

    public final Object invoke(Object obj, Object obj2) {
        StateSyncJob launchEffectJob = (StateSyncJob) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        launchEffectJob.invokeSuspend(unit);
        return unit;
    }

    public final Object invokeSuspend(Object item) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failure passed as the resume value is rethrown before the launch.
        SheetSupport.throwOnFailure(item);
        CoroutineScopeHolder coroutineScopeHolder = scopeHolder;
        ThemeRepository themeRepository = state;
        boolean themeState = visible;
        VisibilityEffect visibilityEffect = new VisibilityEffect(themeRepository, themeState, theme, null);
        // The child is started in scopeHolder. The CoroutineScope given to invoke plays no part.
        CoroutineLauncher.launch(coroutineScopeHolder, null, visibilityEffect, 3);
        return Unit.INSTANCE;
    }
}
