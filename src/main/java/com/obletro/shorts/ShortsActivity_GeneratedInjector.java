/*
 * Declares the injection hook, installed in Hilt's ActivityComponent, through which ShortsActivity
 * receives its injected fields.
 */
package com.obletro.shorts;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = ShortsActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface ShortsActivity_GeneratedInjector {
  void injectShortsActivity(ShortsActivity shortsActivity);
}
