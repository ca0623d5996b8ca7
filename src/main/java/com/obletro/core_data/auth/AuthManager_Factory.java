/*
 * Supplies AuthManager instances assembled from six collaborators: a UserManager, an
 * AuthDataService, a UserMapper, a LocalPushTokenUseCase, CoreAppData and a PictureMapper. The
 * factory holds one provider per collaborator. get asks each provider for a value and passes all
 * six to newInstance, which calls the AuthManager constructor directly. Both create overloads
 * return a factory wired the same way; the one taking javax.inject providers converts each of them
 * first. Because get constructs a new object on every call, any sharing of an AuthManager has to
 * come from whatever component uses this factory.
 */
package com.obletro.core_data.auth;

import com.obletro.core_data.CoreAppData;
import com.obletro.core_data.mapper.PictureMapper;
import com.obletro.core_data.user_data.UserManager;
import com.obletro.core_data.user_data.UserMapper;
import com.obletro.core_domain.user_domain.LocalPushTokenUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import dagger.internal.Providers;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AuthManager_Factory implements Factory<AuthManager> {
  /**
   * Each field holds one constructor dependency, and the six fields are kept in the same order as
   * the AuthManager constructor parameters.
   */
  private final Provider<UserManager> userManagerProvider;

  private final Provider<AuthDataService> authDataServiceProvider;

  private final Provider<UserMapper> userMapperProvider;

  private final Provider<LocalPushTokenUseCase> localPushTokenUseCaseProvider;

  private final Provider<CoreAppData> coreAppDataProvider;

  private final Provider<PictureMapper> pictureMapperProvider;

  public AuthManager_Factory(Provider<UserManager> userManagerProvider,
      Provider<AuthDataService> authDataServiceProvider, Provider<UserMapper> userMapperProvider,
      Provider<LocalPushTokenUseCase> localPushTokenUseCaseProvider,
      Provider<CoreAppData> coreAppDataProvider, Provider<PictureMapper> pictureMapperProvider) {
    this.userManagerProvider = userManagerProvider;
    this.authDataServiceProvider = authDataServiceProvider;
    this.userMapperProvider = userMapperProvider;
    this.localPushTokenUseCaseProvider = localPushTokenUseCaseProvider;
    this.coreAppDataProvider = coreAppDataProvider;
    this.pictureMapperProvider = pictureMapperProvider;
  }

  @Override
  public AuthManager get() {
    // All six providers are queried on each call, in constructor order. If any provider throws,
    // construction stops before an AuthManager is built.
    return newInstance(userManagerProvider.get(), authDataServiceProvider.get(), userMapperProvider.get(), localPushTokenUseCaseProvider.get(), coreAppDataProvider.get(), pictureMapperProvider.get());
  }

  public static AuthManager_Factory create(javax.inject.Provider<UserManager> userManagerProvider,
      javax.inject.Provider<AuthDataService> authDataServiceProvider,
      javax.inject.Provider<UserMapper> userMapperProvider,
      javax.inject.Provider<LocalPushTokenUseCase> localPushTokenUseCaseProvider,
      javax.inject.Provider<CoreAppData> coreAppDataProvider,
      javax.inject.Provider<PictureMapper> pictureMapperProvider) {
    // Converts all six javax.inject providers with Providers.asDaggerProvider, keeping their
    // positions, then delegates to the constructor just as the other overload does.
    return new AuthManager_Factory(Providers.asDaggerProvider(userManagerProvider), Providers.asDaggerProvider(authDataServiceProvider), Providers.asDaggerProvider(userMapperProvider), Providers.asDaggerProvider(localPushTokenUseCaseProvider), Providers.asDaggerProvider(coreAppDataProvider), Providers.asDaggerProvider(pictureMapperProvider));
  }

  public static AuthManager_Factory create(Provider<UserManager> userManagerProvider,
      Provider<AuthDataService> authDataServiceProvider, Provider<UserMapper> userMapperProvider,
      Provider<LocalPushTokenUseCase> localPushTokenUseCaseProvider,
      Provider<CoreAppData> coreAppDataProvider, Provider<PictureMapper> pictureMapperProvider) {
    return new AuthManager_Factory(userManagerProvider, authDataServiceProvider, userMapperProvider, localPushTokenUseCaseProvider, coreAppDataProvider, pictureMapperProvider);
  }

  /**
   * Static, so code that already holds the six values can build an AuthManager without a factory.
   * The argument order must match the constructor.
   */
  public static AuthManager newInstance(UserManager userManager, AuthDataService authDataService,
      UserMapper userMapper, LocalPushTokenUseCase localPushTokenUseCase,
      CoreAppData coreAppData, PictureMapper pictureMapper) {
    return new AuthManager(userManager, authDataService, userMapper, localPushTokenUseCase, coreAppData, pictureMapper);
  }
}
