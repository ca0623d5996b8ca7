/*
 * Supplies an activity base that creates its dependency-injection component on demand, sends
 * default ViewModel creation through a Hilt factory, and keeps a saved-state holder from onCreate
 * until onDestroy. generatedComponent and onCreate both use the one component manager, which is
 * built only once.
 */
package app.quiz3;

import android.app.Activity;
import android.os.Bundle;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.ViewModelProvider;

import com.obletro.quizzes.screens.exercise.QuizActivity;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import settings.ui.ActivityContextListener;

public abstract class Hilt_InjectableActivity extends ComponentActivity
    implements GeneratedComponentManagerHolder {

  /**
   * Volatile so the double-checked read in componentManager sees a fully built manager from any
   * thread.
   */
  public volatile ActivityComponentManager componentManager;
  public final Object lock = new Object();
  /**
   * Stays null unless onCreate ran with an application that implements GeneratedComponentManager.
   */
  public SavedStateHandleHolder activityComponent;
  public boolean injected = false;

  public Hilt_InjectableActivity() {
    super();
    // The cast requires the runtime instance to be a QuizActivity; the listener runs when a
    // context becomes available during onCreate.
    addOnContextAvailableListener(
        new ActivityContextListener((QuizActivity) this, 5));
  }

  // Lazily creates the component manager, guarded by double-checked locking.
  public final ActivityComponentManager componentManager() {
    if (this.componentManager == null) {
      Object obj = this.lock;
      synchronized (obj) {
        if (this.componentManager == null) {
          this.componentManager = new ActivityComponentManager((Activity) this);
        }
      }
    }
    return this.componentManager;
  }

  @Override
  public final Object generatedComponent() {
    return this.componentManager().generatedComponent();
  }

  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Wraps the inherited factory so Hilt can supply injected ViewModels, falling back to that
    // factory for the rest.
    return DefaultViewModelFactories.getActivityFactory(
        this,
        super.getDefaultViewModelProviderFactory());
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    if (this.getApplication() instanceof GeneratedComponentManager) {
      SavedStateHandleHolder holder = this.componentManager().getSavedStateHandleHolder();
      this.activityComponent = holder;
      // Extras are set only while the holder is invalid, so a holder that is still valid keeps its
      // state as is.
      if (holder.isInvalid()) {
        holder.setExtras(this.getDefaultViewModelCreationExtras());
      }
    }
  }

  @Override
  public final void onDestroy() {
    super.onDestroy();
    SavedStateHandleHolder holder = this.activityComponent;
    // Null when onCreate skipped setup; the saved state's extras are dropped once the activity is
    // destroyed.
    if (holder != null) {
      holder.clear();
    }
  }
}
