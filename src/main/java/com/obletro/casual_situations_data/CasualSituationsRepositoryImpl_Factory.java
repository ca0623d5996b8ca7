/*
 * Builds CasualSituationsRepositoryImpl objects on demand from three providers that the factory
 * holds. Callers get a factory through either create overload. Each get call pulls an AuthManager,
 * a service and a mapper from those providers and hands them to newInstance, which calls the
 * constructor. Nothing is cached here, so every get yields a new repository.
 */
package com.obletro.casual_situations_data;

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
public final class CasualSituationsRepositoryImpl_Factory implements Factory<CasualSituationsRepositoryImpl> {
  /**
   * The three provider fields follow the order of the repository constructor's parameters: auth
   * manager, service, then mapper.
   */
  private final Provider<AuthManager> authManagerProvider;

  private final Provider<CasualSituationsService> serviceProvider;

  private final Provider<CasualSituationsMapper> mapperProvider;

  public CasualSituationsRepositoryImpl_Factory(Provider<AuthManager> authManagerProvider,
      Provider<CasualSituationsService> serviceProvider,
      Provider<CasualSituationsMapper> mapperProvider) {
    this.authManagerProvider = authManagerProvider;
    this.serviceProvider = serviceProvider;
    this.mapperProvider = mapperProvider;
  }

  @Override
  public CasualSituationsRepositoryImpl get() {
    // Providers are read in constructor-argument order. Whether the same dependency object comes
    // back on each call depends on each provider.
    return newInstance(authManagerProvider.get(), serviceProvider.get(), mapperProvider.get());
  }

  public static CasualSituationsRepositoryImpl_Factory create(
      javax.inject.Provider<AuthManager> authManagerProvider,
      javax.inject.Provider<CasualSituationsService> serviceProvider,
      javax.inject.Provider<CasualSituationsMapper> mapperProvider) {
    // Each javax.inject provider is converted through Providers.asDaggerProvider, because the
    // constructor only accepts dagger providers.
    return new CasualSituationsRepositoryImpl_Factory(Providers.asDaggerProvider(authManagerProvider), Providers.asDaggerProvider(serviceProvider), Providers.asDaggerProvider(mapperProvider));
  }

  public static CasualSituationsRepositoryImpl_Factory create(
      Provider<AuthManager> authManagerProvider, Provider<CasualSituationsService> serviceProvider,
      Provider<CasualSituationsMapper> mapperProvider) {
    return new CasualSituationsRepositoryImpl_Factory(authManagerProvider, serviceProvider, mapperProvider);
  }

  public static CasualSituationsRepositoryImpl newInstance(AuthManager authManager,
      CasualSituationsService service, CasualSituationsMapper mapper) {
    return new CasualSituationsRepositoryImpl(authManager, service, mapper);
  }
}
