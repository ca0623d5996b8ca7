/*
 * Coroutine body that calls the stored Function0 once and completes without suspending.
 * LaunchActionSuspend launches it as a child coroutine. create and invoke copy it for each run,
 * binding each copy to the supplied continuation.
 */
package app.quiz;

import kotlin.ResultKt;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

import kotlin.Unit;

public final class RunActionSuspend extends SuspendLambda implements Function2<Object, Object, Object> {
   public final Function0 action;

   public RunActionSuspend(Function0 function0, Continuation continuation) {
      super(2, continuation);
      this.action = function0;
   }

   public final Continuation create(Object value, Continuation continuation) {
      return new RunActionSuspend(this.action, continuation);
   }

   public Object invoke(Object scopeArg, Object continuationArg) {
      // The body runs on a fresh copy from create, so this instance is never bound to the caller's
      // continuation.
      RunActionSuspend function = (RunActionSuspend)this.create((CoroutineScope)scopeArg, (Continuation)continuationArg);
      Unit unit = Unit.INSTANCE;
      function.invokeSuspend(unit);
      return unit;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
      // A failed resume value is rethrown here, so the action is skipped in that case.
      ResultKt.throwOnFailure(result);
      this.action.invoke();
      return Unit.INSTANCE;
   }
}
