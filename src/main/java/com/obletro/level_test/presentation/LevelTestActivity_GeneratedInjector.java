/*
 * Declares the injection hook, installed in Hilt's ActivityComponent, through which LevelTestActivity
 * receives its injected fields.
 */
package com.obletro.level_test.presentation;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = LevelTestActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface LevelTestActivity_GeneratedInjector {
  void injectLevelTestActivity(LevelTestActivity levelTestActivity);
}
