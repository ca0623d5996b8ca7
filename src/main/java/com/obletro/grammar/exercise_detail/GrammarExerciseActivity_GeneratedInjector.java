/*
 * Declares the injection hook, installed in Hilt's ActivityComponent, through which GrammarExerciseActivity
 * receives its injected fields.
 */
package com.obletro.grammar.exercise_detail;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = GrammarExerciseActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface GrammarExerciseActivity_GeneratedInjector {
  void injectGrammarExerciseActivity(GrammarExerciseActivity grammarExerciseActivity);
}
