/*
 * Builds the Retrofit instance for Dagger by reading CoreAppData from its provider and passing it
 * to provideRetrofitInstance on the NetworkModule held here. The module is stored directly rather
 * than behind a provider, so every get() uses the same NetworkModule object while CoreAppData is
 * fetched anew on each call. Nothing is cached, so each get() returns whatever the module produces
 * for that call.
 */
package com.obletro.core_data.di;

import static dagger.internal.Providers.asDaggerProvider;
import static dagger.internal.Preconditions.checkNotNullFromProvides;

import com.obletro.core_data.CoreAppData;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import retrofit2.Retrofit;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class NetworkModule_ProvideRetrofitInstanceFactory implements Factory<Retrofit> {
  private final NetworkModule module;

  private final Provider<CoreAppData> coreAppDataProvider;

  public NetworkModule_ProvideRetrofitInstanceFactory(NetworkModule module,
      Provider<CoreAppData> coreAppDataProvider) {
    this.module = module;
    this.coreAppDataProvider = coreAppDataProvider;
  }

  @Override
  public Retrofit get() {
    return provideRetrofitInstance(module, coreAppDataProvider.get());
  }

  public static NetworkModule_ProvideRetrofitInstanceFactory create(NetworkModule module,
      javax.inject.Provider<CoreAppData> coreAppDataProvider) {
    return new NetworkModule_ProvideRetrofitInstanceFactory(module, asDaggerProvider(coreAppDataProvider));
  }

  public static NetworkModule_ProvideRetrofitInstanceFactory create(NetworkModule module,
      Provider<CoreAppData> coreAppDataProvider) {
    return new NetworkModule_ProvideRetrofitInstanceFactory(module, coreAppDataProvider);
  }

  /**
   * A null Retrofit from the module makes checkNotNullFromProvides throw NullPointerException, so
   * callers can rely on a non-null result.
   */
  public static Retrofit provideRetrofitInstance(NetworkModule instance, CoreAppData coreAppData) {
    Retrofit retrofit = instance.provideRetrofitInstance(coreAppData);
    checkNotNullFromProvides(retrofit);
    return retrofit;
  }
}
