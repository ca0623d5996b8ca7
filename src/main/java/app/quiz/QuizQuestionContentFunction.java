/*
 * Holds all arguments of a QuizComposables.showQuizQuestion call, including four callbacks, and
 * replays that call whenever it is invoked with a Composer. Two flag words travel with it:
 * changedFlags has bit 0 set before adjustment, while defaultFlags is adjusted as stored. Nothing
 * is mutated, so repeated invocations pass identical values.
 */
package app.quiz;

import androidx.compose.runtime.Composer;

import com.obletro.core_domain.quiz.QuizQuestionEntity;

import androidx.compose.ui.graphics.Brush;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import kotlin.Unit;

import runtime.ComposeHelpers;

public final class QuizQuestionContentFunction implements Function2 {
   public final String text;
   public final int questionIndex;
   public final QuizQuestionEntity question;
   public final int totalQuestions;
   public final int answerCount;
   public final long timeLimit;
   public final Brush theme;
   public final String subtitle;
   public final boolean enabled;
   public final Function0 onClick;
   public final Function0 onBack;
   public final Function1 onAnswer;
   public final Function0 onSkip;
   public final int changedFlags;
   public final int defaultFlags;

   public QuizQuestionContentFunction(String text, int questionIndex, QuizQuestionEntity question, int totalQuestions, int answerCount, long timeLimit, Brush theme, String subtitle, boolean enabled, Function0 onClick, Function0 onBack, Function1 onAnswer, Function0 onSkip, int changedFlags, int defaultFlags) {
      this.text = text;
      this.questionIndex = questionIndex;
      this.question = question;
      this.totalQuestions = totalQuestions;
      this.answerCount = answerCount;
      this.timeLimit = timeLimit;
      this.theme = theme;
      this.subtitle = subtitle;
      this.enabled = enabled;
      this.onClick = onClick;
      this.onBack = onBack;
      this.onAnswer = onAnswer;
      this.onSkip = onSkip;
      this.changedFlags = changedFlags;
      this.defaultFlags = defaultFlags;
   }

   public Object invoke(Object composerArg, Object changedArg) {
      Composer composer = (Composer)composerArg;
      // Dereferences the changed argument so a null fails fast; its value plays no further part.
      changedArg.getClass();
      // Bit 0 is forced first, so 2 becomes 3, and updateChangedFlags then adjusts the result.
      int changed = ComposeHelpers.updateChangedFlags(this.changedFlags | 1);
      // The defaults word is adjusted without the OR, so its bit 0 stays as captured.
      int defaults = ComposeHelpers.updateChangedFlags(this.defaultFlags);
      String text = this.text;
      int questionIndex = this.questionIndex;
      QuizQuestionEntity question = this.question;
      // The argument order must match the showQuizQuestion signature, with the composer, changed
      // and defaults words last.
      QuizComposables.showQuizQuestion(text, questionIndex, question, this.totalQuestions, this.answerCount, this.timeLimit, this.theme, this.subtitle, this.enabled, this.onClick, this.onBack, this.onAnswer, this.onSkip, composer, changed, defaults);
      return Unit.INSTANCE;
   }
}
