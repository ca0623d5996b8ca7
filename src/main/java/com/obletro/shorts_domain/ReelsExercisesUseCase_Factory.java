/*
 * Builds ReelsExercisesUseCase objects for Dagger by taking a ReelsRepository from the stored
 * provider each time get is called. Both create overloads end up storing a Dagger Provider. get
 * delegates to newInstance, which is just the constructor call.
 */
package com.obletro.shorts_domain;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import dagger.internal.Providers;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ReelsExercisesUseCase_Factory implements Factory<ReelsExercisesUseCase> {
  private final Provider<ReelsRepository> reelsRepositoryProvider;

  public ReelsExercisesUseCase_Factory(Provider<ReelsRepository> reelsRepositoryProvider) {
    this.reelsRepositoryProvider = reelsRepositoryProvider;
  }

  @Override
  public ReelsExercisesUseCase get() {
    // A new use case is built on every call; whether the repository is shared depends only on the
    // scope of the provider behind it.
    return newInstance(reelsRepositoryProvider.get());
  }

  public static ReelsExercisesUseCase_Factory create(
      javax.inject.Provider<ReelsRepository> reelsRepositoryProvider) {
    // Wraps the javax provider so that both overloads store the same Dagger Provider type.
    return new ReelsExercisesUseCase_Factory(Providers.asDaggerProvider(reelsRepositoryProvider));
  }

  public static ReelsExercisesUseCase_Factory create(
      Provider<ReelsRepository> reelsRepositoryProvider) {
    return new ReelsExercisesUseCase_Factory(reelsRepositoryProvider);
  }

  public static ReelsExercisesUseCase newInstance(ReelsRepository reelsRepository) {
    return new ReelsExercisesUseCase(reelsRepository);
  }
}
