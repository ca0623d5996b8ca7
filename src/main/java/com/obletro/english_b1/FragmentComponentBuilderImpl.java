/*
 * Builds a fragment's component. fragment must be called with a non-null fragment before build,
 * which checks it but hands the new component only the three parent components given to the
 * constructor.
 */
package com.obletro.english_b1;

import androidx.fragment.app.Fragment;

/**
 * Builder for one fragment's component. It carries the three parent components plus the fragment, which
 * build requires.
 */
public final class FragmentComponentBuilderImpl implements B1Application_HiltComponents.FragmentC.Builder {
    public final SingletonComponentImpl singletonImpl;
    public final ActivityRetainedComponentImpl activityRetainedImpl;
    public final ActivityComponentImpl activityImpl;
    /**
     * Stays null until fragment is called.
     */
    public Fragment fragment;

    public FragmentComponentBuilderImpl(SingletonComponentImpl singletonImpl,
            ActivityRetainedComponentImpl activityRetainedImpl, ActivityComponentImpl activityImpl) {
        this.singletonImpl = singletonImpl;
        this.activityRetainedImpl = activityRetainedImpl;
        this.activityImpl = activityImpl;
    }

    @Override
    public final FragmentComponentBuilderImpl fragment(Fragment fragment) {
        // A null fragment throws here at once rather than at build, and returning this lets the
        // two calls chain.
        this.fragment = dagger.internal.Preconditions.checkNotNull(fragment);
        return this;
    }

    @Override
    public final FragmentComponentImpl build() {
        // Fails with an exception naming Fragment if fragment was never called.
        dagger.internal.Preconditions.checkBuilderRequirement(fragment, Fragment.class);
        return new FragmentComponentImpl(singletonImpl, activityRetainedImpl, activityImpl);
    }
}
