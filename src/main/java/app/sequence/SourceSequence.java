/*
 * Adapts one source object into a sequence, with the kind code choosing how iterator() reads it.
 */
package app.sequence;

import java.util.Iterator;

import app.common.BaseDestination;
import coroutines.internal.SuspendLambda;

import kotlin.jvm.functions.Function2;
import kotlin.sequences.Sequence;
import kotlin.text.d_2;

public final class SourceSequence implements Sequence {
    public final int kind;
    public final Object source;

    public SourceSequence(Object obj, int i) {
        this.kind = i;
        this.source = obj;
    }

    public SourceSequence(Function2 function2) {
        this.kind = 0;
        this.source = (SuspendLambda) function2;
    }

    @Override // kotlin.sequences.Sequence
    public final Iterator iterator() {
        // Kind 0 builds an iterator from the suspend lambda, kind 1 hands back the stored iterator
        // itself on every call, kind 2 asks the Iterable for a fresh one, and any other kind wraps
        // the source as a String in d_2.
        switch (this.kind) {
            case 0:
                return BaseDestination.sequenceIterator((Function2) (SuspendLambda) this.source);
            case 1:
                return (Iterator) this.source;
            case 2:
                return ((Iterable) this.source).iterator();
            default:
                return new d_2((String) this.source);
        }
    }
}
