/*
 * Declares the injection hook, installed in Hilt's ActivityComponent, through which
 * EvnoNixActivity receives its injected fields.
 */
package com.obletro.mini;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = EvnoNixActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface EvnoNixActivity_GeneratedInjector {
  void injectEvnoNixActivity(EvnoNixActivity evnoNixActivity);
}
