/*
 * Item scope for lazy list rows, holding two mutable Y_2 values, leading and trailing.
 */
package app.ui.lazylist;

import Q.Y_2;

import androidx.compose.foundation.lazy.LazyItemScope;

public final class ItemScopeImpl implements LazyItemScope {
    public Y_2 leading;
    public Y_2 trailing;
}
