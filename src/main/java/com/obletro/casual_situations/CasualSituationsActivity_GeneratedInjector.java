/*
 * Declares the Hilt entry point, installed in the activity component, whose inject method supplies
 * the injected members of a CasualSituationsActivity instance.
 */
package com.obletro.casual_situations;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = CasualSituationsActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface CasualSituationsActivity_GeneratedInjector {
  void injectCasualSituationsActivity(CasualSituationsActivity casualSituationsActivity);
}
