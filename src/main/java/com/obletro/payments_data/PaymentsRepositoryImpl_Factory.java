/*
 * Supplies PaymentsRepositoryImpl objects to Dagger from five providers: the payments service,
 * auth manager, payments mapper, user mapper and shared app data. A factory comes from create,
 * which either adapts javax.inject providers with Providers or keeps Dagger providers
 * unchanged. Each get() resolves all five providers in field order and passes the values to
 * newInstance, so every call yields a new repository. The final provider fields are the only
 * state.
 */
package com.obletro.payments_data;

import com.obletro.core_data.CoreAppData;
import com.obletro.core_data.auth.AuthManager;
import com.obletro.core_data.user_data.UserMapper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import dagger.internal.Providers;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class PaymentsRepositoryImpl_Factory implements Factory<PaymentsRepositoryImpl> {
  private final Provider<PaymentsDataService> paymentsDataServiceProvider;

  private final Provider<AuthManager> authManagerProvider;

  /**
   * Whatever this provider returns is what the repository gets. If it creates objects on each
   * call, every repository receives its own PaymentsMapper.
   */
  private final Provider<PaymentsMapper> paymentsMapperProvider;

  private final Provider<UserMapper> userMapperProvider;

  private final Provider<CoreAppData> coreAppDataProvider;

  /**
   * Assignment only. A null provider is not caught here and fails at the first get().
   */
  public PaymentsRepositoryImpl_Factory(
      Provider<PaymentsDataService> paymentsDataServiceProvider,
      Provider<AuthManager> authManagerProvider, Provider<PaymentsMapper> paymentsMapperProvider,
      Provider<UserMapper> userMapperProvider, Provider<CoreAppData> coreAppDataProvider) {
    this.paymentsDataServiceProvider = paymentsDataServiceProvider;
    this.authManagerProvider = authManagerProvider;
    this.paymentsMapperProvider = paymentsMapperProvider;
    this.userMapperProvider = userMapperProvider;
    this.coreAppDataProvider = coreAppDataProvider;
  }

  @Override
  public PaymentsRepositoryImpl get() {
    // The argument order must match the repository constructor, because newInstance forwards the
    // values by position. The order is service, auth, payments mapper, user mapper, app data.
    return newInstance(paymentsDataServiceProvider.get(), authManagerProvider.get(), paymentsMapperProvider.get(), userMapperProvider.get(), coreAppDataProvider.get());
  }

  public static PaymentsRepositoryImpl_Factory create(
      javax.inject.Provider<PaymentsDataService> paymentsDataServiceProvider,
      javax.inject.Provider<AuthManager> authManagerProvider,
      javax.inject.Provider<PaymentsMapper> paymentsMapperProvider,
      javax.inject.Provider<UserMapper> userMapperProvider,
      javax.inject.Provider<CoreAppData> coreAppDataProvider) {
    // Every javax.inject provider is adapted first, so the stored fields are always Dagger
    // providers.
    return new PaymentsRepositoryImpl_Factory(Providers.asDaggerProvider(paymentsDataServiceProvider), Providers.asDaggerProvider(authManagerProvider), Providers.asDaggerProvider(paymentsMapperProvider), Providers.asDaggerProvider(userMapperProvider), Providers.asDaggerProvider(coreAppDataProvider));
  }

  public static PaymentsRepositoryImpl_Factory create(
      Provider<PaymentsDataService> paymentsDataServiceProvider,
      Provider<AuthManager> authManagerProvider, Provider<PaymentsMapper> paymentsMapperProvider,
      Provider<UserMapper> userMapperProvider, Provider<CoreAppData> coreAppDataProvider) {
    return new PaymentsRepositoryImpl_Factory(paymentsDataServiceProvider, authManagerProvider, paymentsMapperProvider, userMapperProvider, coreAppDataProvider);
  }

  /**
   * Builds the repository from values that are already resolved. get() and callers outside the
   * factory both construct it through this method.
   */
  public static PaymentsRepositoryImpl newInstance(PaymentsDataService paymentsDataService,
      AuthManager authManager, PaymentsMapper paymentsMapper, UserMapper userMapper,
      CoreAppData coreAppData) {
    return new PaymentsRepositoryImpl(paymentsDataService, authManager, paymentsMapper, userMapper, coreAppData);
  }
}
