package app.activities.ui;

import coroutines.internal.c_2;

/**
 * Resumption state for ActivitiesViewModel.updateQuantities. Each invokeSuspend call stores the
 * result and re-enters that function.
 */
public final class ResumeContinuation extends c_2 {
    public ActivitiesViewModel L$0;
    public Object result;
    public int label;
    public final ActivitiesViewModel this$0;

    public ResumeContinuation(ActivitiesViewModel activitiesViewModel, c_2 continuation) {
        super(continuation);
        this.this$0 = activitiesViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sign bit marks the call as a resumption of the suspended function.
        this.label |= Integer.MIN_VALUE;
        return ActivitiesViewModel.updateQuantities(this.this$0, this);
    }
}
