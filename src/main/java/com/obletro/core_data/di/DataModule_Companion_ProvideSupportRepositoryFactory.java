/*
 * Supplies SupportRepository to Dagger by getting a SupportRepositoryImpl from implProvider and
 * passing it to DataModule.Companion.provideSupportRepository. Each get() pulls a value from
 * implProvider and runs the provides call again, and the factory keeps no result of its own. The
 * two static create overloads differ only in the provider type they accept; a javax.inject
 * provider is wrapped with asDaggerProvider before it is stored.
 */
package com.obletro.core_data.di;

import static dagger.internal.Providers.asDaggerProvider;
import static dagger.internal.Preconditions.checkNotNullFromProvides;

import com.obletro.core_data.support.SupportRepositoryImpl;
import com.obletro.core_domain.support.SupportRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class DataModule_Companion_ProvideSupportRepositoryFactory implements Factory<SupportRepository> {
  private final Provider<SupportRepositoryImpl> implProvider;

  public DataModule_Companion_ProvideSupportRepositoryFactory(
      Provider<SupportRepositoryImpl> implProvider) {
    this.implProvider = implProvider;
  }

  @Override
  public SupportRepository get() {
    // The implementation is fetched before the module method runs, so an exception thrown by
    // implProvider stops the call before DataModule is reached.
    return provideSupportRepository(implProvider.get());
  }

  public static DataModule_Companion_ProvideSupportRepositoryFactory create(
      javax.inject.Provider<SupportRepositoryImpl> implProvider) {
    return new DataModule_Companion_ProvideSupportRepositoryFactory(asDaggerProvider(implProvider));
  }

  public static DataModule_Companion_ProvideSupportRepositoryFactory create(
      Provider<SupportRepositoryImpl> implProvider) {
    return new DataModule_Companion_ProvideSupportRepositoryFactory(implProvider);
  }

  /**
   * Can be called without a factory instance. If the module method returns null,
   * checkNotNullFromProvides throws NullPointerException, so null never reaches a caller that
   * injects SupportRepository.
   */
  public static SupportRepository provideSupportRepository(SupportRepositoryImpl impl) {
    SupportRepository repository = DataModule.Companion.provideSupportRepository(impl);
    checkNotNullFromProvides(repository);
    return repository;
  }
}
