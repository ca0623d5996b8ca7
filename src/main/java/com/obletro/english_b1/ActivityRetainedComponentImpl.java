/*
 * Connects the singleton component to per-activity components. It keeps its singleton parent,
 * gives both itself and that parent to each new activity component builder, and lazily creates one
 * retained lifecycle object that every getActivityRetainedLifecycle call shares.
 */
package com.obletro.english_b1;

import dagger.hilt.android.ActivityRetainedLifecycle;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint;
import dagger.hilt.internal.GeneratedComponent;
import dagger.internal.Provider;

public final class ActivityRetainedComponentImpl implements ActivityRetainedComponent, ActivityComponentManager.ActivityComponentBuilderEntryPoint, HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint, GeneratedComponent {
    public final ActivityRetainedComponentImpl self;
    public final SingletonComponentImpl singletonImpl;
    public final Provider activityRetainedLifecycleProvider;

    public ActivityRetainedComponentImpl(SingletonComponentImpl singletonImpl) {
        self = this;
        this.singletonImpl = singletonImpl;
        // DoubleCheck calls no get while wrapping. The holder's value is created on the first get,
        // and later calls return that same lifecycle object.
        activityRetainedLifecycleProvider = dagger.internal.DoubleCheck.provider(new LifecycleHolderProvider());
    }

    @Override
    public final ActivityComponentBuilderImpl activityComponentBuilder() {
        // Each call makes a new builder, but every builder gets the same two parent components.
        return new ActivityComponentBuilderImpl(singletonImpl, self);
    }

    @Override
    public final ActivityRetainedLifecycle getActivityRetainedLifecycle() {
        // The raw Provider returns Object, so the cast is needed, and a wrong type fails only here
        // with ClassCastException.
        return (ActivityRetainedLifecycle) activityRetainedLifecycleProvider.get();
    }
}
