/*
 * Immutable value that pairs a quantity with a percentage. Equality compares both ints, and
 * hashCode combines them as 31 * quantity + percentage.
 */
package speaking;


public final class SpeakingCourseEntity {

    public final int quantity;
    public final int percentage;

    /**
     * Any int values are accepted; no range is checked for either field.
     */
    public SpeakingCourseEntity(int quantity, int percentage) {
        this.quantity = quantity;
        this.percentage = percentage;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof SpeakingCourseEntity)) {
            return false;
        }
        SpeakingCourseEntity other = (SpeakingCourseEntity) o;
        if (quantity != other.quantity) {
            return false;
        }
        return percentage == other.percentage;
    }

    @Override
    public final int hashCode() {
        // For quantity 3 and percentage 40 the hash is 3 * 31 + 40 = 133.
        int result = Integer.hashCode(quantity) * 31;
        return Integer.hashCode(percentage) + result;
    }

    @Override
    public final String toString() {
        // Gives, for example, SpeakingCourseEntity(quantity=3, percentage=40).
        return new StringBuilder("SpeakingCourseEntity(quantity=").append(quantity).append(", percentage=").append(percentage).append(")").toString();
    }

}
