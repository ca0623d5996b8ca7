/*
 * Declares the injection hook, installed in Hilt's ActivityComponent, through which ExerciseActivity
 * receives its injected fields.
 */
package com.obletro.use_of_english.exercise;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = ExerciseActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface ExerciseActivity_GeneratedInjector {
  void injectExerciseActivity(ExerciseActivity exerciseActivity);
}
