/*
 * Supplies ListeningUseCase objects to Dagger from three providers: the listening repository, the
 * logged-in check and the pro-upgrade use case. A factory comes from create, which either adapts
 * javax.inject providers or keeps Dagger ones. get() resolves the three providers and passes them
 * to newInstance, and a new use case is built on every call.
 */
package com.obletro.listening_domain.usecase;

import com.obletro.core_domain.user_domain.IsUserLoggedInUseCase;
import com.obletro.core_domain.user_domain.MakeProUserUseCase;
import com.obletro.listening_domain.ListeningRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import dagger.internal.Providers;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ListeningUseCase_Factory implements Factory<ListeningUseCase> {
  private final Provider<ListeningRepository> listeningRepositoryProvider;

  private final Provider<IsUserLoggedInUseCase> isUserLoggedInProvider;

  private final Provider<MakeProUserUseCase> makeProUserUseCaseProvider;

  /**
   * Only stores the providers. Nothing is resolved or null-checked until get().
   */
  public ListeningUseCase_Factory(Provider<ListeningRepository> listeningRepositoryProvider,
      Provider<IsUserLoggedInUseCase> isUserLoggedInProvider,
      Provider<MakeProUserUseCase> makeProUserUseCaseProvider) {
    this.listeningRepositoryProvider = listeningRepositoryProvider;
    this.isUserLoggedInProvider = isUserLoggedInProvider;
    this.makeProUserUseCaseProvider = makeProUserUseCaseProvider;
  }

  @Override
  public ListeningUseCase get() {
    // Providers are called in argument order: repository, then login check, then pro upgrade. A
    // failure in one stops the later lookups.
    return newInstance(listeningRepositoryProvider.get(), isUserLoggedInProvider.get(), makeProUserUseCaseProvider.get());
  }

  public static ListeningUseCase_Factory create(
      javax.inject.Provider<ListeningRepository> listeningRepositoryProvider,
      javax.inject.Provider<IsUserLoggedInUseCase> isUserLoggedInProvider,
      javax.inject.Provider<MakeProUserUseCase> makeProUserUseCaseProvider) {
    // Wraps each javax.inject provider so the fields always hold dagger.internal.Provider values.
    return new ListeningUseCase_Factory(Providers.asDaggerProvider(listeningRepositoryProvider), Providers.asDaggerProvider(isUserLoggedInProvider), Providers.asDaggerProvider(makeProUserUseCaseProvider));
  }

  public static ListeningUseCase_Factory create(
      Provider<ListeningRepository> listeningRepositoryProvider,
      Provider<IsUserLoggedInUseCase> isUserLoggedInProvider,
      Provider<MakeProUserUseCase> makeProUserUseCaseProvider) {
    return new ListeningUseCase_Factory(listeningRepositoryProvider, isUserLoggedInProvider, makeProUserUseCaseProvider);
  }

  /**
   * Builds a use case from resolved values. Both get() and callers outside Dagger construct it
   * through this path.
   */
  public static ListeningUseCase newInstance(ListeningRepository listeningRepository,
      IsUserLoggedInUseCase isUserLoggedIn, MakeProUserUseCase makeProUserUseCase) {
    return new ListeningUseCase(listeningRepository, isUserLoggedIn, makeProUserUseCase);
  }
}
