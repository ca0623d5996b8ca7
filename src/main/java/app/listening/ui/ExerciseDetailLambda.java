package app.listening.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;

import app.app.scope.CoroutineScopeHolder;
import compose.ComposeHelpers;
import kotlin.Unit;
import androidx.compose.foundation.ScrollState;
import app.sheet.SheetController;

import com.obletro.core_domain.exercises.ListeningExerciseDetailEntity;

import java.util.Map;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Restart lambda for the speaker choice lists. Variant 0 recomposes TaskSpeakerChoicesList and any
 * other value recomposes SpeakerChoicesList, both with the same captured arguments.
 */
public final class ExerciseDetailLambda implements Function2 {
   public final int variant;
   public final ListeningExerciseDetailEntity entity;
   public final long time;
   public final MutableState state;
   public final boolean showResults;
   public final Map answers;
   public final Map results;
   public final CoroutineScopeHolder scopeHolder;
   public final ScrollState scrollState;
   public final SheetController sheetController;
   public final Function1 onAction;
   public final int changedFlags;

   public ExerciseDetailLambda(ListeningExerciseDetailEntity entity, long time, MutableState state, boolean showResults, Map answers, Map results, CoroutineScopeHolder scopeHolder, ScrollState scrollState, SheetController sheetController, Function1 onAction, int changedFlags, int variant) {
      this.variant = variant;
      this.entity = entity;
      this.time = time;
      this.state = state;
      this.showResults = showResults;
      this.answers = answers;
      this.results = results;
      this.scopeHolder = scopeHolder;
      this.scrollState = scrollState;
      this.sheetController = sheetController;
      this.onAction = onAction;
      this.changedFlags = changedFlags;
   }

   @Override
   public final Object invoke(Object p1, Object p2) {
       Composer composer = (Composer) p1;
       // The variant must match the composable that created this lambda, or recomposition would
       // draw the other list in its place.
       switch (this.variant) {
           case 0: {
               // ORing in 1 forces recomposition rather than a skip. The argument order must match
               // the parameter list, because the changed mask encodes per-parameter bits by
               // position.
               int i1 = ComposeHelpers.updateChangedFlags(this.changedFlags | 1);
               ListeningExerciseComposablesKt.TaskSpeakerChoicesList(this.entity, this.time, this.state, this.showResults, this.answers, this.results, this.scopeHolder, this.scrollState, this.sheetController, this.onAction, composer, i1);
               return Unit.INSTANCE;
           }
           default: {
               int i2 = ComposeHelpers.updateChangedFlags(this.changedFlags | 1);
               ListeningExerciseComposablesKt.SpeakerChoicesList(this.entity, this.time, this.state, this.showResults, this.answers, this.results, this.scopeHolder, this.scrollState, this.sheetController, this.onAction, composer, i2);
               return Unit.INSTANCE;
           }
       }
   }
}
