/*
 * Continuation tied to a ListeningExerciseViewModel. When resumed, it saves the resume value,
 * marks its state, and calls handleAction on that view model again with itself.
 */
package app.listening.ui;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import kotlin.coroutines.Continuation;

public final class HandleActionContinuation extends ContinuationImpl {
   public ListeningExerciseViewModel savedViewModel;
   public Object result;
   public int state;
   public final ListeningExerciseViewModel this$0;

   public HandleActionContinuation(ListeningExerciseViewModel listeningExerciseViewModel, Continuation continuation) {
      super(continuation);
      this.this$0 = listeningExerciseViewModel;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // Sign bit marks the call as resumed from this continuation.
      this.state |= Integer.MIN_VALUE;
      // Re-entry passes null for the action, along with this continuation, whose state and result
      // carry the progress.
      return this$0.handleAction(null, this);
   }
}
