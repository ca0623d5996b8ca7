package brirarel.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import launcher.CoroutineLauncher;
import lazylayout.ExamRepository;
import scope.CoroutineScopeHolder;

/**
 * Maps kind to one of ten refresh or page-load jobs, each launched on scope with the repository
 * and no position.
 */
public final class ExamSimulationLauncher implements Function0 {
    public final int kind;
    public final CoroutineScopeHolder scope;
    public final ExamRepository repository;

    public ExamSimulationLauncher(int kind, CoroutineScopeHolder coroutineScopeHolder, ExamRepository examRepository) {
        this.kind = kind;
        this.scope = coroutineScopeHolder;
        this.repository = examRepository;
    }

    @Override
    public final Object invoke() {
        // Kinds 0 and 1 use the Alt refresh jobs, 2 to 5 the PageLoadDelay job with the same
        // number, 6 to 8 DelayedRefreshAt0 to At2; 9 and any other value, including negatives,
        // launch DelayedRefreshAt3.
        switch (this.kind) {
            case 0:
                DelayedRefreshAt0Alt lambda = new DelayedRefreshAt0Alt(this.repository, null);
                // Every branch passes the same null and 3 to launch; only the lambda changes.
                CoroutineLauncher.launch(this.scope, null, lambda, 3);
                return Unit.INSTANCE;
            case 1:
                DelayedRefreshAt1Alt lambda2 = new DelayedRefreshAt1Alt(this.repository, null);
                CoroutineLauncher.launch(this.scope, null, lambda2, 3);
                return Unit.INSTANCE;
            case 2:
                PageLoadDelay2 lambda3 = new PageLoadDelay2(this.repository, null);
                CoroutineLauncher.launch(this.scope, null, lambda3, 3);
                return Unit.INSTANCE;
            case 3:
                PageLoadDelay3 lambda4 = new PageLoadDelay3(this.repository, null);
                CoroutineLauncher.launch(this.scope, null, lambda4, 3);
                return Unit.INSTANCE;
            case 4:
                PageLoadDelay4 lambda5 = new PageLoadDelay4(this.repository, null);
                CoroutineLauncher.launch(this.scope, null, lambda5, 3);
                return Unit.INSTANCE;
            case 5:
                PageLoadDelay5 lambda6 = new PageLoadDelay5(this.repository, null);
                CoroutineLauncher.launch(this.scope, null, lambda6, 3);
                return Unit.INSTANCE;
            case 6:
                DelayedRefreshAt0 lambda7 = new DelayedRefreshAt0(this.repository, null);
                CoroutineLauncher.launch(this.scope, null, lambda7, 3);
                return Unit.INSTANCE;
            case 7:
                DelayedRefreshAt1 lambda8 = new DelayedRefreshAt1(this.repository, null);
                CoroutineLauncher.launch(this.scope, null, lambda8, 3);
                return Unit.INSTANCE;
            case 8:
                DelayedRefreshAt2 lambda9 = new DelayedRefreshAt2(this.repository, null);
                CoroutineLauncher.launch(this.scope, null, lambda9, 3);
                return Unit.INSTANCE;
            default:
                DelayedRefreshAt3 lambda10 = new DelayedRefreshAt3(this.repository, null);
                CoroutineLauncher.launch(this.scope, null, lambda10, 3);
                return Unit.INSTANCE;
        }
    }
}
