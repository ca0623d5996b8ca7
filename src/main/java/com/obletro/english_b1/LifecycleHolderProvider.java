/*
 * Returns a new RetainedLifecycleImpl on every get() call; nothing is cached, so no two callers
 * share one.
 */
package com.obletro.english_b1;

import dagger.internal.Provider;

public final class LifecycleHolderProvider implements Provider<dagger.hilt.android.internal.lifecycle.RetainedLifecycleImpl> {
    @Override // dagger.internal.Provider
    public dagger.hilt.android.internal.lifecycle.RetainedLifecycleImpl get() {
        return new dagger.hilt.android.internal.lifecycle.RetainedLifecycleImpl();
    }
}
