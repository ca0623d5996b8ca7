package app.dispatch;

import app.shorts.ui.FeedbackSubmitCoroutine;

import app.exercises.listening.ShowSnackbar;

import androidx.compose.material3.m0_2;

import scope.CoroutineScopeHolder;

import app.exercise.ui2.MaterialStateCollector;

import reading.landing.InitialLoadCoroutine;

import app.arcade.ui.ArcadeLandingCollector;

import app.grammar.ui.SnackbarDismissRoutine;

import app.compose.util.ShowSnackbarCoroutine;

import app.evnonix.ui.DrawerStateCollector;

import app.course.ScreenStateCollector;

import app.quiz2.StateRefreshCoroutine;

import app.reading.ReadingDataLoader;

import almenia.landing.TabBlock;

import topics.ui.TopicsLaunchedEffect;

import launch.CoroutineLauncher;

import core.Unit;

import kotlin.jvm.functions.Function0;

/**
 * Launches one of fourteen coroutines picked by index, all built from the same state; each call
 * launches a fresh instance in scope.
 */
public final class LaunchTask implements Function0 {
  public final int index;
  public final CoroutineScopeHolder scope;
  public final m0_2 state;

  public LaunchTask(int index, CoroutineScopeHolder scope, m0_2 state) {
    this.index = index;
    this.scope = scope;
    this.state = state;
  }

  @Override
  public final Object invoke() {
    // Indices 0 to 12 map to one coroutine each. 13 and any other value, negatives included, fall
    // to the default branch, so an unknown index never throws.
    switch (index) {
      case 0: {
        // Every branch passes null as the second constructor argument and the same null and 3 to
        // launch; keep any new branch in that shape.
        AsyncImageModel coroutine = new AsyncImageModel(state, null);
        CoroutineLauncher.launch(scope, null, coroutine, 3);
        // The returned Unit carries no result; the launched work runs on its own in scope.
        return Unit.INSTANCE;
      }
      case 1: {
        MaterialStateCollector coroutine = new MaterialStateCollector(state, null);
        CoroutineLauncher.launch(scope, null, coroutine, 3);
        return Unit.INSTANCE;
      }
      case 2: {
        InitialLoadCoroutine coroutine = new InitialLoadCoroutine(state, null);
        CoroutineLauncher.launch(scope, null, coroutine, 3);
        return Unit.INSTANCE;
      }
      case 3: {
        FeedbackSubmitCoroutine coroutine = new FeedbackSubmitCoroutine(state, null);
        CoroutineLauncher.launch(scope, null, coroutine, 3);
        return Unit.INSTANCE;
      }
      case 4: {
        ArcadeLandingCollector coroutine = new ArcadeLandingCollector(state, null);
        CoroutineLauncher.launch(scope, null, coroutine, 3);
        return Unit.INSTANCE;
      }
      case 5: {
        SnackbarDismissRoutine coroutine = new SnackbarDismissRoutine(state, null);
        CoroutineLauncher.launch(scope, null, coroutine, 3);
        return Unit.INSTANCE;
      }
      case 6: {
        ShowSnackbar coroutine = new ShowSnackbar(state, null);
        CoroutineLauncher.launch(scope, null, coroutine, 3);
        return Unit.INSTANCE;
      }
      case 7: {
        ShowSnackbarCoroutine coroutine = new ShowSnackbarCoroutine(state, null);
        CoroutineLauncher.launch(scope, null, coroutine, 3);
        return Unit.INSTANCE;
      }
      case 8: {
        DrawerStateCollector coroutine = new DrawerStateCollector(state, null);
        CoroutineLauncher.launch(scope, null, coroutine, 3);
        return Unit.INSTANCE;
      }
      case 9: {
        ScreenStateCollector coroutine = new ScreenStateCollector(state, null);
        CoroutineLauncher.launch(scope, null, coroutine, 3);
        return Unit.INSTANCE;
      }
      case 10: {
        StateRefreshCoroutine coroutine = new StateRefreshCoroutine(state, null);
        CoroutineLauncher.launch(scope, null, coroutine, 3);
        return Unit.INSTANCE;
      }
      case 11: {
        ReadingDataLoader coroutine = new ReadingDataLoader(state, null);
        CoroutineLauncher.launch(scope, null, coroutine, 3);
        return Unit.INSTANCE;
      }
      case 12: {
        TabBlock coroutine = new TabBlock(state, null);
        CoroutineLauncher.launch(scope, null, coroutine, 3);
        return Unit.INSTANCE;
      }
      default: {
        TopicsLaunchedEffect coroutine = new TopicsLaunchedEffect(state, null);
        CoroutineLauncher.launch(scope, null, coroutine, 3);
        return Unit.INSTANCE;
      }
    }
  }
}
