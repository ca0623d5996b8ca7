package app.quiz3;

import android.app.Activity;
import android.os.Bundle;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.ViewModelProvider;

import builders.ComponentBuilder;

import com.obletro.quizzes.screens.exercise.QuizActivity;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

import factories.PositiveColorScheme;
import holders.ComponentHolder;
import managers.ComponentManager;
import settings.ui.ActivityContextListener;

/**
 * Activity base that creates its component manager on first use and ties an activity-scoped
 * component holder to onCreate and onDestroy.
 */
public abstract class Hilt_InjectableActivity extends ComponentActivity
    implements GeneratedComponentManagerHolder {

  /**
   * Volatile so the unlocked null check sees a fully constructed manager.
   */
  public volatile ComponentManager componentManager;
  public final Object lock = new Object();
  public ComponentHolder activityComponent;
  public boolean injected = false;

  public Hilt_InjectableActivity() {
    super();
    // Only QuizActivity may extend this; the cast throws ClassCastException during construction
    // otherwise.
    this.j(
        new ActivityContextListener((QuizActivity) this, 5));
  }

  // Lazily creates the component manager, guarded by double-checked locking.
  public final ComponentManager getComponentManager() {
    if (this.componentManager == null) {
      Object obj = this.lock;
      synchronized (obj) {
        if (this.componentManager == null) {
          this.componentManager = new ComponentManager((Activity) this);
        }
      }
    }
    return this.componentManager;
  }

  @Override
  public final Object generatedComponent() {
    return this.getComponentManager().generatedComponent();
  }

  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return PositiveColorScheme.activityFactory(
        this,
        super.getDefaultViewModelProviderFactory());
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // Without a GeneratedComponentManager application, activityComponent stays null.
    if (this.getApplication() instanceof GeneratedComponentManager) {
      ComponentHolder holder = this.getComponentManager().getComponentHolder();
      this.activityComponent = holder;
      if (holder.hasBuilder()) {
        this.activityComponent.builder = (ComponentBuilder) this.f();
      }
    }
  }

  @Override
  public final void onDestroy() {
    super.onDestroy();
    ComponentHolder holder = this.activityComponent;
    // Null when onCreate skipped setup; the builder reference is dropped once the activity is
    // destroyed.
    if (holder != null) {
      holder.builder = null;
    }
  }
}
