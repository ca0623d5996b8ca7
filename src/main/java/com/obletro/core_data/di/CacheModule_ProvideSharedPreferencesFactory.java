/*
 * Supplies SharedPreferences by asking a CacheModule to open them for a Context. On each call, get
 * fetches the Context from its provider and calls the static provideSharedPreferences. That method
 * delegates to the module and passes the result through Preconditions.checkNotNullFromProvides. The module, not
 * this factory, decides which preferences are opened.
 */
package com.obletro.core_data.di;

import android.content.Context;
import android.content.SharedPreferences;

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
public final class CacheModule_ProvideSharedPreferencesFactory implements Factory<SharedPreferences> {
  private final CacheModule module;

  /**
   * The Context is fetched anew on every get, so the module call is repeated each time preferences
   * are requested.
   */
  private final Provider<Context> contextProvider;

  public CacheModule_ProvideSharedPreferencesFactory(CacheModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public SharedPreferences get() {
    return provideSharedPreferences(module, contextProvider.get());
  }

  public static CacheModule_ProvideSharedPreferencesFactory create(CacheModule module,
      javax.inject.Provider<Context> contextProvider) {
    return new CacheModule_ProvideSharedPreferencesFactory(module, Providers.asDaggerProvider(contextProvider));
  }

  public static CacheModule_ProvideSharedPreferencesFactory create(CacheModule module,
      Provider<Context> contextProvider) {
    return new CacheModule_ProvideSharedPreferencesFactory(module, contextProvider);
  }

  public static SharedPreferences provideSharedPreferences(CacheModule instance,
      Context context) {
    SharedPreferences preferences = instance.provideSharedPreferences(context);
    Preconditions.checkNotNullFromProvides(preferences);
    return preferences;
  }
}
