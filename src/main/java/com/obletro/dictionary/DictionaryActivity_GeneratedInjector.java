/*
 * Declares the injection hook, installed in Hilt's ActivityComponent, through which DictionaryActivity
 * receives its injected fields.
 */
package com.obletro.dictionary;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = DictionaryActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface DictionaryActivity_GeneratedInjector {
  void injectDictionaryActivity(DictionaryActivity dictionaryActivity);
}
