/*
 * Walks an int progression from start to last by step, yielding last as the final value. The
 * constructor sets hasMore from the step's sign, and next holds the value nextInt will return.
 */
package app.util.ranges;

import java.util.NoSuchElementException;

import kotlin.collections.IntIterator;

public final class IntProgressionIterator extends IntIterator {
    public final int step;
    public final int last;
    public boolean hasMore;
    public int next;

    public IntProgressionIterator(int start, int last, int step) {
        this.step = step;
        this.last = last;
        boolean hasMore = false;
        if (step > 0) {
            if (start <= last) {
                hasMore = true;
            }
        } else if (start >= last) {
            hasMore = true;
        }
        this.hasMore = hasMore;
        // An empty progression parks next at last, so the first nextInt takes the last branch and
        // throws.
        this.next = !hasMore ? last : start;
    }

    @Override
    public final int nextInt() {
        int next = this.next;
        // Reaching last ends the walk instead of adding step, so last must be reachable from start
        // in whole steps, e.g. start 1, last 7, step 3 yields 1, 4, 7.
        if (next == last) {
            if (!hasMore) {
                throw new NoSuchElementException();
            }
            hasMore = false;
        } else {
            this.next = step + next;
        }
        return next;
    }

    @Override
    public final boolean hasNext() {
        return hasMore;
    }
}
