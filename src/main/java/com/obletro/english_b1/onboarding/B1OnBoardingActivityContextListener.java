/*
 * Runs member injection for B1OnBoardingActivity once, when its context first becomes available,
 * using the activity's own component cast to its injector interface.
 */
package com.obletro.english_b1.onboarding;

import androidx.activity.contextaware.OnContextAvailableListener;

public final class B1OnBoardingActivityContextListener implements OnContextAvailableListener {
  public final B1OnBoardingActivity activity;

  public B1OnBoardingActivityContextListener(B1OnBoardingActivity activity) {
    this.activity = activity;
  }

  // Injects the activity only the first time a context becomes available
  @Override
  public final void onContextAvailable(android.content.Context context) {
    if (!activity.injected) {
      // The flag is set before injecting so a repeated callback skips it.
      activity.injected = true;
      ((B1OnBoardingActivity_GeneratedInjector) activity.generatedComponent()).injectB1OnBoardingActivity(activity);
    }
  }
}
