/*
 * Answers beyond-bounds layout queries for a lazy list by reading its LazyListState on every call.
 * The item count and the first and last placed indexes come from the current layout info and
 * visible items, and remeasure forwards to the list's remeasurement. Nothing is cached, so each
 * answer reflects the latest layout.
 */
package app.ui.lazylist;

import androidx.compose.foundation.lazy.LazyListItemInfo;
import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.foundation.lazy.layout.LazyLayoutBeyondBoundsState;
import androidx.compose.ui.layout.Remeasurement;

import kotlin.collections.CollectionsKt;

public final class BeyondBoundsStateImpl implements LazyLayoutBeyondBoundsState {
    public final LazyListState state;

    public BeyondBoundsStateImpl(LazyListState state) {
        this.state = state;
    }

    @Override // androidx.compose.foundation.lazy.layout.LazyLayoutBeyondBoundsState
    public final int getItemCount() {
        return this.state.getLayoutInfo().getTotalItemsCount();
    }

    /**
     * CollectionsKt.last throws NoSuchElementException on an empty list, so this needs at least
     * one visible item. With 10 items and a last visible index of 12, it returns min(9, 12) = 9.
     */
    @Override // androidx.compose.foundation.lazy.layout.LazyLayoutBeyondBoundsState
    public final int getLastPlacedIndex() {
        // This is the last visible index, capped at item count minus one. getHasVisibleItems() reports whether the
        // visible list it reads is non-empty.
        return Math.min(getItemCount() - 1, ((LazyListItemInfo) CollectionsKt.last(this.state.getLayoutInfo().getVisibleItemsInfo())).getIndex());
    }

    @Override // androidx.compose.foundation.lazy.layout.LazyLayoutBeyondBoundsState
    public final boolean getHasVisibleItems() {
        return !this.state.getLayoutInfo().getVisibleItemsInfo().isEmpty();
    }

    @Override // androidx.compose.foundation.lazy.layout.LazyLayoutBeyondBoundsState
    public final void remeasure() {
        Remeasurement remeasurement = this.state.getRemeasurement$foundation_release();
        // When the state yields no remeasurement, the call does nothing.
        if (remeasurement != null) {
            remeasurement.forceRemeasure();
        }
    }

    @Override // androidx.compose.foundation.lazy.layout.LazyLayoutBeyondBoundsState
    public final int getFirstPlacedIndex() {
        // A negative first visible index is clamped to 0.
        return Math.max(0, this.state.getFirstVisibleItemIndex());
    }
}
