/*
 * Builds a tap event from an activity and its listening quantity, then passes it to the callback
 * when invoked. The quantity is looked up by the activity's slug in the quantities entity. It
 * falls back to 0 when the entity is null or has no entry for that slug. Kind 0 emits
 * app.nav.home.ActivityTapped; any other kind emits app.course.ActivityTapped with the same slug,
 * name and quantity.
 */
package app.nav.home;

import com.obletro.core_domain.entity.Activity;
import com.obletro.listening_domain.entity.ListeningActivityQuantitiesEntity;
import com.obletro.listening_domain.entity.ListeningActivityQuantitiesEntityKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;


public final class ActivityQuantityLoader implements Function0 {
    public final int kind;
    public final Function1 callback;
    /**
     * Must not be null, because both branches call getSlug and getName on it.
     */
    public final Activity activity;
    /**
     * May be null; a null entity makes every tap report quantity 0.
     */
    public final ListeningActivityQuantitiesEntity quantities;

    public ActivityQuantityLoader(Function1 function1, Activity activity, ListeningActivityQuantitiesEntity quantities, int i) {
        this.kind = i;
        this.callback = function1;
        this.activity = activity;
        this.quantities = quantities;
    }

    @Override
    public final Object invoke() {
        int quantity;
        Integer activityQuantity;
        Function1 function1 = this.callback;
        Activity activity = this.activity;
        ListeningActivityQuantitiesEntity quantities = this.quantities;
        switch (this.kind) {
            case 0: {
                String slug = activity.getSlug();
                String name = activity.getName();
                // The lookup runs only when the entity is not null, and a null lookup result also
                // gives 0. For example, a slug with no entry gives ActivityTapped(slug, name, 0).
                quantity = (quantities == null || (activityQuantity = ListeningActivityQuantitiesEntityKt.getActivityQuantity(quantities, activity.getSlug())) == null) ? 0 : activityQuantity;
                ActivityTapped activityTapped = new ActivityTapped(slug, name, quantity);
                function1.invoke(activityTapped);
                return kotlin.Unit.INSTANCE;
            }
            default: {
                String slug = activity.getSlug();
                String name = activity.getName();
                // Same fallback as kind 0, written as an explicit branch.
                if (quantities != null && (activityQuantity = ListeningActivityQuantitiesEntityKt.getActivityQuantity(quantities, activity.getSlug())) != null) {
                    quantity = activityQuantity.intValue();
                } else {
                    quantity = 0;
                }
                app.course.ActivityTapped activityTapped2 = new app.course.ActivityTapped(slug, name, quantity);
                function1.invoke(activityTapped2);
                return kotlin.Unit.INSTANCE;
            }
        }
    }
}
