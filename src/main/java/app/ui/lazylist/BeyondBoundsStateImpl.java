package app.ui.lazylist;

import androidx.compose.foundation.lazy.LazyListItemInfo;
import androidx.compose.foundation.lazy.layout.LazyLayoutBeyondBoundsState;

public final class BeyondBoundsStateImpl implements LazyLayoutBeyondBoundsState {
    public final ExerciseClickHandler state;

    public BeyondBoundsStateImpl(ExerciseClickHandler state) {
        this.state = state;
    }

    @Override // androidx.compose.foundation.lazy.layout.LazyLayoutBeyondBoundsState
    public final int a() {
        return this.state.getLayoutInfo().n();
    }

    @Override // androidx.compose.foundation.lazy.layout.LazyLayoutBeyondBoundsState
    public final int b() {
        // This is the last visible index, capped at item count minus one. c() reports whether the
        // visible list it reads is non-empty.
        return Math.min(a() - 1, ((LazyListItemInfo) kotlin.collections.m_2.f0(this.state.getLayoutInfo().j())).getIndex());
    }

    @Override // androidx.compose.foundation.lazy.layout.LazyLayoutBeyondBoundsState
    public final boolean c() {
        return !this.state.getLayoutInfo().j().isEmpty();
    }

    @Override // androidx.compose.foundation.lazy.layout.LazyLayoutBeyondBoundsState
    public final void d() {
        androidx.compose.ui.node.c_2 remeasurement = this.state.remeasurement;
        if (remeasurement != null) {
            // Nothing happens while remeasurement is null.
            remeasurement.b();
        }
    }

    @Override // androidx.compose.foundation.lazy.layout.LazyLayoutBeyondBoundsState
    public final int e() {
        // A negative first visible index is reported as 0.
        return Math.max(0, this.state.getFirstVisibleIndex());
    }
}
