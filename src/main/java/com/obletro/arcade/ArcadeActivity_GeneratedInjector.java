/*
 * Declares the injection hook, installed in Hilt's ActivityComponent, through which ArcadeActivity
 * receives its injected fields.
 */
package com.obletro.arcade;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = ArcadeActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface ArcadeActivity_GeneratedInjector {
  void injectArcadeActivity(ArcadeActivity arcadeActivity);
}
