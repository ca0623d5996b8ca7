/*
 * Adapts an int progression into a closed range with start, inclusive end and exclusive end views.
 * Bounds come from the parent's getFirst and getLast. Membership, emptiness, equality and hashing
 * here look only at those two bounds and ignore the step.
 */
package app.util.ranges;

import kotlin.ranges.ClosedRange;
import kotlin.ranges.IntProgression;
import kotlin.ranges.OpenEndRange;

public final class IntRange extends IntProgression implements ClosedRange, OpenEndRange {
    /**
     * Shared empty range: its first value 1 lies above its last value 0.
     */
    public static final IntRange EMPTY = new IntRange(1, 0, 1);

    public IntRange(int start, int endInclusive, int step) {
        super(start, endInclusive, step);
    }

    @Override
    public final Integer getStart() {
        return getFirst();
    }

    @Override
    public final Integer getEndInclusive() {
        return getLast();
    }

    @Override
    public final Integer getEndExclusive() {
        // addExact throws ArithmeticException when last is Integer.MAX_VALUE rather than wrapping
        // to Integer.MIN_VALUE.
        return Math.addExact(getLast(), 1);
    }

    @Override
    public final boolean contains(Comparable value) {
        // The cast throws ClassCastException for a non-Integer value, and unboxing throws
        // NullPointerException on null.
        int i = (Integer) value;
        return getFirst() <= i && i <= getLast();
    }

    @Override
    public final boolean equals(Object o) {
        if (o instanceof IntRange) {
            // All empty ranges compare equal; otherwise first and last must both match.
            if (!isEmpty() || !((IntRange) o).isEmpty()) {
                IntRange other = (IntRange) o;
                int otherStart = other.getFirst();
                if (getFirst() != otherStart) {
                    return false;
                }
                int otherEnd = other.getLast();
                if (getLast() != otherEnd) {
                    return false;
                }
            }
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Every empty range hashes to -1, e.g. 1..0 and 9..3 alike, consistent with equals.
        return isEmpty() ? -1 : getFirst() * 31 + getLast();
    }

    @Override
    public final boolean isEmpty() {
        return getFirst() > getLast();
    }

    @Override
    public final String toString() {
        return getFirst() + ".." + getLast();
    }
}
