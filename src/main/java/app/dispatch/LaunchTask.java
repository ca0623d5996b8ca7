/*
 * Implements a no-argument callback that starts one coroutine in the captured CoroutineScope and
 * returns Unit at once, without waiting for it. The index chosen at construction selects which
 * coroutine body runs against the shared DrawerState. Indices 0, 1, 7, 8 and 11 all use
 * DrawerStateCollector, and every index above 12 or below 0 falls to the topics effect. The Job
 * returned by launch is discarded, so the work can only be cancelled through the scope itself.
 */
package app.dispatch;

import app.exercises.listening.ShowSnackbar;

import androidx.compose.material3.DrawerState;

import kotlinx.coroutines.CoroutineScope;


import app.arcade.ui.ArcadeLandingCollectorKt;

import app.shorts.ui.FeedbackSubmitCoroutineKt;

import reading.landing.InitialLoadCoroutine;

import app.grammar.ui.SnackbarDismissRoutine;


import app.evnonix.ui.DrawerStateCollector;

import app.course.ScreenStateCollector;

import app.quiz2.StateRefreshCoroutine;


import almenia.landing.TabBlock;

import topics.ui.TopicsLaunchedEffectKt;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class LaunchTask implements Function0<Unit> {
  public final int index;
  /**
   * Scope that owns every launched coroutine; cancelling it cancels whatever this callback
   * started.
   */
  public final CoroutineScope scope;
  /**
   * Passed unchanged to whichever coroutine body the index selects.
   */
  public final DrawerState state;

  public LaunchTask(int index, CoroutineScope scope, DrawerState state) {
    this.index = index;
    this.scope = scope;
    this.state = state;
  }

  @Override
  public final Unit invoke() {
    // Each invocation launches a fresh coroutine, so calling invoke twice starts two independent
    // coroutines running the selected body.
    switch (index) {
      case 0: {
        // Every branch launches its coroutine body (each opens the drawer) in scope with the
        // default context and start; keep any new branch in that shape.
        DrawerStateCollector coroutine = new DrawerStateCollector(state);
        // The lambda ignores its CoroutineScope argument s and forwards only the continuation c,
        // so the body never receives the launch scope.
        BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (s, c) -> coroutine.invoke(c));
        return Unit.INSTANCE;
      }
      case 1: {
        DrawerStateCollector coroutine = new DrawerStateCollector(state);
        BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (s, c) -> coroutine.invoke(c));
        return Unit.INSTANCE;
      }
      case 2: {
        InitialLoadCoroutine coroutine = new InitialLoadCoroutine(state);
        BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (s, c) -> coroutine.invoke(c));
        return Unit.INSTANCE;
      }
      case 3: {
        // Top-level suspend functions are adapted by a lambda that passes state and the
        // continuation; the scope argument is dropped here too.
        Function2 coroutine = (s, c) -> FeedbackSubmitCoroutineKt.FeedbackSubmitCoroutine(state, (kotlin.coroutines.Continuation) c);
        BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, coroutine);
        return Unit.INSTANCE;
      }
      case 4: {
        Function2 coroutine = (s, c) -> ArcadeLandingCollectorKt.collectArcadeLanding(state, (kotlin.coroutines.Continuation) c);
        BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, coroutine);
        return Unit.INSTANCE;
      }
      case 5: {
        SnackbarDismissRoutine coroutine = new SnackbarDismissRoutine(state);
        // SnackbarDismissRoutine is handed to launch directly as the block, so it receives both
        // the scope and the continuation itself; case 9 does the same with ScreenStateCollector.
        BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, coroutine);
        return Unit.INSTANCE;
      }
      case 6: {
        ShowSnackbar coroutine = new ShowSnackbar(state);
        BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (s, c) -> coroutine.invoke(c));
        return Unit.INSTANCE;
      }
      case 7: {
        DrawerStateCollector coroutine = new DrawerStateCollector(state);
        BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (s, c) -> coroutine.invoke(c));
        return Unit.INSTANCE;
      }
      case 8: {
        DrawerStateCollector coroutine = new DrawerStateCollector(state);
        BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (s, c) -> coroutine.invoke(c));
        return Unit.INSTANCE;
      }
      case 9: {
        ScreenStateCollector coroutine = new ScreenStateCollector(state);
        BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, coroutine);
        return Unit.INSTANCE;
      }
      case 10: {
        StateRefreshCoroutine coroutine = new StateRefreshCoroutine(state);
        BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (s, c) -> coroutine.invoke(c));
        return Unit.INSTANCE;
      }
      case 11: {
        DrawerStateCollector coroutine = new DrawerStateCollector(state);
        BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (s, c) -> coroutine.invoke(c));
        return Unit.INSTANCE;
      }
      case 12: {
        TabBlock coroutine = new TabBlock(state);
        BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (s, c) -> coroutine.invoke(c));
        return Unit.INSTANCE;
      }
      // Reached for index 13 and every other unlisted value, since no range check precedes the
      // switch.
      default: {
        Function2 coroutine = (s, c) -> TopicsLaunchedEffectKt.TopicsLaunchedEffect(state, (kotlin.coroutines.Continuation) c);
        BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, coroutine);
        return Unit.INSTANCE;
      }
    }
  }
}
