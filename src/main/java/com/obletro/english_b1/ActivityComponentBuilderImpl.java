package com.obletro.english_b1;

import android.app.Activity;

/**
 * Builder for one activity's component. It carries the two parent components plus the activity,
 * which build requires.
 */
public final class ActivityComponentBuilderImpl implements B1Application_HiltComponents.ActivityC.Builder {
    public final SingletonComponentImpl singletonImpl;
    public final ActivityRetainedComponentImpl activityRetainedImpl;
    /**
     * Stays null until activity is called.
     */
    public Activity activity;

    public ActivityComponentBuilderImpl(SingletonComponentImpl singletonImpl,
            ActivityRetainedComponentImpl activityRetainedImpl) {
        this.singletonImpl = singletonImpl;
        this.activityRetainedImpl = activityRetainedImpl;
    }

    @Override
    public final ActivityComponentBuilderImpl activity(Activity activity) {
        this.activity = dagger.internal.Preconditions.checkNotNull(activity);
        return this;
    }

    @Override
    public final ActivityComponentImpl build() {
        // An activity component built without its activity is a wiring mistake.
        dagger.internal.Preconditions.checkBuilderRequirement(activity, Activity.class);
        return new ActivityComponentImpl(singletonImpl, activityRetainedImpl);
    }
}
