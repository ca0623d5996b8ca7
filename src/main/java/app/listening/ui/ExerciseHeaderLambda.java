/*
 * Deferred call that re-runs ExerciseDetailContent with the captured screen state, sheet
 * controller and action callback, passing the Composer it receives. Both switch branches make the
 * same call, so variant has no effect on the result.
 */
package app.listening.ui;

import androidx.compose.runtime.Composer;

import compose.ComposeHelpers;
import kotlin.Unit;
import app.sheet.SheetController;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ExerciseHeaderLambda implements Function2 {
   public final int variant;
   public final ListeningExerciseScreenState exercise;
   public final SheetController state;
   public final Function1 onAction;
   public final int changedFlags;

   public ExerciseHeaderLambda(ListeningExerciseScreenState exercise, SheetController state, Function1 onAction, int changedFlags, int variant) {
      this.variant = variant;
      this.exercise = exercise;
      this.state = state;
      this.onAction = onAction;
      this.changedFlags = changedFlags;
   }

   @Override
   public final Object invoke(Object p1, Object p2) {
       Composer composer = (Composer) p1;
       int i1;
       switch (this.variant) {
           case 0:
               // The Int passed to invoke is ignored. The flags come from changedFlags with bit 0
               // set, so captured flags 2 turn into 3 before updateChangedFlags.
               i1 = ComposeHelpers.updateChangedFlags(this.changedFlags | 1);
               ListeningExerciseDetailScreens.ExerciseDetailContent(this.exercise, this.state, this.onAction, composer, i1);
               return Unit.INSTANCE;
           default:
               i1 = ComposeHelpers.updateChangedFlags(this.changedFlags | 1);
               ListeningExerciseDetailScreens.ExerciseDetailContent(this.exercise, this.state, this.onAction, composer, i1);
               return Unit.INSTANCE;
       }

   }
}
