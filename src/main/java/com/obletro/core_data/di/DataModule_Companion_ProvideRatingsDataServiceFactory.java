/*
 * Supplies RatingsService objects from a Retrofit through a static DataModule.Companion method, so
 * unlike the AuthModule factories it holds no module instance. On each call, get fetches a
 * Retrofit and hands it to provideRatingsDataService. That method calls the companion and passes
 * the service to Preconditions.checkNotNullFromProvides before returning it.
 */
package com.obletro.core_data.di;

import com.obletro.core_data.ratings.RatingsService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import retrofit2.Retrofit;

import dagger.internal.Preconditions;

import dagger.internal.Providers;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class DataModule_Companion_ProvideRatingsDataServiceFactory implements Factory<RatingsService> {
  private final Provider<Retrofit> retrofitProvider;

  /**
   * Only a Retrofit provider is needed, because the building method lives on DataModule.Companion.
   */
  public DataModule_Companion_ProvideRatingsDataServiceFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public RatingsService get() {
    return provideRatingsDataService(retrofitProvider.get());
  }

  public static DataModule_Companion_ProvideRatingsDataServiceFactory create(
      javax.inject.Provider<Retrofit> retrofitProvider) {
    // Converts the javax.inject provider to the dagger type that the field holds.
    return new DataModule_Companion_ProvideRatingsDataServiceFactory(Providers.asDaggerProvider(retrofitProvider));
  }

  public static DataModule_Companion_ProvideRatingsDataServiceFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new DataModule_Companion_ProvideRatingsDataServiceFactory(retrofitProvider);
  }

  public static RatingsService provideRatingsDataService(Retrofit retrofit) {
    RatingsService service = DataModule.Companion.provideRatingsDataService(retrofit);
    Preconditions.checkNotNullFromProvides(service);
    return service;
  }
}
