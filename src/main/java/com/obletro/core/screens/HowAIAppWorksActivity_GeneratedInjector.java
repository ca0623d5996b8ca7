/*
 * Entry point that Hilt installs in the activity component. Its inject method supplies the
 * dependencies that a HowAIAppWorksActivity declares for injection.
 */
package com.obletro.core.screens;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = HowAIAppWorksActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface HowAIAppWorksActivity_GeneratedInjector {
  void injectHowAIAppWorksActivity(HowAIAppWorksActivity howAIAppWorksActivity);
}
