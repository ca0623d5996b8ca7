/*
 * Produces GetCoursesUseCase objects: get() resolves the repository dependency through its
 * provider and delegates construction to newInstance. The factory holds only that one provider,
 * set once in the constructor and never reassigned.
 */
package com.obletro.use_of_english_domain.course;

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
public final class GetCoursesUseCase_Factory implements Factory<GetCoursesUseCase> {
  private final Provider<AlmeNiaRepository> almeNiaRepositoryProvider;

  public GetCoursesUseCase_Factory(
      Provider<AlmeNiaRepository> almeNiaRepositoryProvider) {
    this.almeNiaRepositoryProvider = almeNiaRepositoryProvider;
  }

  @Override
  public GetCoursesUseCase get() {
    return newInstance(almeNiaRepositoryProvider.get());
  }

  /**
   * Accepts the javax.inject provider type and adapts it through Providers.asDaggerProvider
   * before storing it.
   */
  public static GetCoursesUseCase_Factory create(
      javax.inject.Provider<AlmeNiaRepository> almeNiaRepositoryProvider) {
    return new GetCoursesUseCase_Factory(
        Providers.asDaggerProvider(almeNiaRepositoryProvider));
  }

  public static GetCoursesUseCase_Factory create(
      Provider<AlmeNiaRepository> almeNiaRepositoryProvider) {
    return new GetCoursesUseCase_Factory(almeNiaRepositoryProvider);
  }

  /**
   * Builds the use case straight from a repository the caller already has, with no provider
   * involved; get() goes through here too, so both paths construct the same way.
   */
  public static GetCoursesUseCase newInstance(AlmeNiaRepository almeNiaRepository) {
    return new GetCoursesUseCase(almeNiaRepository);
  }
}
