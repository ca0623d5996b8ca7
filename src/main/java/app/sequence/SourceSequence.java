/*
 * Adapts one source object into a sequence, with the kind code choosing how iterator() reads it.
 */
package app.sequence;

import java.util.Iterator;

import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.sequences.Sequence;
import kotlin.sequences.SequencesKt;
import kotlin.text.StringsKt;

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
        // the source as a String read line by line.
        switch (this.kind) {
            case 0:
                return SequencesKt.iterator((Function2) (SuspendLambda) this.source);
            case 1:
                return (Iterator) this.source;
            case 2:
                return ((Iterable) this.source).iterator();
            default:
                return StringsKt.lineSequence((String) this.source).iterator();
        }
    }
}
