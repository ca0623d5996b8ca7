/*
 * Declares the injection hook, installed in Hilt's ActivityComponent, through which FluencyTextDetailActivity
 * receives its injected fields.
 */
package com.obletro.fluency_texts.screens.detail;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = FluencyTextDetailActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface FluencyTextDetailActivity_GeneratedInjector {
  void injectFluencyTextDetailActivity(FluencyTextDetailActivity fluencyTextDetailActivity);
}
