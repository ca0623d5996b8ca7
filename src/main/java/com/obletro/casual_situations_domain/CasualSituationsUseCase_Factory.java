/*
 * Supplies CasualSituationsUseCase objects built from a CasualSituationsRepository and a
 * MakeProUserUseCase. The factory keeps a provider for each. On every get call it draws one value
 * from both and passes them to newInstance, which calls the use case constructor. Nothing is
 * cached, so each get returns a separate use case.
 */
package com.obletro.casual_situations_domain;

import com.obletro.core_domain.user_domain.MakeProUserUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import dagger.internal.Providers;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CasualSituationsUseCase_Factory implements Factory<CasualSituationsUseCase> {
  private final Provider<CasualSituationsRepository> casualSituationsRepositoryProvider;

  private final Provider<MakeProUserUseCase> makeProUserUseCaseProvider;

  public CasualSituationsUseCase_Factory(
      Provider<CasualSituationsRepository> casualSituationsRepositoryProvider,
      Provider<MakeProUserUseCase> makeProUserUseCaseProvider) {
    this.casualSituationsRepositoryProvider = casualSituationsRepositoryProvider;
    this.makeProUserUseCaseProvider = makeProUserUseCaseProvider;
  }

  @Override
  public CasualSituationsUseCase get() {
    // The repository provider is asked before the pro-user provider, which follows the order of
    // the constructor parameters.
    return newInstance(casualSituationsRepositoryProvider.get(), makeProUserUseCaseProvider.get());
  }

  public static CasualSituationsUseCase_Factory create(
      javax.inject.Provider<CasualSituationsRepository> casualSituationsRepositoryProvider,
      javax.inject.Provider<MakeProUserUseCase> makeProUserUseCaseProvider) {
    // Wraps both javax.inject providers with Providers.asDaggerProvider so the constructor can
    // store them as dagger providers.
    return new CasualSituationsUseCase_Factory(Providers.asDaggerProvider(casualSituationsRepositoryProvider), Providers.asDaggerProvider(makeProUserUseCaseProvider));
  }

  public static CasualSituationsUseCase_Factory create(
      Provider<CasualSituationsRepository> casualSituationsRepositoryProvider,
      Provider<MakeProUserUseCase> makeProUserUseCaseProvider) {
    return new CasualSituationsUseCase_Factory(casualSituationsRepositoryProvider, makeProUserUseCaseProvider);
  }

  /**
   * Lets code that already holds both dependencies build the use case without going through a
   * provider.
   */
  public static CasualSituationsUseCase newInstance(
      CasualSituationsRepository casualSituationsRepository,
      MakeProUserUseCase makeProUserUseCase) {
    return new CasualSituationsUseCase(casualSituationsRepository, makeProUserUseCase);
  }
}
