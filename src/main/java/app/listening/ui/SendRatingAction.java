/*
 * Exercise action carrying an integer rating, with equality, hash and text all based on that
 * value.
 */
package app.listening.ui;

public final class SendRatingAction extends ExerciseAction {
   public final int rating;

   public SendRatingAction(int rating) {
      this.rating = rating;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof SendRatingAction)) {
         return false;
      } else {
         SendRatingAction action = (SendRatingAction)other;
         return this.rating == action.rating;
      }
   }

   @Override
   public final int hashCode() {
      // Integer.hashCode returns the value itself, so rating 4 hashes to 4.
      return Integer.hashCode(this.rating);
   }

   @Override
   public final String toString() {
      // Example: rating 4 prints as SendExerciseRating(rating=4).
      return new StringBuilder("SendExerciseRating(rating=").append(rating).append(")").toString();
   }
}
