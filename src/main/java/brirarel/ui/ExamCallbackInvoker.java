/*
 * No-argument callback that sends BubbleDismissed to a landing view model and returns Unit.
 */
package brirarel.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ExamCallbackInvoker implements Function0<Unit> {
    public final int kind;
    public final BriraRelLandingViewModel viewModel;

    /**
     * kind is stored, but every value dispatches the same action, so callers may pass any int,
     * negatives included.
     */
    public ExamCallbackInvoker(BriraRelLandingViewModel viewModel, int kind) {
        this.kind = kind;
        this.viewModel = viewModel;
    }

    @Override
    public final Unit invoke() {
        // Kind 0, the landing's pause, and every other kind, the info bubble's tap, hide the bubble.
        switch (this.kind) {
            case 0:
                this.viewModel.dispatchAction(BubbleDismissed.INSTANCE);
                return Unit.INSTANCE;
            default:
                this.viewModel.dispatchAction(BubbleDismissed.INSTANCE);
                return Unit.INSTANCE;
        }
    }
}
