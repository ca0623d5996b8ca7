/*
 * Holds a closed float interval and answers emptiness, membership, equality and hashing over it.
 * Every comparison goes through lessThanOrEquals, which unboxes both sides as Number and compares
 * their float values.
 */
package app.util.ranges;

import kotlin.ranges.ClosedFloatingPointRange;

public final class FloatRange implements ClosedFloatingPointRange {
    public final float start;
    public final float endInclusive;

    public FloatRange(float start, float endInclusive) {
        this.start = start;
        this.endInclusive = endInclusive;
    }

    public final boolean isEmpty() {
        // Empty when start is above endInclusive; a NaN bound also makes the <= test fail, so such
        // a range counts as empty.
        return !lessThanOrEquals(start, endInclusive);
    }

    public final boolean lessThanOrEquals(Comparable lhs, Comparable rhs) {
        return ((Number) lhs).floatValue() <= ((Number) rhs).floatValue();
    }

    @Override
    public final Comparable getStart() {
        return start;
    }

    @Override
    public final Comparable getEndInclusive() {
        return endInclusive;
    }

    @Override
    public final boolean contains(Comparable value) {
        return lessThanOrEquals(start, value) && lessThanOrEquals(value, endInclusive);
    }

    @Override
    public final boolean equals(Object o) {
        if (o instanceof FloatRange) {
            // Two empty ranges are equal whatever their bounds, e.g. 2..1 equals 5..0; otherwise
            // both bounds must match exactly.
            if (!isEmpty() || !((FloatRange) o).isEmpty()) {
                FloatRange other = (FloatRange) o;
                float otherStart = other.start;
                if (start != otherStart || endInclusive != other.endInclusive) {
                    return false;
                }
            }
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Every empty range hashes to -1, matching equals, which treats all empty ranges as equal.
        return isEmpty() ? -1 : Float.hashCode(start) * 31 + Float.hashCode(endInclusive);
    }

    @Override
    public final String toString() {
        return start + ".." + endInclusive;
    }
}
