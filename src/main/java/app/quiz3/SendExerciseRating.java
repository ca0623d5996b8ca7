/*
 * Carries a rating as a quiz action with value semantics: two instances are equal exactly when
 * their ratings match, so SendExerciseRating(4) equals another SendExerciseRating(4) and hashes to
 * 4, but differs from SendExerciseRating(5).
 */
package app.quiz3;

public final class SendExerciseRating extends QuizAction
{
    public final int rating;
    
    public SendExerciseRating(final int rating) {
        this.rating = rating;
    }
    
    @Override
    public final boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof SendExerciseRating)) {
            return false;
        }
        final SendExerciseRating sendExerciseRating = (SendExerciseRating)o;
        return this.rating == sendExerciseRating.rating;
    }
    
    @Override
    public final int hashCode() {
        return Integer.hashCode(this.rating);
    }
    
    @Override
    public final String toString() {
        return "SendExerciseRating(rating=" + this.rating + ")";
    }
}
