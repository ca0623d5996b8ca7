/*
 * Hilt entry point in the activity component. Its inject method fills the injected fields of a
 * given DailyLanguagePickActivity instance.
 */
package com.obletro.core.screens;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = DailyLanguagePickActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface DailyLanguagePickActivity_GeneratedInjector {
  void injectDailyLanguagePickActivity(DailyLanguagePickActivity dailyLanguagePickActivity);
}
