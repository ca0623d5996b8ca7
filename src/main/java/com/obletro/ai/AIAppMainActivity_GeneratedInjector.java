/*
 * Declares the injection hook, installed in Hilt's ActivityComponent, through which AIAppMainActivity
 * receives its injected fields.
 */
package com.obletro.ai;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = AIAppMainActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface AIAppMainActivity_GeneratedInjector {
  void injectAIAppMainActivity(AIAppMainActivity aIAppMainActivity);
}
