package brirarel.ui;

import app.action.PagerScrollCoroutine;
import app.quiz3.DecrementIndexAction;
import app.quiz3.IncrementIndexAction;
import app.ui.content.DecrementPageJob;
import launcher.CoroutineLauncher;
import lazylayout.ExamRepository;
import scope.CoroutineScopeHolder;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Kind picks which job to launch on scope with the same repository and position; any value above
 * 3, or negative, runs DecrementIndexAction.
 */
public final class CoroutineLauncherWithPosition implements Function0 {
    public final int kind;
    public final CoroutineScopeHolder scope;
    public final ExamRepository repository;
    public final int position;

    public CoroutineLauncherWithPosition(CoroutineScopeHolder scope, ExamRepository repository, int position, int kind) {
        this.kind = kind;
        this.scope = scope;
        this.repository = repository;
        this.position = position;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                PageLoadDelayIndex lambda = new PageLoadDelayIndex(this.repository, this.position, null);
                // All five branches pass the same null and 3 to launch; only the lambda differs.
                CoroutineLauncher.launch(this.scope, null, lambda, 3);
                return Unit.INSTANCE;
            case 1:
                PagerScrollCoroutine lambda2 = new PagerScrollCoroutine(this.repository, this.position, null);
                CoroutineLauncher.launch(this.scope, null, lambda2, 3);
                return Unit.INSTANCE;
            case 2:
                DecrementPageJob lambda3 = new DecrementPageJob(this.repository, this.position, null);
                CoroutineLauncher.launch(this.scope, null, lambda3, 3);
                return Unit.INSTANCE;
            case 3:
                IncrementIndexAction lambda4 = new IncrementIndexAction(this.repository, this.position, null);
                CoroutineLauncher.launch(this.scope, null, lambda4, 3);
                return Unit.INSTANCE;
            default:
                DecrementIndexAction lambda5 = new DecrementIndexAction(this.repository, this.position, null);
                CoroutineLauncher.launch(this.scope, null, lambda5, 3);
                return Unit.INSTANCE;
        }
    }
}
