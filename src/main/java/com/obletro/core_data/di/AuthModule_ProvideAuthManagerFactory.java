/*
 * Supplies the AuthRepository binding by handing an AuthManager to AuthModule.provideAuthManager,
 * so callers asking for the repository interface receive whatever the module returns for that
 * manager. On each call, get pulls an AuthManager from its provider and goes through the static
 * provideAuthManager. That method passes the module's result to Preconditions.checkNotNullFromProvides before
 * returning it.
 */
package com.obletro.core_data.di;

import com.obletro.core_data.auth.AuthManager;
import com.obletro.core_domain.user_domain.AuthRepository;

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
public final class AuthModule_ProvideAuthManagerFactory implements Factory<AuthRepository> {
  private final AuthModule module;

  /**
   * Supplies the concrete manager; this factory never builds one itself.
   */
  private final Provider<AuthManager> authManagerProvider;

  public AuthModule_ProvideAuthManagerFactory(AuthModule module,
      Provider<AuthManager> authManagerProvider) {
    this.module = module;
    this.authManagerProvider = authManagerProvider;
  }

  @Override
  public AuthRepository get() {
    return provideAuthManager(module, authManagerProvider.get());
  }

  public static AuthModule_ProvideAuthManagerFactory create(AuthModule module,
      javax.inject.Provider<AuthManager> authManagerProvider) {
    return new AuthModule_ProvideAuthManagerFactory(module, Providers.asDaggerProvider(authManagerProvider));
  }

  public static AuthModule_ProvideAuthManagerFactory create(AuthModule module,
      Provider<AuthManager> authManagerProvider) {
    return new AuthModule_ProvideAuthManagerFactory(module, authManagerProvider);
  }

  /**
   * Static, so the same module call and check can run without a factory instance.
   */
  public static AuthRepository provideAuthManager(AuthModule instance, AuthManager authManager) {
    AuthRepository repository = instance.provideAuthManager(authManager);
    Preconditions.checkNotNullFromProvides(repository);
    return repository;
  }
}
