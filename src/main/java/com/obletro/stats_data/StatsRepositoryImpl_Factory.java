/*
 * Supplies StatsRepositoryImpl objects to Dagger by pulling four dependencies from stored
 * providers and passing them to the constructor: the stats service, the auth manager, the stats
 * mapper and core app data. The two create overloads accept javax or Dagger providers and converge
 * on the same constructor. get resolves every provider and hands the values to newInstance, so the
 * order of arguments there must match the repository constructor exactly.
 */
package com.obletro.stats_data;

import com.obletro.core_data.CoreAppData;
import com.obletro.core_data.auth.AuthManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import dagger.internal.Providers;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class StatsRepositoryImpl_Factory implements Factory<StatsRepositoryImpl> {
  private final Provider<StatsService> serviceProvider;

  private final Provider<AuthManager> authManagerProvider;

  private final Provider<StatsMapper> statsMapperProvider;

  private final Provider<CoreAppData> coreAppDataProvider;

  public StatsRepositoryImpl_Factory(Provider<StatsService> serviceProvider,
      Provider<AuthManager> authManagerProvider, Provider<StatsMapper> statsMapperProvider,
      Provider<CoreAppData> coreAppDataProvider) {
    this.serviceProvider = serviceProvider;
    this.authManagerProvider = authManagerProvider;
    this.statsMapperProvider = statsMapperProvider;
    this.coreAppDataProvider = coreAppDataProvider;
  }

  @Override
  public StatsRepositoryImpl get() {
    // Resolves the four providers in constructor order each time, so every call builds a new
    // repository; any sharing of dependencies comes from the providers' own scopes.
    return newInstance(serviceProvider.get(), authManagerProvider.get(), statsMapperProvider.get(), coreAppDataProvider.get());
  }

  public static StatsRepositoryImpl_Factory create(
      javax.inject.Provider<StatsService> serviceProvider,
      javax.inject.Provider<AuthManager> authManagerProvider,
      javax.inject.Provider<StatsMapper> statsMapperProvider,
      javax.inject.Provider<CoreAppData> coreAppDataProvider) {
    // Each javax provider is adapted on its own; swapping two arguments of the same position would
    // compile only where their types match, so the order must follow the parameter list.
    return new StatsRepositoryImpl_Factory(Providers.asDaggerProvider(serviceProvider), Providers.asDaggerProvider(authManagerProvider), Providers.asDaggerProvider(statsMapperProvider), Providers.asDaggerProvider(coreAppDataProvider));
  }

  public static StatsRepositoryImpl_Factory create(Provider<StatsService> serviceProvider,
      Provider<AuthManager> authManagerProvider, Provider<StatsMapper> statsMapperProvider,
      Provider<CoreAppData> coreAppDataProvider) {
    return new StatsRepositoryImpl_Factory(serviceProvider, authManagerProvider, statsMapperProvider, coreAppDataProvider);
  }

  /**
   * Plain constructor call, usable outside Dagger when the four dependencies are already at hand.
   */
  public static StatsRepositoryImpl newInstance(StatsService service, AuthManager authManager,
      StatsMapper statsMapper, CoreAppData coreAppData) {
    return new StatsRepositoryImpl(service, authManager, statsMapper, coreAppData);
  }
}
