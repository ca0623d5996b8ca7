/*
 * Supplies GetCourseActivitiesUseCase instances to the injection graph by pulling a
 * AlmeNiaRepository from a stored provider and passing it to the use case's constructor. The
 * two create overloads differ only in provider type. The javax.inject one is passed through
 * Providers.asDaggerProvider first, while the dagger.internal one is stored as is.
 */
package com.obletro.use_of_english_domain.activity;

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
public final class GetCourseActivitiesUseCase_Factory implements Factory<GetCourseActivitiesUseCase> {
  private final Provider<AlmeNiaRepository> almeNiaRepositoryProvider;

  public GetCourseActivitiesUseCase_Factory(
      Provider<AlmeNiaRepository> almeNiaRepositoryProvider) {
    this.almeNiaRepositoryProvider = almeNiaRepositoryProvider;
  }

  @Override
  public GetCourseActivitiesUseCase get() {
    // The repository is fetched at this moment, not when the factory is made, and a fresh use case
    // is built on each call.
    return newInstance(almeNiaRepositoryProvider.get());
  }

  public static GetCourseActivitiesUseCase_Factory create(
      javax.inject.Provider<AlmeNiaRepository> almeNiaRepositoryProvider) {
    return new GetCourseActivitiesUseCase_Factory(
        Providers.asDaggerProvider(almeNiaRepositoryProvider));
  }

  public static GetCourseActivitiesUseCase_Factory create(
      Provider<AlmeNiaRepository> almeNiaRepositoryProvider) {
    return new GetCourseActivitiesUseCase_Factory(almeNiaRepositoryProvider);
  }

  public static GetCourseActivitiesUseCase newInstance(
      AlmeNiaRepository almeNiaRepository) {
    return new GetCourseActivitiesUseCase(almeNiaRepository);
  }
}
