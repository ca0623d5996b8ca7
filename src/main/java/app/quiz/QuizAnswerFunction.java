/*
 * Replays a QuizComposables.showQuestionHeader call with the question, brush, index, total,
 * selected index and label captured at construction. Each invocation supplies only the Composer;
 * every other argument comes from a final field.
 */
package app.quiz;

import androidx.compose.runtime.Composer;

import com.obletro.core_domain.quiz.QuizQuestionEntity;

import androidx.compose.ui.graphics.Brush;

import kotlin.jvm.functions.Function2;

import kotlin.Unit;

import runtime.ComposeHelpers;

public final class QuizAnswerFunction implements Function2 {
   public final QuizQuestionEntity question;
   public final Brush theme;
   public final int index;
   public final int total;
   public final int selectedIndex;
   public final String label;
   public final int changedFlags;

   public QuizAnswerFunction(QuizQuestionEntity question, Brush theme, int index, int total, int selectedIndex, String label, int changedFlags) {
      this.question = question;
      this.theme = theme;
      this.index = index;
      this.total = total;
      this.selectedIndex = selectedIndex;
      this.label = label;
      this.changedFlags = changedFlags;
   }

   public Object invoke(Object composerArg, Object changedArg) {
      Composer composer = (Composer)composerArg;
      // getClass is called only so that a null changed argument throws NullPointerException; the
      // value itself is ignored.
      changedArg.getClass();
      // Bit 0 is ORed in before updateChangedFlags. For example, 8 becomes 9.
      int changed = ComposeHelpers.updateChangedFlags(this.changedFlags | 1);
      QuizComposables.showQuestionHeader(this.question, this.theme, this.index, this.total, this.selectedIndex, this.label, composer, changed);
      return Unit.INSTANCE;
   }
}
