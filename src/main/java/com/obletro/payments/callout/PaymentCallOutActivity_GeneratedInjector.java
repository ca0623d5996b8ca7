/*
 * Declares the injection hook, installed in Hilt's ActivityComponent, through which
 * PaymentCallOutActivity receives its injected fields.
 */
package com.obletro.payments.callout;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = PaymentCallOutActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface PaymentCallOutActivity_GeneratedInjector {
  void injectPaymentCallOutActivity(PaymentCallOutActivity paymentCallOutActivity);
}
