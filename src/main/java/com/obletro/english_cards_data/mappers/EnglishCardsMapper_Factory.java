/*
 * Dagger factory for EnglishCardsMapper, which needs no dependencies. One shared factory, created
 * lazily by the holder class, returns a new mapper from every get call.
 */
package com.obletro.english_cards_data.mappers;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class EnglishCardsMapper_Factory implements Factory<EnglishCardsMapper> {
  @Override
  public EnglishCardsMapper get() {
    return newInstance();
  }

  public static EnglishCardsMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static EnglishCardsMapper newInstance() {
    return new EnglishCardsMapper();
  }

  public static final class InstanceHolder {
    /**
     * Built the first time InstanceHolder is touched, through create().
     */
    static final EnglishCardsMapper_Factory INSTANCE = new EnglishCardsMapper_Factory();

    private InstanceHolder() {
    }
  }
}
