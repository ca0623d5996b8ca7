/*
 * Declares the injection hook, installed in Hilt's ActivityComponent, through which ExamSimulationActivity
 * receives its injected fields.
 */
package com.obletro.exam_simulator.screens;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = ExamSimulationActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface ExamSimulationActivity_GeneratedInjector {
  void injectExamSimulationActivity(ExamSimulationActivity examSimulationActivity);
}
