/*
 * A shared sequence with no elements: iteration returns the library's empty iterator, and dropping
 * any number of elements, even a negative one, returns this same instance.
 */
package app.sequence;

import java.util.Iterator;

import kotlin.collections.EmptyIterator;
import kotlin.sequences.DropTakeSequence;
import kotlin.sequences.Sequence;

public final class EmptySequence implements Sequence, DropTakeSequence {
    public static final EmptySequence instance = new EmptySequence();

    @Override // kotlin.sequences.DropTakeSequence
    public final Sequence drop(int i) {
        return instance;
    }

    @Override // kotlin.sequences.DropTakeSequence
    public final Sequence take(int i) {
        return instance;
    }

    @Override // kotlin.sequences.Sequence
    public final Iterator iterator() {
        return EmptyIterator.INSTANCE;
    }
}
