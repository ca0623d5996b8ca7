/*
 * Reports scroll semantics for a lazy layout driven by an ExerciseClickHandler, reading its layout
 * info and first visible position on every call. Scroll positions are estimated by treating each
 * item as 500 units, and d scrolls through the handler with a BackEffect block.
 */
package app.ui.lazylist;

import androidx.compose.foundation.lazy.layout.LazyLayoutSemanticState;

import t.e0_2;

import v.U_2;

import y.F_2;

public final class SemanticStateImpl implements LazyLayoutSemanticState {
    public final ExerciseClickHandler state;

    public SemanticStateImpl(ExerciseClickHandler state) {
        this.state = state;
    }

    /**
     * The layout info's e() value holds two 32-bit halves: the low half is taken when orientation
     * is Vertical, and the high half otherwise.
     */
    @Override // androidx.compose.foundation.lazy.layout.LazyLayoutSemanticState
    public final int a() {
        ExerciseClickHandler composable = this.state;
        return (int) (composable.getLayoutInfo().a() == U_2.Vertical ? composable.getLayoutInfo().e() & 4294967295L : composable.getLayoutInfo().e() >> 32);
    }

    /**
     * Index 2 with offset 30 gives 30 + 2 * 500 = 1030.
     */
    @Override // androidx.compose.foundation.lazy.layout.LazyLayoutSemanticState
    public final float b() {
        ExerciseClickHandler composable = this.state;
        return composable.getFirstVisibleOffset() + (composable.getFirstVisibleIndex() * 500);
    }

    @Override // androidx.compose.foundation.lazy.layout.LazyLayoutSemanticState
    public final I0.b_2 c() {
        return new I0.b_2(-1, 1);
    }

    @Override // androidx.compose.foundation.lazy.layout.LazyLayoutSemanticState
    public final Object d(int i, F_2 scrollScope) {
        F.v_2 key = ExerciseClickHandler.KEY;
        ExerciseClickHandler exerciseClickHandler = this.state;
        exerciseClickHandler.getClass();
        BackEffect scrollBlock = new BackEffect(exerciseClickHandler, i, null);
        Object result = exerciseClickHandler.c(e0_2.Default, scrollBlock, scrollScope);
        u7.a_2 suspended = u7.a_2.COROUTINE_SUSPENDED;
        p7.z_2 unit = p7.z_2.a;
        // Any result other than the suspension marker is replaced by Unit, so the caller gets
        // either the marker or Unit.
        if (result != suspended) {
            result = unit;
        }
        if (result == suspended) {
            return result;
        }
        return unit;
    }

    @Override // androidx.compose.foundation.lazy.layout.LazyLayoutSemanticState
    public final int e() {
        ExerciseClickHandler composable = this.state;
        return composable.getLayoutInfo().d() + composable.getLayoutInfo().f();
    }

    /**
     * When composable.d() is true, 100 is added to the same estimate b makes, so index 2 with
     * offset 30 gives 1130.
     */
    @Override // androidx.compose.foundation.lazy.layout.LazyLayoutSemanticState
    public final float f() {
        ExerciseClickHandler composable = this.state;
        int h = composable.getFirstVisibleIndex();
        int i = composable.getFirstVisibleOffset();
        if (composable.d()) {
            return (float) ((h * 500) + i) + 100;
        }
        return i + (h * 500);
    }
}
