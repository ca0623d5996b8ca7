/*
 * Declares the injection hook, installed in Hilt's ActivityComponent, through which B1SplashActivity
 * receives its injected fields.
 */
package com.obletro.english_b1;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = B1SplashActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface B1SplashActivity_GeneratedInjector {
  void injectB1SplashActivity(B1SplashActivity b1SplashActivity);
}
