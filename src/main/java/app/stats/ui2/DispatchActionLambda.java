/*
 * Callback that sends one of two ObjectAction values to the QuizState it holds. Variant 0
 * dispatches TERTIARY and any other variant dispatches PRIMARY. Both branches return z_2.a.
 */
package app.stats.ui2;

import kotlin.jvm.functions.Function0;

import p7.z_2;

public final class DispatchActionLambda implements Function0 {

    public DispatchActionLambda(QuizState viewModel, int variant) {
        this.variant = variant;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                viewModel.dispatch(ObjectAction.TERTIARY);
                return z_2.a;
            default:
                viewModel.dispatch(ObjectAction.PRIMARY);
                return z_2.a;
        }
    }

    public final int variant;

    public final QuizState viewModel;
}
