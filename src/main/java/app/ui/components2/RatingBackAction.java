package app.ui.components2;

import com.obletro.core_domain.ratings.RatingActionsData;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/* Runs the "back to idle" action of the rating actions. */
public final class RatingBackAction implements Function0 {
    public final int variant;
    public final RatingActionsData actionsData;

    public RatingBackAction(RatingActionsData actionsData, int variant) {
        this.variant = variant;
        this.actionsData = actionsData;
    }

    /**
     * Both branches make the same call, so the variant never changes behaviour. getOnDismissed must
     * return a non-null function.
     */
    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                this.actionsData.getOnDismissed().invoke();
                return Unit.INSTANCE;
            default:
                this.actionsData.getOnDismissed().invoke();
                return Unit.INSTANCE;
        }
    }
}
