/*
 * Declares the injection hook, installed in Hilt's ActivityComponent, through which VocabularyMainActivity
 * receives its injected fields.
 */
package com.obletro.vocabulary;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = VocabularyMainActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface VocabularyMainActivity_GeneratedInjector {
  void injectVocabularyMainActivity(VocabularyMainActivity vocabularyMainActivity);
}
