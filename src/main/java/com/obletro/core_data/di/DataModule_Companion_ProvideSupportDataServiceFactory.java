/*
 * Supplies SupportService objects that DataModule.Companion builds from a Retrofit, following the
 * same path as the ratings service factory. On each call, get asks the provider for a Retrofit and
 * hands it to the static provideSupportDataService. That method calls the companion and passes the
 * service through Preconditions.checkNotNullFromProvides before returning it. No module instance is held, because
 * the building method is on the companion.
 */
package com.obletro.core_data.di;

import com.obletro.core_data.support.SupportService;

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
public final class DataModule_Companion_ProvideSupportDataServiceFactory implements Factory<SupportService> {
  private final Provider<Retrofit> retrofitProvider;

  public DataModule_Companion_ProvideSupportDataServiceFactory(
      Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public SupportService get() {
    return provideSupportDataService(retrofitProvider.get());
  }

  public static DataModule_Companion_ProvideSupportDataServiceFactory create(
      javax.inject.Provider<Retrofit> retrofitProvider) {
    // Converts the javax.inject provider with Providers.asDaggerProvider before storing it.
    return new DataModule_Companion_ProvideSupportDataServiceFactory(Providers.asDaggerProvider(retrofitProvider));
  }

  public static DataModule_Companion_ProvideSupportDataServiceFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new DataModule_Companion_ProvideSupportDataServiceFactory(retrofitProvider);
  }

  public static SupportService provideSupportDataService(Retrofit retrofit) {
    SupportService service = DataModule.Companion.provideSupportDataService(retrofit);
    Preconditions.checkNotNullFromProvides(service);
    return service;
  }
}
