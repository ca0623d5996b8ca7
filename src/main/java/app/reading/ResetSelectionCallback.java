/*
 * A no-argument callback that dispatches ProgressActionsHolder.Load.INSTANCE to the captured
 * AlmeNiaViewModel and returns Unit.
 */
package app.reading;

import kotlin.jvm.functions.Function0;


import almenia.landing.ProgressActionsHolder;
import almenia.landing.AlmeNiaViewModel;

public final class ResetSelectionCallback implements Function0<kotlin.Unit> {
    // Picks which of the shared lambda bodies this instance runs
    public final int variant;
    /**
     * Receives the dispatched action; set once in the constructor.
     */
    public final AlmeNiaViewModel usePronViewModel;

    public ResetSelectionCallback(AlmeNiaViewModel uoe, int variant) {
        this.variant = variant;
        this.usePronViewModel = uoe;
    }

    @Override
    public final kotlin.Unit invoke() {
        // The case 0 branch and the default branch dispatch the same Load instance, so the variant
        // value does not change what is sent.
        switch (this.variant) {
            case 0:
                {
                    ProgressActionsHolder reset = ProgressActionsHolder.Load.INSTANCE;
                    this.usePronViewModel.dispatchAction(reset);
                    return kotlin.Unit.INSTANCE;
                }
            default:
                {
                    ProgressActionsHolder reset = ProgressActionsHolder.Load.INSTANCE;
                    this.usePronViewModel.dispatchAction(reset);
                    return kotlin.Unit.INSTANCE;
                }
        }
    }
}
