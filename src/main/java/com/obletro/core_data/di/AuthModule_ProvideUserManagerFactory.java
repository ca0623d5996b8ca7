/*
 * Supplies UserManager objects that an AuthModule builds from SharedPreferences. On each call, get
 * reads the preferences from its provider and goes through the static provideUserManager. That
 * method asks the module for the manager and passes it to Preconditions.checkNotNullFromProvides before returning
 * it. Nothing is cached, so repeated get calls ask the module again.
 */
package com.obletro.core_data.di;

import android.content.SharedPreferences;

import com.obletro.core_data.user_data.UserManager;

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
public final class AuthModule_ProvideUserManagerFactory implements Factory<UserManager> {
  private final AuthModule module;

  /**
   * Preferences are taken from this provider and never created here; the module receives whatever
   * instance the provider returns.
   */
  private final Provider<SharedPreferences> sharedPreferencesProvider;

  public AuthModule_ProvideUserManagerFactory(AuthModule module,
      Provider<SharedPreferences> sharedPreferencesProvider) {
    this.module = module;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  @Override
  public UserManager get() {
    return provideUserManager(module, sharedPreferencesProvider.get());
  }

  public static AuthModule_ProvideUserManagerFactory create(AuthModule module,
      javax.inject.Provider<SharedPreferences> sharedPreferencesProvider) {
    // Only the preferences provider is converted; the module reference is passed through
    // unchanged.
    return new AuthModule_ProvideUserManagerFactory(module, Providers.asDaggerProvider(sharedPreferencesProvider));
  }

  public static AuthModule_ProvideUserManagerFactory create(AuthModule module,
      Provider<SharedPreferences> sharedPreferencesProvider) {
    return new AuthModule_ProvideUserManagerFactory(module, sharedPreferencesProvider);
  }

  public static UserManager provideUserManager(AuthModule instance,
      SharedPreferences sharedPreferences) {
    UserManager manager = instance.provideUserManager(sharedPreferences);
    Preconditions.checkNotNullFromProvides(manager);
    return manager;
  }
}
