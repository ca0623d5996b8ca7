/*
 * Lazily skips the first count elements of another sequence, reading through the stdlib's
 * DropSequence iterator.
 * Repeated drops collapse into one DropSequence over the original source by adding the counts, so
 * drop(2) on a sequence that already drops 3 yields one that drops 5.
 */
package app.sequence;

import java.util.Iterator;

import kotlin.sequences.DropTakeSequence;
import kotlin.sequences.Sequence;
import kotlin.sequences.SubSequence;
import kotlin.sequences.TakeSequence;

public final class DropSequence implements Sequence, DropTakeSequence {
    public final int count;
    public final Sequence source;

    /**
     * A negative count throws IllegalArgumentException.
     */
    public DropSequence(Sequence sequence, int i) {
        this.source = sequence;
        this.count = i;
        if (i < 0) {
            throw new IllegalArgumentException(("count must be non-negative, but was " + i + '.').toString());
        }
    }

    @Override // kotlin.sequences.DropTakeSequence
    public final Sequence drop(int i) {
        int i2 = this.count + i;
        // On int overflow the drops are chained instead of summed
        return i2 < 0 ? new DropSequence(this, i) : new DropSequence(this.source, i2);
    }

    @Override // kotlin.sequences.DropTakeSequence
    public final Sequence take(int i) {
        int i2 = this.count + i;
        return i2 < 0 ? new TakeSequence(this, i) : new SubSequence(this.source, this.count, i2);
    }

    @Override // kotlin.sequences.Sequence
    public final Iterator iterator() {
        return new kotlin.sequences.DropSequence(this.source, this.count).iterator();
    }
}
