/*
 * Declares the injection hook, installed in Hilt's ActivityComponent, through which QuizActivity
 * receives its injected fields.
 */
package com.obletro.quizzes.screens.exercise;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = QuizActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface QuizActivity_GeneratedInjector {
  void injectQuizActivity(QuizActivity quizActivity);
}
