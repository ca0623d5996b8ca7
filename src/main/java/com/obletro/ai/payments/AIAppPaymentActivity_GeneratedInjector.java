/*
 * Declares the injection hook, installed in Hilt's ActivityComponent, through which AIAppPaymentActivity
 * receives its injected fields.
 */
package com.obletro.ai.payments;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = AIAppPaymentActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface AIAppPaymentActivity_GeneratedInjector {
  void injectAIAppPaymentActivity(AIAppPaymentActivity aIAppPaymentActivity);
}
