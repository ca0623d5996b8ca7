package brirarel.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ExamCallbackInvoker implements Function0 {
    public final int kind;
    public final BriraRelLandingViewModel viewModel;

    public ExamCallbackInvoker(BriraRelLandingViewModel viewModel, int kind) {
        this.kind = kind;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke() {
        // Kind 0 dispatches StartExamAction; every other kind value, including negatives, takes
        // the default dispatch.
        switch (this.kind) {
            case 0:
                this.viewModel.dispatchAction(StartExamAction.INSTANCE);
                return Unit.INSTANCE;
            default:
                this.viewModel.dispatchAction(ComposableHelpers.INSTANCE);
                return Unit.INSTANCE;
        }
    }
}
