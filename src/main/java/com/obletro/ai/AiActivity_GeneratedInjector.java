/*
 * Declares the injection hook, installed in Hilt's ActivityComponent, through which AiActivity
 * receives its injected fields.
 */
package com.obletro.ai;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = AiActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface AiActivity_GeneratedInjector {
  void injectAiActivity(AiActivity aiActivity);
}
