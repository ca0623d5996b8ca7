/*
 * Declares the injection hook, installed in Hilt's ActivityComponent, through which SupportActivity
 * receives its injected fields.
 */
package com.obletro.profile.support;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = SupportActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface SupportActivity_GeneratedInjector {
  void injectSupportActivity(SupportActivity supportActivity);
}
