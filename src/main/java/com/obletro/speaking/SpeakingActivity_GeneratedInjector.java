/*
 * Declares the injection hook, installed in Hilt's ActivityComponent, through which SpeakingActivity
 * receives its injected fields.
 */
package com.obletro.speaking;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = SpeakingActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface SpeakingActivity_GeneratedInjector {
  void injectSpeakingActivity(SpeakingActivity speakingActivity);
}
