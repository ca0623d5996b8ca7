/*
 * An action carrying a rating value; equality, hash and text depend on that int alone.
 */
package reading.exercise;

import text.StringBuilderHelpers;

public final class SendExerciseRating extends ExerciseAction {
    /**
     * No range is enforced; any int, including zero or a negative value, is stored as given.
     */
    public final int rating;

    public SendExerciseRating(int rating) {
        this.rating = rating;
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof SendExerciseRating)) {
            return false;
        }
        SendExerciseRating sendExerciseRating = (SendExerciseRating) object;
        // Two ratings with the same value, such as 5 and 5, are equal.
        if (this.rating != sendExerciseRating.rating) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return Integer.hashCode(this.rating);
    }

    @Override
    public final String toString() {
        return StringBuilderHelpers.appendIntAndString(new StringBuilder("SendExerciseRating(rating="), this.rating, ")");
    }
}
