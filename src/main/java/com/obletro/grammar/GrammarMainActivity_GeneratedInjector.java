/*
 * Declares the injection hook, installed in Hilt's ActivityComponent, through which GrammarMainActivity
 * receives its injected fields.
 */
package com.obletro.grammar;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = GrammarMainActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface GrammarMainActivity_GeneratedInjector {
  void injectGrammarMainActivity(GrammarMainActivity grammarMainActivity);
}
