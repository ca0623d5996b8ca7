/*
 * Collects the saved state handle and view model lifecycle for one view model component, then
 * builds that component with the singleton and activity-retained components it was created with.
 * The setters return this for chaining and can be called in any order. A repeated call replaces
 * the earlier value.
 */
package com.obletro.english_b1;

import androidx.lifecycle.SavedStateHandle;

import dagger.hilt.android.ViewModelLifecycle;

public final class ViewModelComponentBuilderImpl implements B1Application_HiltComponents.ViewModelC.Builder {
    public SavedStateHandle savedStateHandleHolder;
    public dagger.hilt.android.internal.lifecycle.RetainedLifecycleImpl viewModelLifecycleModule;
    public final SingletonComponentImpl singletonImpl;
    public final ActivityRetainedComponentImpl activityRetainedImpl;

    public ViewModelComponentBuilderImpl(SingletonComponentImpl singletonImpl,
            ActivityRetainedComponentImpl activityRetainedImpl) {
        this.singletonImpl = singletonImpl;
        this.activityRetainedImpl = activityRetainedImpl;
    }

    @Override
    public final ViewModelComponentBuilderImpl savedStateHandle(SavedStateHandle savedStateHandle) {
        this.savedStateHandleHolder = savedStateHandle;
        return this;
    }

    @Override
    public final ViewModelComponentBuilderImpl viewModelLifecycle(ViewModelLifecycle viewModelLifecycle) {
        // Only a RetainedLifecycleImpl is accepted. Any other ViewModelLifecycle implementation
        // fails here with ClassCastException rather than later in build.
        this.viewModelLifecycleModule = (dagger.hilt.android.internal.lifecycle.RetainedLifecycleImpl) viewModelLifecycle;
        return this;
    }

    /**
     * checkBuilderRequirement throws IllegalStateException naming the missing class. The handle is
     * checked first, so when both values are missing the error names SavedStateHandle.
     */
    @Override
    public final EnglishB1ViewModelComponent build() {
        // A view model component built without its saved state or lifecycle is a wiring mistake.
        dagger.internal.Preconditions.checkBuilderRequirement(savedStateHandleHolder, SavedStateHandle.class);
        dagger.internal.Preconditions.checkBuilderRequirement(viewModelLifecycleModule, dagger.hilt.android.internal.lifecycle.RetainedLifecycleImpl.class);
        // The builder keeps its fields after building, so a second build returns a new component
        // with the same handle.
        return new EnglishB1ViewModelComponent(singletonImpl, activityRetainedImpl, savedStateHandleHolder);
    }

}
