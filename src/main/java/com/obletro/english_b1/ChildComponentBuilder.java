package com.obletro.english_b1;

import dagger.hilt.android.internal.managers.SavedStateHandleHolder;

/**
 * Builder for the activity-retained component. It carries the singleton component plus the
 * saved-state holder of the activity, which build requires.
 */
public final class ChildComponentBuilder implements B1Application_HiltComponents.ActivityRetainedC.Builder {
    public final SingletonComponentImpl singletonImpl;
    /**
     * Stays null until savedStateHandleHolder is called.
     */
    public SavedStateHandleHolder savedStateHandleHolder;

    public ChildComponentBuilder(SingletonComponentImpl singletonImpl) {
        this.singletonImpl = singletonImpl;
    }

    @Override
    public final ChildComponentBuilder savedStateHandleHolder(SavedStateHandleHolder savedStateHandleHolder) {
        this.savedStateHandleHolder = dagger.internal.Preconditions.checkNotNull(savedStateHandleHolder);
        return this;
    }

    @Override
    public final ActivityRetainedComponentImpl build() {
        dagger.internal.Preconditions.checkBuilderRequirement(savedStateHandleHolder, SavedStateHandleHolder.class);
        return new ActivityRetainedComponentImpl(singletonImpl);
    }
}
