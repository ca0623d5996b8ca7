/*
 * Turns a tap on one activity into an action object and hands it to the captured onSelected
 * function, returning Unit. The variant field, fixed in the constructor, picks which of two action
 * types is built. Both types get the activity's slug, its name and the stored list index.
 */
package app.reading;

import com.obletro.core_domain.entity.Activity;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;


import almenia.landing.ActivityTapped;

public final class ActivityItemCallback implements Function0 {
    // Picks which of the shared lambda bodies this instance runs
    public final int variant;
    /**
     * List position of the tapped activity, copied unchanged into whichever action is sent.
     */
    public final int $index;
    public final Function1 $onSelected;
    public final Activity $activity;

    public ActivityItemCallback(Function1 onSelected, Activity activity, int index, int variant) {
        this.variant = variant;
        this.$onSelected = onSelected;
        this.$activity = activity;
        this.$index = index;
    }

    @Override
    public final Object invoke() {
        // Variant 0 sends an UoeActivityTapped; any other value sends a almenia ActivityTapped
        // with the same three fields.
        switch (this.variant) {
            case 0:
                {
                    Activity activity = this.$activity;
                    UoeActivityTapped action = new UoeActivityTapped(activity.getSlug(), activity.getName(), this.$index);
                    // The callback's result is ignored; invoke always returns Unit.
                    this.$onSelected.invoke(action);
                    return kotlin.Unit.INSTANCE;
                }
            default:
                {
                    Activity activity = this.$activity;
                    ActivityTapped action = new ActivityTapped(activity.getSlug(), activity.getName(), this.$index);
                    this.$onSelected.invoke(action);
                    return kotlin.Unit.INSTANCE;
                }
        }
    }
}
