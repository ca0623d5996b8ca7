/*
 * Declares the single injection call for B1OnBoardingActivity; installing it in the activity
 * component makes that component implement it.
 */
package com.obletro.english_b1.onboarding;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Generated entry point to inject the {@link B1OnBoardingActivity}
 */
@OriginatingElement(
    topLevelClass = B1OnBoardingActivity.class
)
@InstallIn(value = ActivityComponent.class)
@GeneratedEntryPoint
public interface B1OnBoardingActivity_GeneratedInjector {
  /**
   * Receives the activity whose injected members are filled in.
   */
  void injectB1OnBoardingActivity(B1OnBoardingActivity b1OnBoardingActivity);
}
