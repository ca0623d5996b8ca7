/*
 * Assembles GetExerciseDetailUseCase from two dependencies, a AlmeNiaRepository and a
 * MakeProUserUseCase, each reached through its own provider. get() reads both providers and
 * forwards the results to newInstance, which calls the constructor with them in the same order.
 * The static create overloads build the factory from either javax.inject or dagger.internal
 * providers, wrapping the former with Providers.asDaggerProvider.
 */
package com.obletro.use_of_english_domain.exercise_detail;

import com.obletro.core_domain.user_domain.MakeProUserUseCase;
import com.obletro.use_of_english_domain.AlmeNiaRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import dagger.internal.Providers;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class GetExerciseDetailUseCase_Factory implements Factory<GetExerciseDetailUseCase> {
  private final Provider<AlmeNiaRepository> almeNiaRepositoryProvider;

  private final Provider<MakeProUserUseCase> makeProUserUseCaseProvider;

  public GetExerciseDetailUseCase_Factory(
      Provider<AlmeNiaRepository> almeNiaRepositoryProvider,
      Provider<MakeProUserUseCase> makeProUserUseCaseProvider) {
    this.almeNiaRepositoryProvider = almeNiaRepositoryProvider;
    this.makeProUserUseCaseProvider = makeProUserUseCaseProvider;
  }

  @Override
  public GetExerciseDetailUseCase get() {
    // Java evaluates arguments left to right, so the repository provider is always queried before
    // the MakeProUserUseCase provider. Both are asked anew on each call.
    return newInstance(almeNiaRepositoryProvider.get(), makeProUserUseCaseProvider.get());
  }

  public static GetExerciseDetailUseCase_Factory create(
      javax.inject.Provider<AlmeNiaRepository> almeNiaRepositoryProvider,
      javax.inject.Provider<MakeProUserUseCase> makeProUserUseCaseProvider) {
    return new GetExerciseDetailUseCase_Factory(
        Providers.asDaggerProvider(almeNiaRepositoryProvider),
        Providers.asDaggerProvider(makeProUserUseCaseProvider));
  }

  public static GetExerciseDetailUseCase_Factory create(
      Provider<AlmeNiaRepository> almeNiaRepositoryProvider,
      Provider<MakeProUserUseCase> makeProUserUseCaseProvider) {
    return new GetExerciseDetailUseCase_Factory(almeNiaRepositoryProvider, makeProUserUseCaseProvider);
  }

  /**
   * Takes already-resolved dependencies, so it can construct the use case without a factory
   * instance.
   */
  public static GetExerciseDetailUseCase newInstance(
      AlmeNiaRepository almeNiaRepository, MakeProUserUseCase makeProUserUseCase) {
    return new GetExerciseDetailUseCase(almeNiaRepository, makeProUserUseCase);
  }
}
