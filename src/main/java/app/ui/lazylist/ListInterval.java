/*
 * Holds one lazy interval's key, type and content functions, set once in the constructor. The
 * getters return the stored functions unchanged, and contentLambda has no getter here.
 */
package app.ui.lazylist;

import androidx.compose.foundation.lazy.layout.LazyLayoutIntervalContent;
import androidx.compose.runtime.internal.ComposableLambda;

import kotlin.jvm.functions.Function1;

/**
 * One interval of lazy content. getType() returns contentType, and key may be null, as LazyListBuilder.b
 * passes.
 */
public final class ListInterval implements LazyLayoutIntervalContent.Interval {
    public final ComposableLambda contentLambda;
    public final Function1 key;
    public final Function1 contentType;

    /**
     * The first argument is the key and the second the content type, so swapping them would make
     * getKey and getType trade results.
     */
    public ListInterval(Function1 function1, Function1 function12, ComposableLambda content) {
        this.key = function1;
        this.contentType = function12;
        this.contentLambda = content;
    }

    @Override // androidx.compose.foundation.lazy.layout.LazyLayoutIntervalContent$Interval
    public final Function1 getType() {
        return this.contentType;
    }

    @Override // androidx.compose.foundation.lazy.layout.LazyLayoutIntervalContent$Interval
    public final Function1 getKey() {
        return this.key;
    }
}
