/*
 * Declares the injection hook, installed in Hilt's ActivityComponent, through which BridaTiaActivity
 * receives its injected fields.
 */
package com.obletro.fluency_texts;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = BridaTiaActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface BridaTiaActivity_GeneratedInjector {
  void injectBridaTiaActivity(BridaTiaActivity bridaTiaActivity);
}
