/*
 * Hilt entry point installed in the activity component, through which a StatsActivity asks to have
 * its injectable members filled.
 */
package com.obletro.stats;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = StatsActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface StatsActivity_GeneratedInjector {
  /**
   * Fills the injectable members of the given activity.
   */
  void injectStatsActivity(StatsActivity statsActivity);
}
