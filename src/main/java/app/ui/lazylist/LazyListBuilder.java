/*
 * Collects lazy list content. The constructor runs the caller's block with this builder, and each
 * a, b or c call appends to intervals, which k returns. c also records intervals.b, read before
 * its item is added, in itemIndices, which stays null until the first c call.
 */
package app.ui.lazylist;

import androidx.compose.foundation.lazy.LazyListScope;

import java.util.ArrayList;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

public final class LazyListBuilder extends f5.d_2 implements LazyListScope {
    public ArrayList itemIndices;
    public final Z7.i_2 intervals = new Z7.i_2(8, (byte) 0);

    /**
     * Field initialisers have run before this body, so intervals already exists when the block
     * adds to it.
     */
    public LazyListBuilder(Function1 function1) {
        function1.invoke(this);
    }

    @Override // androidx.compose.foundation.lazy.LazyListScope
    public final void a(int i, Function1 function1, Function1 function12, Y.a_2 content) {
        intervals.a(i, new ListInterval(function1, function12, content));
    }

    @Override // androidx.compose.foundation.lazy.LazyListScope
    public final void b(Function3 function3) {
        intervals.a(1, new ListInterval(null, new TopicClickAction(1, 3), new Y.a_2(-1010194746, new Q0.c_2(function3, 1), true)));
    }

    @Override // androidx.compose.foundation.lazy.LazyListScope
    public final void c(Y.a_2 content) {
        ArrayList arrayList = this.itemIndices;
        if (arrayList == null) {
            arrayList = new ArrayList();
            this.itemIndices = arrayList;
        }
        arrayList.add(Integer.valueOf(intervals.b));
        b(content);
    }

    @Override
    public final Z7.i_2 k() {
        return intervals;
    }
}
