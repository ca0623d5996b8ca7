/*
 * Keeps AccountViewModel.processAction's label, last result and view model while it is suspended,
 * and resumes it through this frame.
 */
package account;

import kotlin.coroutines.Continuation;

public final class SaveContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public int label;
    public final AccountViewModel viewModel;
    public Object result;
    public AccountViewModel savedViewModel;

    public SaveContinuation(AccountViewModel accountViewModel, Continuation continuation) {
        super(continuation);
        this.viewModel = accountViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        // Passes null as the first argument together with this frame, whose flagged label tells
        // processAction to continue a suspended run.
        return this.viewModel.processAction(null, this);
    }
}
