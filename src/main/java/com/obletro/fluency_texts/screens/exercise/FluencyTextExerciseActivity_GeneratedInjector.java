/*
 * Declares the injection hook, installed in Hilt's ActivityComponent, through which FluencyTextExerciseActivity
 * receives its injected fields.
 */
package com.obletro.fluency_texts.screens.exercise;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = FluencyTextExerciseActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface FluencyTextExerciseActivity_GeneratedInjector {
  void injectFluencyTextExerciseActivity(FluencyTextExerciseActivity fluencyTextExerciseActivity);
}
