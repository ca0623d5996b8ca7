/*
 * Runs member injection for B1SplashActivity once, when its context first becomes available, using
 * the activity's own component cast to its injector interface.
 */
package com.obletro.english_b1;

import androidx.activity.contextaware.OnContextAvailableListener;

public final class B1SplashActivityContextListener implements OnContextAvailableListener {
  public final B1SplashActivity activity;

  public B1SplashActivityContextListener(B1SplashActivity activity) {
    this.activity = activity;
  }

  // Injects the activity only the first time a context becomes available
  @Override
  public final void onContextAvailable(android.content.Context context) {
    if (!activity.injected) {
      // The flag is set before injecting so a repeated callback skips it.
      activity.injected = true;
      ((B1SplashActivity_GeneratedInjector) activity.generatedComponent()).injectB1SplashActivity(activity);
    }
  }
}
