/*
 * Binds the RatingsRepository interface to a RatingsRepositoryImpl taken from a provider and
 * routed through DataModule.Companion.provideRatingsRepository. On every call, get pulls an
 * implementation, passes it to the companion method and returns the result after
 * Preconditions.checkNotNullFromProvides. Callers asking for the interface therefore get whatever the companion
 * returns for that implementation.
 */
package com.obletro.core_data.di;

import com.obletro.core_data.ratings.RatingsRepositoryImpl;
import com.obletro.core_domain.ratings.RatingsRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import dagger.internal.Preconditions;

import dagger.internal.Providers;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class DataModule_Companion_ProvideRatingsRepositoryFactory implements Factory<RatingsRepository> {
  /**
   * Provides the concrete implementation; how it is built is left to whatever supplies this
   * provider.
   */
  private final Provider<RatingsRepositoryImpl> implProvider;

  public DataModule_Companion_ProvideRatingsRepositoryFactory(
      Provider<RatingsRepositoryImpl> implProvider) {
    this.implProvider = implProvider;
  }

  @Override
  public RatingsRepository get() {
    return provideRatingsRepository(implProvider.get());
  }

  public static DataModule_Companion_ProvideRatingsRepositoryFactory create(
      javax.inject.Provider<RatingsRepositoryImpl> implProvider) {
    return new DataModule_Companion_ProvideRatingsRepositoryFactory(Providers.asDaggerProvider(implProvider));
  }

  public static DataModule_Companion_ProvideRatingsRepositoryFactory create(
      Provider<RatingsRepositoryImpl> implProvider) {
    return new DataModule_Companion_ProvideRatingsRepositoryFactory(implProvider);
  }

  /**
   * Static, so the companion call and check can run without a factory instance.
   */
  public static RatingsRepository provideRatingsRepository(RatingsRepositoryImpl impl) {
    RatingsRepository repository = DataModule.Companion.provideRatingsRepository(impl);
    Preconditions.checkNotNullFromProvides(repository);
    return repository;
  }
}
