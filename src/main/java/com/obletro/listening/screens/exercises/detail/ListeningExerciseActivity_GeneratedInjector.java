/*
 * Declares the injection hook, installed in Hilt's ActivityComponent, through which ListeningExerciseActivity
 * receives its injected fields.
 */
package com.obletro.listening.screens.exercises.detail;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = ListeningExerciseActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface ListeningExerciseActivity_GeneratedInjector {
  void injectListeningExerciseActivity(ListeningExerciseActivity listeningExerciseActivity);
}
