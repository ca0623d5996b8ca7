/*
 * Supplies StatsUseCase objects to Dagger, building each from a StatsRepository taken from the
 * stored provider. Both create overloads store a Dagger Provider, and get delegates to
 * newInstance, which only calls the constructor.
 */
package com.obletro.stats_domain;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import dagger.internal.Providers;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class StatsUseCase_Factory implements Factory<StatsUseCase> {
  private final Provider<StatsRepository> statsRepositoryProvider;

  public StatsUseCase_Factory(Provider<StatsRepository> statsRepositoryProvider) {
    this.statsRepositoryProvider = statsRepositoryProvider;
  }

  @Override
  public StatsUseCase get() {
    // A new use case is built on every call; repository sharing depends on the provider's scope.
    return newInstance(statsRepositoryProvider.get());
  }

  public static StatsUseCase_Factory create(
      javax.inject.Provider<StatsRepository> statsRepositoryProvider) {
    // Adapts the javax provider so that the single constructor can be used.
    return new StatsUseCase_Factory(Providers.asDaggerProvider(statsRepositoryProvider));
  }

  public static StatsUseCase_Factory create(
      Provider<StatsRepository> statsRepositoryProvider) {
    return new StatsUseCase_Factory(statsRepositoryProvider);
  }

  public static StatsUseCase newInstance(StatsRepository statsRepository) {
    return new StatsUseCase(statsRepository);
  }
}
