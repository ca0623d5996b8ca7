/*
 * Action carrying an int rating to submit for the exercise. equals and hashCode use only rating,
 * so two actions with the same value are equal. No range is enforced, so any int, including zero
 * or a negative value, is accepted.
 */
package exercise.screen;

import text.StringBuilderHelpers;

public final class SendExerciseRating extends ExerciseAction {
    public final int rating;

    public SendExerciseRating(int rating) {
        super();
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
        SendExerciseRating other = (SendExerciseRating) object;
        if (this.rating != other.rating) {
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
        return StringBuilderHelpers.appendWithSuffix(new StringBuilder("SendExerciseRating(rating="), this.rating, ")");
    }
}
