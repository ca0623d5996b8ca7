/*
 * Exercise action that carries a sorted answers map and compares, hashes and prints by that map
 * alone.
 */
package app.listening.ui;

import java.util.TreeMap;

public final class FinishExerciseAction extends ExerciseAction {
   public final TreeMap answersMap;

   public FinishExerciseAction(TreeMap answersMap) {
      this.answersMap = answersMap;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof FinishExerciseAction)) {
         return false;
      } else {
         FinishExerciseAction action = (FinishExerciseAction)other;
         // TreeMap equality is by entries, so two actions built from distinct maps with equal
         // contents are equal.
         if (!this.answersMap.equals(action.answersMap)) {
            return false;
         }

         return true;
      }
   }

   @Override
   public final int hashCode() {
      // Changing the map later changes this hash too.
      return this.answersMap.hashCode();
   }

   @Override
   public final String toString() {
      return "FinishExerciseButtonTapped(answersMap=" + this.answersMap + ")";
   }
}
