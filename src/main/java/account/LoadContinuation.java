/*
 * Holds AccountViewModel.cancelAccount's label, last result and view model while it is suspended,
 * and resumes it by calling it again with this frame.
 */
package account;

public final class LoadContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public int label;
    public final AccountViewModel viewModel;
    public Object result;
    public AccountViewModel savedViewModel;

    public LoadContinuation(AccountViewModel accountViewModel, kotlin.coroutines.Continuation interceptedContinuation) {
        super(interceptedContinuation);
        this.viewModel = accountViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit flags a resume, so cancelAccount picks up this frame's label instead of
        // treating the call as new.
        this.label |= Integer.MIN_VALUE;
        int stable = AccountViewModel.$stable;
        return this.viewModel.cancelAccount(this);
    }
}
