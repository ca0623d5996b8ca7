/*
 * Coroutine body that, when run, launches a second coroutine in the captured scope to invoke the
 * stored Function0. It never suspends itself: invokeSuspend starts a RunActionSuspend child with
 * the default start mode and returns at once.
 */
package app.quiz;

import kotlinx.coroutines.BuildersKt;

import kotlin.ResultKt;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

import kotlin.Unit;

public final class LaunchActionSuspend extends SuspendLambda implements Function2<Object, Object, Object> {
   public final CoroutineScope scope;
   public final Function0 action;

   public LaunchActionSuspend(CoroutineScope coroutineScope, Function0 function0, Continuation continuation) {
      super(2, continuation);
      this.scope = coroutineScope;
      this.action = function0;
   }

   public final Continuation create(Object value, Continuation continuation) {
      return new LaunchActionSuspend(this.scope, this.action, continuation);
   }

   public Object invoke(Object scopeArg, Object continuationArg) {
      // create builds a fresh copy bound to the given continuation, and the body runs on that copy
      // rather than on this instance.
      LaunchActionSuspend function = (LaunchActionSuspend)this.create((CoroutineScope)scopeArg, (Continuation)continuationArg);
      Unit unit = Unit.INSTANCE;
      function.invokeSuspend(unit);
      return unit;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
      // Rethrows if the resumed value carries a failure, before any launch happens.
      ResultKt.throwOnFailure(result);
      RunActionSuspend runAction = new RunActionSuspend(this.action, null);
      // The child uses an empty context, so it inherits the scope's context. Because launch
      // returns without waiting, the action may run after this body has already finished.
      BuildersKt.launch(this.scope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, runAction);
      return Unit.INSTANCE;
   }
}
