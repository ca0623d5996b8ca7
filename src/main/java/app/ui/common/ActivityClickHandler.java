/*
 * A zero-argument callback that wraps the held activity in an ActivityTapped action, passes it to
 * onAction and returns Unit. Kind 0 builds this package's ActivityTapped, and every other value
 * builds app.reading.ActivityTapped.
 */
package app.ui.common;

import com.obletro.reading_domain.entities.ReadingCourseActivityEntity;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * Click callback that sends an activity tapped action for the given activity; kind selects which action type is sent.
 */
public final class ActivityClickHandler implements Function0 {
    public final int kind;
    public final Function1 onAction;
    public final ReadingCourseActivityEntity activity;

    public ActivityClickHandler(Function1 onAction, ReadingCourseActivityEntity activity, int kind) {
        this.kind = kind;
        this.onAction = onAction;
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        // The switch is evaluated on each invocation, so kind must stay fixed after construction;
        // each call sends exactly one action.
        switch (kind) {
            case 0:
                {
                    ActivityTapped tapped = new ActivityTapped(activity);
                    onAction.invoke(tapped);
                    return kotlin.Unit.INSTANCE;
                }
            default:
                {
                    app.reading.ActivityTapped tapped = new app.reading.ActivityTapped(activity);
                    onAction.invoke(tapped);
                    return kotlin.Unit.INSTANCE;
                }
        }
    }
}
