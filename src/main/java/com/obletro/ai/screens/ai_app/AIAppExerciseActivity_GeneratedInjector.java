/*
 * Declares the injection hook, installed in Hilt's ActivityComponent, through which AIAppExerciseActivity
 * receives its injected fields.
 */
package com.obletro.ai.screens.ai_app;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = AIAppExerciseActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface AIAppExerciseActivity_GeneratedInjector {
  void injectAIAppExerciseActivity(AIAppExerciseActivity aIAppExerciseActivity);
}
