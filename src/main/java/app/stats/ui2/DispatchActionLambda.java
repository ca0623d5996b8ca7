package app.stats.ui2;

import kotlin.jvm.functions.Function0;


public final class DispatchActionLambda implements Function0 {

    public DispatchActionLambda(QuizState viewModel, int variant) {
        this.variant = variant;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke() {
        // A variant of 0 dispatches TERTIARY. Any other value, including negative ones, dispatches
        // PRIMARY.
        switch (this.variant) {
            case 0:
                viewModel.dispatch(ObjectAction.TERTIARY);
                return kotlin.Unit.INSTANCE;
            default:
                viewModel.dispatch(ObjectAction.PRIMARY);
                return kotlin.Unit.INSTANCE;
        }
    }

    public final int variant;

    public final QuizState viewModel;
}
