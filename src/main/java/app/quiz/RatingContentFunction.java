/*
 * Captures the inputs to QuizComposables.showRatingResult (brush, average rating, rating count,
 * position, rating data, action data and a rate callback) and replays the call when invoked with a
 * Composer. The only value altered on the way is the changed flags stored at construction, which
 * have bit 0 set before updateChangedFlags.
 */
package app.quiz;

import androidx.compose.runtime.Composer;

import com.obletro.core_domain.ratings.RatingActionsData;
import com.obletro.core_domain.ratings.RatingData;

import androidx.compose.ui.graphics.Brush;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import kotlin.Unit;

import runtime.ComposeHelpers;

public final class RatingContentFunction implements Function2 {
   public final Brush theme;
   public final float averageRating;
   public final int ratingCount;
   public final int position;
   public final RatingData ratingData;
   public final RatingActionsData ratingActions;
   public final Function0 onRate;
   public final int changedFlags;

   public RatingContentFunction(Brush theme, float averageRating, int ratingCount, int position, RatingData ratingData, RatingActionsData ratingActions, Function0 onRate, int changedFlags) {
      this.theme = theme;
      this.averageRating = averageRating;
      this.ratingCount = ratingCount;
      this.position = position;
      this.ratingData = ratingData;
      this.ratingActions = ratingActions;
      this.onRate = onRate;
      this.changedFlags = changedFlags;
   }

   public Object invoke(Object composerArg, Object changedArg) {
      Composer composer = (Composer)composerArg;
      // Touching the changed argument only makes a null value throw; it is otherwise unused.
      changedArg.getClass();
      // For example, stored flags of 0 become 1 before adjustment.
      int changed = ComposeHelpers.updateChangedFlags(this.changedFlags | 1);
      Brush theme = this.theme;
      float averageRating = this.averageRating;
      int ratingCount = this.ratingCount;
      // The callback is passed through uncalled; showRatingResult decides when it runs.
      QuizComposables.showRatingResult(theme, averageRating, ratingCount, this.position, this.ratingData, this.ratingActions, this.onRate, composer, changed);
      return Unit.INSTANCE;
   }
}
