/*
 * Supplies StatsMapper objects to Dagger, building each one from a CoreAppData obtained from the
 * stored provider. get and newInstance follow the same path, and the create overloads differ only
 * in the provider type they accept.
 */
package com.obletro.stats_data;

import com.obletro.core_data.CoreAppData;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import dagger.internal.Providers;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class StatsMapper_Factory implements Factory<StatsMapper> {
  private final Provider<CoreAppData> coreAppDataProvider;

  public StatsMapper_Factory(Provider<CoreAppData> coreAppDataProvider) {
    this.coreAppDataProvider = coreAppDataProvider;
  }

  @Override
  public StatsMapper get() {
    // Queries the provider on every call, so each get returns a new mapper.
    return newInstance(coreAppDataProvider.get());
  }

  public static StatsMapper_Factory create(
      javax.inject.Provider<CoreAppData> coreAppDataProvider) {
    // Adapts the javax provider to the Dagger Provider type the constructor expects.
    return new StatsMapper_Factory(Providers.asDaggerProvider(coreAppDataProvider));
  }

  public static StatsMapper_Factory create(Provider<CoreAppData> coreAppDataProvider) {
    return new StatsMapper_Factory(coreAppDataProvider);
  }

  public static StatsMapper newInstance(CoreAppData coreAppData) {
    return new StatsMapper(coreAppData);
  }
}
