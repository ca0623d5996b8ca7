/*
 * Exposes the segments array as an index-addressable List of ByteString. Size is the array length,
 * get reads the slot directly, and the searches inherited from AbstractList run only for
 * ByteString arguments.
 */
package app.io;

import java.util.RandomAccess;

import okio.ByteString;

public final class IndexedSegmentList extends kotlin.collections.AbstractList implements RandomAccess {
    public final ByteString[] segments;
    public final int[] offsets;

    public IndexedSegmentList(ByteString[] byteStringArr, int[] iArr) {
        this.segments = byteStringArr;
        this.offsets = iArr;
    }

    @Override
    public final boolean contains(java.lang.Object obj) {
        // A non-ByteString argument short-circuits to false here, and to -1 in indexOf and
        // lastIndexOf, so equals is never called across types.
        if (obj instanceof ByteString) {
            return super.contains((ByteString) obj);
        }
        return false;
    }

    @Override
    public final int getSize() {
        return this.segments.length;
    }

    @Override
    public final Object get(int i) {
        return this.segments[i];
    }

    @Override
    public final int indexOf(java.lang.Object obj) {
        if (obj instanceof ByteString) {
            return super.indexOf((ByteString) obj);
        }
        return -1;
    }

    @Override
    public final int lastIndexOf(java.lang.Object obj) {
        if (obj instanceof ByteString) {
            return super.lastIndexOf((ByteString) obj);
        }
        return -1;
    }
}
