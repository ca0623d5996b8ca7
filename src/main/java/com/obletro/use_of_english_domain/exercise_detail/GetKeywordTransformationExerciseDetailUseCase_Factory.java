/*
 * Supplies GetKeywordTransformationExerciseDetailUseCase objects by combining a repository and a
 * MakeProUserUseCase, each held behind a provider set once in the constructor. Resolution is
 * deferred: neither dependency is requested until get() runs. Both are then requested again on
 * every call, so each returned use case is a distinct object. newInstance is the single place the
 * constructor is invoked, shared by get() and by any caller that already has the dependencies.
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
public final class GetKeywordTransformationExerciseDetailUseCase_Factory implements Factory<GetKeywordTransformationExerciseDetailUseCase> {
  private final Provider<AlmeNiaRepository> almeNiaRepositoryProvider;

  /**
   * Paired with the repository provider; the constructor takes them in this order and get() passes
   * their results in this order too.
   */
  private final Provider<MakeProUserUseCase> makeProUserUseCaseProvider;

  public GetKeywordTransformationExerciseDetailUseCase_Factory(
      Provider<AlmeNiaRepository> almeNiaRepositoryProvider,
      Provider<MakeProUserUseCase> makeProUserUseCaseProvider) {
    this.almeNiaRepositoryProvider = almeNiaRepositoryProvider;
    this.makeProUserUseCaseProvider = makeProUserUseCaseProvider;
  }

  @Override
  public GetKeywordTransformationExerciseDetailUseCase get() {
    return newInstance(almeNiaRepositoryProvider.get(), makeProUserUseCaseProvider.get());
  }

  /**
   * Each javax.inject provider is adapted separately through Providers.asDaggerProvider, in
   * argument order, before the factory is built.
   */
  public static GetKeywordTransformationExerciseDetailUseCase_Factory create(
      javax.inject.Provider<AlmeNiaRepository> almeNiaRepositoryProvider,
      javax.inject.Provider<MakeProUserUseCase> makeProUserUseCaseProvider) {
    return new GetKeywordTransformationExerciseDetailUseCase_Factory(
        Providers.asDaggerProvider(almeNiaRepositoryProvider),
        Providers.asDaggerProvider(makeProUserUseCaseProvider));
  }

  public static GetKeywordTransformationExerciseDetailUseCase_Factory create(
      Provider<AlmeNiaRepository> almeNiaRepositoryProvider,
      Provider<MakeProUserUseCase> makeProUserUseCaseProvider) {
    return new GetKeywordTransformationExerciseDetailUseCase_Factory(almeNiaRepositoryProvider, makeProUserUseCaseProvider);
  }

  public static GetKeywordTransformationExerciseDetailUseCase newInstance(
      AlmeNiaRepository almeNiaRepository, MakeProUserUseCase makeProUserUseCase) {
    return new GetKeywordTransformationExerciseDetailUseCase(almeNiaRepository, makeProUserUseCase);
  }
}
