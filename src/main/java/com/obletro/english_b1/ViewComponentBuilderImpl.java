package com.obletro.english_b1;

import android.view.View;

/**
 * Builder for one view's component. It carries the three parent components plus the view, which
 * build requires.
 */
public final class ViewComponentBuilderImpl implements B1Application_HiltComponents.ViewC.Builder {
    public final SingletonComponentImpl singletonImpl;
    public final ActivityRetainedComponentImpl activityRetainedImpl;
    public final ActivityComponentImpl activityImpl;
    /**
     * Stays null until view is called.
     */
    public View view;

    public ViewComponentBuilderImpl(SingletonComponentImpl singletonImpl,
            ActivityRetainedComponentImpl activityRetainedImpl, ActivityComponentImpl activityImpl) {
        this.singletonImpl = singletonImpl;
        this.activityRetainedImpl = activityRetainedImpl;
        this.activityImpl = activityImpl;
    }

    @Override
    public final ViewComponentBuilderImpl view(View view) {
        this.view = dagger.internal.Preconditions.checkNotNull(view);
        return this;
    }

    @Override
    public final ViewComponentImpl build() {
        dagger.internal.Preconditions.checkBuilderRequirement(view, View.class);
        return new ViewComponentImpl(singletonImpl, activityRetainedImpl, activityImpl);
    }
}
