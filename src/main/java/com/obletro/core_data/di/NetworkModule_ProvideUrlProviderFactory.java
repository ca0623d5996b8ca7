/*
 * Gives Dagger a UrlProvider by taking one from urlProvider and passing it through
 * provideUrlProvider on the stored NetworkModule, then returning what the module gives back. The
 * same module object serves every get(), while urlProvider is queried on each call. Whether
 * callers share one UrlProvider therefore depends on how that provider and the module method
 * behave.
 */
package com.obletro.core_data.di;

import static dagger.internal.Providers.asDaggerProvider;
import static dagger.internal.Preconditions.checkNotNullFromProvides;

import com.obletro.core_data.network.UrlProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class NetworkModule_ProvideUrlProviderFactory implements Factory<UrlProvider> {
  private final NetworkModule module;

  private final Provider<UrlProvider> urlProvider;

  public NetworkModule_ProvideUrlProviderFactory(NetworkModule module,
      Provider<UrlProvider> urlProvider) {
    this.module = module;
    this.urlProvider = urlProvider;
  }

  @Override
  public UrlProvider get() {
    return provideUrlProvider(module, urlProvider.get());
  }

  public static NetworkModule_ProvideUrlProviderFactory create(NetworkModule module,
      javax.inject.Provider<UrlProvider> urlProvider) {
    return new NetworkModule_ProvideUrlProviderFactory(module, asDaggerProvider(urlProvider));
  }

  public static NetworkModule_ProvideUrlProviderFactory create(NetworkModule module,
      Provider<UrlProvider> urlProvider) {
    return new NetworkModule_ProvideUrlProviderFactory(module, urlProvider);
  }

  /**
   * A null result from the module throws NullPointerException through checkNotNullFromProvides
   * instead of being returned.
   */
  public static UrlProvider provideUrlProvider(NetworkModule instance, UrlProvider urlProvider) {
    UrlProvider provided = instance.provideUrlProvider(urlProvider);
    checkNotNullFromProvides(provided);
    return provided;
  }
}
