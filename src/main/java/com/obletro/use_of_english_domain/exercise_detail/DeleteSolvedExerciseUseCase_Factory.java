/*
 * Creates DeleteSolvedExerciseUseCase instances on demand for the injector. The repository
 * provider is kept in a final field and consulted each time get() runs. Every returned use case is
 * therefore a new object, built around whatever repository that provider yields at that moment.
 */
package com.obletro.use_of_english_domain.exercise_detail;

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
public final class DeleteSolvedExerciseUseCase_Factory implements Factory<DeleteSolvedExerciseUseCase> {
  private final Provider<AlmeNiaRepository> almeNiaRepositoryProvider;

  /**
   * No null check is made; a null provider is stored and only fails once get() dereferences it.
   */
  public DeleteSolvedExerciseUseCase_Factory(
      Provider<AlmeNiaRepository> almeNiaRepositoryProvider) {
    this.almeNiaRepositoryProvider = almeNiaRepositoryProvider;
  }

  @Override
  public DeleteSolvedExerciseUseCase get() {
    return newInstance(almeNiaRepositoryProvider.get());
  }

  public static DeleteSolvedExerciseUseCase_Factory create(
      javax.inject.Provider<AlmeNiaRepository> almeNiaRepositoryProvider) {
    return new DeleteSolvedExerciseUseCase_Factory(
        Providers.asDaggerProvider(almeNiaRepositoryProvider));
  }

  /**
   * Callers that already hold a dagger.internal Provider use this overload, which skips the
   * adapter call.
   */
  public static DeleteSolvedExerciseUseCase_Factory create(
      Provider<AlmeNiaRepository> almeNiaRepositoryProvider) {
    return new DeleteSolvedExerciseUseCase_Factory(almeNiaRepositoryProvider);
  }

  public static DeleteSolvedExerciseUseCase newInstance(
      AlmeNiaRepository almeNiaRepository) {
    return new DeleteSolvedExerciseUseCase(almeNiaRepository);
  }
}
