/*
 * Zero-argument callback that turns a SpeakingActivityEntity into an event and passes it to
 * onResult. Kind 0 builds an ActivityTapped, and every other kind builds an ActivityOpened. Both
 * events carry the entity's part and name, read when invoke runs rather than at construction.
 */
package app.exercises.listening;

import speaking.SpeakingActivityEntity;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ItemActionHandler implements Function0 {
    public final int kind;
    public final Function1 onResult;
    public final SpeakingActivityEntity item;

    public ItemActionHandler(Function1 function1, SpeakingActivityEntity speakingActivityEntity, int kind) {
        this.kind = kind;
        this.onResult = function1;
        this.item = speakingActivityEntity;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0: {
                String str = this.item.getName();
                int part = this.item.getPart();
                // The constructor takes part first and name second, the reverse of the order in
                // which they are read above.
                ActivityTapped activityTapped = new ActivityTapped(part, str);
                this.onResult.invoke(activityTapped);
                return kotlin.Unit.INSTANCE;
            }
            default: {
                String str = this.item.getName();
                int part = this.item.getPart();
                ActivityOpened activityOpened = new ActivityOpened(part, str);
                this.onResult.invoke(activityOpened);
                return kotlin.Unit.INSTANCE;
            }
        }
    }
}
