/*
 * Deferred call to QuizComposables.showExplanation that holds the question, label and changed
 * flags, and replays the call with a Composer each time it is invoked. The variant field selects a
 * switch branch, but both branches make the same call, so any value, 0 or otherwise, gives
 * identical output.
 */
package app.quiz;

import androidx.compose.runtime.Composer;

import com.obletro.core_domain.quiz.QuizQuestionEntity;

import kotlin.jvm.functions.Function2;

import kotlin.Unit;

import runtime.ComposeHelpers;

public final class QuestionFunction implements Function2 {
   public final int variant;
   public final QuizQuestionEntity question;
   public final String label;
   public final int changedFlags;

   public QuestionFunction(QuizQuestionEntity question, String label, int changedFlags, int variant) {
      this.variant = variant;
      this.question = question;
      this.label = label;
      this.changedFlags = changedFlags;
   }

   public Object invoke(Object composerArg, Object changedArg) {
      // Only case 0 has its own branch; every other value falls to default.
      int variant = this.variant;
      Composer composer = (Composer)composerArg;
      ((Integer)changedArg).intValue();
      // Every variant renders the same explanation.
      switch (variant) {
         case 0: {
            // Bit 0 is set before updateChangedFlags. For example, stored flags 4 become 5.
            int changed = ComposeHelpers.updateChangedFlags(this.changedFlags | 1);
            QuizComposables.showExplanation(this.question, this.label, composer, changed);
            return Unit.INSTANCE;
         }
         default: {
            int changed = ComposeHelpers.updateChangedFlags(this.changedFlags | 1);
            QuizComposables.showExplanation(this.question, this.label, composer, changed);
            return Unit.INSTANCE;
         }
      }
   }
}
