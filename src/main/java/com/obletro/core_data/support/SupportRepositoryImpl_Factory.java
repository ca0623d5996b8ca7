/*
 * Builds SupportRepositoryImpl instances for Dagger from a SupportService, an AuthManager and
 * CoreAppData, each obtained from its own provider. Every get() resolves all three providers and
 * constructs a new repository, keeping no reference to it. The javax.inject overload of create
 * wraps each provider with asDaggerProvider, so the constructor only ever receives Dagger
 * providers.
 */
package com.obletro.core_data.support;

import static dagger.internal.Providers.asDaggerProvider;

import com.obletro.core_data.CoreAppData;
import com.obletro.core_data.auth.AuthManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SupportRepositoryImpl_Factory implements Factory<SupportRepositoryImpl> {
  private final Provider<SupportService> supportServiceProvider;

  private final Provider<AuthManager> authManagerProvider;

  private final Provider<CoreAppData> coreAppDataProvider;

  public SupportRepositoryImpl_Factory(Provider<SupportService> supportServiceProvider,
      Provider<AuthManager> authManagerProvider, Provider<CoreAppData> coreAppDataProvider) {
    this.supportServiceProvider = supportServiceProvider;
    this.authManagerProvider = authManagerProvider;
    this.coreAppDataProvider = coreAppDataProvider;
  }

  @Override
  public SupportRepositoryImpl get() {
    // Arguments are fetched in constructor order: the service, then the auth manager, then the app
    // data. A provider that throws stops the remaining ones from being called.
    return newInstance(supportServiceProvider.get(), authManagerProvider.get(), coreAppDataProvider.get());
  }

  public static SupportRepositoryImpl_Factory create(
      javax.inject.Provider<SupportService> supportServiceProvider,
      javax.inject.Provider<AuthManager> authManagerProvider,
      javax.inject.Provider<CoreAppData> coreAppDataProvider) {
    return new SupportRepositoryImpl_Factory(asDaggerProvider(supportServiceProvider), asDaggerProvider(authManagerProvider), asDaggerProvider(coreAppDataProvider));
  }

  public static SupportRepositoryImpl_Factory create(
      Provider<SupportService> supportServiceProvider, Provider<AuthManager> authManagerProvider,
      Provider<CoreAppData> coreAppDataProvider) {
    return new SupportRepositoryImpl_Factory(supportServiceProvider, authManagerProvider, coreAppDataProvider);
  }

  /**
   * Builds the repository directly from dependencies that are already resolved. get() uses it, and
   * it can also be called without a factory instance.
   */
  public static SupportRepositoryImpl newInstance(SupportService supportService,
      AuthManager authManager, CoreAppData coreAppData) {
    return new SupportRepositoryImpl(supportService, authManager, coreAppData);
  }
}
