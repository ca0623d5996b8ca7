/*
 * Declares the injection hook, installed in Hilt's ActivityComponent, through which ReadingExerciseActivity
 * receives its injected fields.
 */
package com.obletro.reading.exercises.detail;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = ReadingExerciseActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface ReadingExerciseActivity_GeneratedInjector {
  void injectReadingExerciseActivity(ReadingExerciseActivity readingExerciseActivity);
}
