/*
 * Carries AccountViewModel.resetAccount's label, last result and view model between suspensions,
 * and resumes it by handing this frame back to resetAccount.
 */
package account;

public final class ResetContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public int label;
    public final AccountViewModel viewModel;
    public Object result;
    public AccountViewModel savedViewModel;

    public ResetContinuation(AccountViewModel accountViewModel, kotlin.coroutines.Continuation interceptedContinuation) {
        super(interceptedContinuation);
        this.viewModel = accountViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Marking the sign bit tells resetAccount that this is a resume, so it continues from the
        // saved label.
        this.label |= Integer.MIN_VALUE;
        int stable = AccountViewModel.$stable;
        return this.viewModel.resetAccount(this);
    }
}
