/*
 * Provides PostSolvedExerciseUseCase instances for injection, built from a single
 * AlmeNiaRepository dependency obtained lazily through a provider. get() and newInstance form
 * a two-step path: the first resolves the provider, the second runs the constructor.
 */
package com.obletro.use_of_english_domain.exercise_detail;

import com.obletro.use_of_english_domain.AlmeNiaRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import dagger.internal.Providers;

/**
 * The scope and qualifier metadata carry no values, and nothing here caches the result, so
 * repeated get() calls construct new use cases.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class PostSolvedExerciseUseCase_Factory implements Factory<PostSolvedExerciseUseCase> {
  private final Provider<AlmeNiaRepository> almeNiaRepositoryProvider;

  public PostSolvedExerciseUseCase_Factory(
      Provider<AlmeNiaRepository> almeNiaRepositoryProvider) {
    this.almeNiaRepositoryProvider = almeNiaRepositoryProvider;
  }

  @Override
  public PostSolvedExerciseUseCase get() {
    return newInstance(almeNiaRepositoryProvider.get());
  }

  /**
   * Wraps the javax.inject provider with Providers.asDaggerProvider because the constructor
   * accepts only the dagger.internal type.
   */
  public static PostSolvedExerciseUseCase_Factory create(
      javax.inject.Provider<AlmeNiaRepository> almeNiaRepositoryProvider) {
    return new PostSolvedExerciseUseCase_Factory(
        Providers.asDaggerProvider(almeNiaRepositoryProvider));
  }

  public static PostSolvedExerciseUseCase_Factory create(
      Provider<AlmeNiaRepository> almeNiaRepositoryProvider) {
    return new PostSolvedExerciseUseCase_Factory(almeNiaRepositoryProvider);
  }

  public static PostSolvedExerciseUseCase newInstance(
      AlmeNiaRepository almeNiaRepository) {
    return new PostSolvedExerciseUseCase(almeNiaRepository);
  }
}
