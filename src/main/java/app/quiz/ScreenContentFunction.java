/*
 * Replays a QuizComposables.showQuizContent call using a captured QuizData state, an int list
 * state, a nested composable content lambda and six Function0 callbacks. Each invocation copies
 * the fields into locals and forwards them with the Composer, an adjusted changed word and the raw
 * default flags.
 */
package app.quiz;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import kotlin.Unit;

import runtime.ComposeHelpers;

public final class ScreenContentFunction implements Function2 {
   public final QuizData state;
   public final int listState;
   public final Function2 content;
   public final Function0 onBack;
   public final Function0 onNext;
   public final Function0 onRetry;
   public final Function0 onOpen;
   public final Function0 onClose;
   public final Function0 onSubmit;
   public final int changedFlags;
   public final int defaultFlags;

   public ScreenContentFunction(QuizData state, int listState, Function2 content, Function0 onBack, Function0 onNext, Function0 onRetry, Function0 onOpen, Function0 onClose, Function0 onSubmit, int changedFlags, int defaultFlags) {
      this.state = state;
      this.listState = listState;
      this.content = content;
      this.onBack = onBack;
      this.onNext = onNext;
      this.onRetry = onRetry;
      this.onOpen = onOpen;
      this.onClose = onClose;
      this.onSubmit = onSubmit;
      this.changedFlags = changedFlags;
      this.defaultFlags = defaultFlags;
   }

   public Object invoke(Object composerArg, Object changedArg) {
      Composer composer = (Composer)composerArg;
      // Only null-checks the changed argument by dereferencing it.
      changedArg.getClass();
      // Bit 0 is set first, so stored 16 becomes 17 before updateChangedFlags.
      int changed = ComposeHelpers.updateChangedFlags(this.changedFlags | 1);
      QuizData state = this.state;
      int listState = this.listState;
      Function2 content = this.content;
      Function0 onBack = this.onBack;
      Function0 onNext = this.onNext;
      Function0 onRetry = this.onRetry;
      Function0 onOpen = this.onOpen;
      Function0 onClose = this.onClose;
      Function0 onSubmit = this.onSubmit;
      // Unlike the changed word, defaultFlags skips updateChangedFlags and is passed exactly as
      // stored.
      int defaults = this.defaultFlags;
      // The Composer, changed and defaults arguments go last, matching the showQuizContent
      // parameter order.
      QuizComposables.showQuizContent(state, listState, content, onBack, onNext, onRetry, onOpen, onClose, onSubmit, composer, changed, defaults);
      return Unit.INSTANCE;
   }
}
