/*
 * Supplies AuthDataService objects by asking an AuthModule instance to build one from a Retrofit.
 * The factory keeps the module and a Retrofit provider. On every get call it fetches a Retrofit
 * and passes both to the static provideAuthDataService. That method delegates to the module and
 * passes the result through Preconditions.checkNotNullFromProvides before returning it.
 */
package com.obletro.core_data.di;

import com.obletro.core_data.auth.AuthDataService;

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
public final class AuthModule_ProvideAuthDataServiceFactory implements Factory<AuthDataService> {
  private final AuthModule module;

  private final Provider<Retrofit> retrofitProvider;

  public AuthModule_ProvideAuthDataServiceFactory(AuthModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public AuthDataService get() {
    return provideAuthDataService(module, retrofitProvider.get());
  }

  public static AuthModule_ProvideAuthDataServiceFactory create(AuthModule module,
      javax.inject.Provider<Retrofit> retrofitProvider) {
    // The module is stored as given; only the Retrofit provider is converted to the dagger type.
    return new AuthModule_ProvideAuthDataServiceFactory(module, Providers.asDaggerProvider(retrofitProvider));
  }

  public static AuthModule_ProvideAuthDataServiceFactory create(AuthModule module,
      Provider<Retrofit> retrofitProvider) {
    return new AuthModule_ProvideAuthDataServiceFactory(module, retrofitProvider);
  }

  public static AuthDataService provideAuthDataService(AuthModule instance, Retrofit retrofit) {
    AuthDataService service = instance.provideAuthDataService(retrofit);
    Preconditions.checkNotNullFromProvides(service);
    return service;
  }
}
