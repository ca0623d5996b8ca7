/*
 * Supplies PaymentsMapper objects, which need no dependencies. create() always returns the one
 * shared factory held in InstanceHolder, which the JVM initializes on first access. Each get() or
 * newInstance() call still builds a new mapper.
 */
package com.obletro.payments_data;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class PaymentsMapper_Factory implements Factory<PaymentsMapper> {
  @Override
  public PaymentsMapper get() {
    return newInstance();
  }

  public static PaymentsMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static PaymentsMapper newInstance() {
    return new PaymentsMapper();
  }

  public static final class InstanceHolder {
    static final PaymentsMapper_Factory INSTANCE = new PaymentsMapper_Factory();

    private InstanceHolder() {
    }
  }
}
