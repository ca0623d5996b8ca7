/*
 * Builds ListeningRepositoryImpl objects for Dagger. It holds one provider per constructor
 * dependency and resolves all ten each time get() is called. A factory is obtained through one of
 * the create overloads: one wraps javax.inject providers with Providers.asDaggerProvider, the other takes
 * Dagger providers as they are. get() then asks every provider for a value and passes the results
 * to newInstance in a fixed order. The ten final providers are the only state, and nothing is
 * memoized, so each get() returns a new repository.
 */
package com.obletro.listening_data;

import com.obletro.core_data.CoreAppData;
import com.obletro.core_data.auth.AuthManager;
import com.obletro.core_data.exercises.ExerciseUserAnswersMapper;
import com.obletro.core_data.exercises.SolvedExerciseMapper;
import com.obletro.listening_data.mapper.ListeningActivitiesMapper;
import com.obletro.listening_data.mapper.ListeningActivityQuantitiesMapper;
import com.obletro.listening_data.mapper.ListeningCourseQuantitiesMapper;
import com.obletro.listening_data.mapper.ListeningExerciseDetailMapper;
import com.obletro.listening_data.mapper.ListeningExerciseMinifiedMapper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import dagger.internal.Providers;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ListeningRepositoryImpl_Factory implements Factory<ListeningRepositoryImpl> {
  /**
   * Providers are stored but not called in the constructor, so each dependency is looked up only
   * when get() runs. A provider that creates fresh objects gives each repository its own service
   * or mapper.
   */
  private final Provider<ListeningDataService> listeningServiceProvider;

  private final Provider<AuthManager> authManagerProvider;

  private final Provider<ListeningActivityQuantitiesMapper> activityQuantitiesMapperProvider;

  private final Provider<ListeningActivitiesMapper> listeningActivitiesMapperProvider;

  private final Provider<ListeningCourseQuantitiesMapper> courseQuantitiesMapperProvider;

  private final Provider<ListeningExerciseDetailMapper> exerciseDetailMapperProvider;

  private final Provider<ListeningExerciseMinifiedMapper> exerciseMinifiedMapperProvider;

  private final Provider<ExerciseUserAnswersMapper> exerciseUserAnswersMapperProvider;

  private final Provider<SolvedExerciseMapper> solvedExerciseMapperProvider;

  /**
   * The field order matches the constructor and newInstance parameter order. newInstance hands
   * values to the repository constructor by position, so all three must stay in the same sequence.
   */
  private final Provider<CoreAppData> coreAppDataProvider;

  /**
   * The constructor only assigns the providers and checks none of them. A null provider goes
   * unnoticed here and fails later, when get() dereferences it.
   */
  public ListeningRepositoryImpl_Factory(Provider<ListeningDataService> listeningServiceProvider,
      Provider<AuthManager> authManagerProvider,
      Provider<ListeningActivityQuantitiesMapper> activityQuantitiesMapperProvider,
      Provider<ListeningActivitiesMapper> listeningActivitiesMapperProvider,
      Provider<ListeningCourseQuantitiesMapper> courseQuantitiesMapperProvider,
      Provider<ListeningExerciseDetailMapper> exerciseDetailMapperProvider,
      Provider<ListeningExerciseMinifiedMapper> exerciseMinifiedMapperProvider,
      Provider<ExerciseUserAnswersMapper> exerciseUserAnswersMapperProvider,
      Provider<SolvedExerciseMapper> solvedExerciseMapperProvider,
      Provider<CoreAppData> coreAppDataProvider) {
    this.listeningServiceProvider = listeningServiceProvider;
    this.authManagerProvider = authManagerProvider;
    this.activityQuantitiesMapperProvider = activityQuantitiesMapperProvider;
    this.listeningActivitiesMapperProvider = listeningActivitiesMapperProvider;
    this.courseQuantitiesMapperProvider = courseQuantitiesMapperProvider;
    this.exerciseDetailMapperProvider = exerciseDetailMapperProvider;
    this.exerciseMinifiedMapperProvider = exerciseMinifiedMapperProvider;
    this.exerciseUserAnswersMapperProvider = exerciseUserAnswersMapperProvider;
    this.solvedExerciseMapperProvider = solvedExerciseMapperProvider;
    this.coreAppDataProvider = coreAppDataProvider;
  }

  @Override
  public ListeningRepositoryImpl get() {
    // Java evaluates the arguments left to right, so the providers are asked in field order. If
    // one throws, for example authManagerProvider, no later provider is called and no repository
    // is built.
    return newInstance(listeningServiceProvider.get(), authManagerProvider.get(), activityQuantitiesMapperProvider.get(), listeningActivitiesMapperProvider.get(), courseQuantitiesMapperProvider.get(), exerciseDetailMapperProvider.get(), exerciseMinifiedMapperProvider.get(), exerciseUserAnswersMapperProvider.get(), solvedExerciseMapperProvider.get(), coreAppDataProvider.get());
  }

  /**
   * Overload for javax.inject providers. Each one is adapted with
   * Providers.asDaggerProvider before reaching the constructor, so the stored fields are
   * always dagger.internal.Provider objects.
   */
  public static ListeningRepositoryImpl_Factory create(
      javax.inject.Provider<ListeningDataService> listeningServiceProvider,
      javax.inject.Provider<AuthManager> authManagerProvider,
      javax.inject.Provider<ListeningActivityQuantitiesMapper> activityQuantitiesMapperProvider,
      javax.inject.Provider<ListeningActivitiesMapper> listeningActivitiesMapperProvider,
      javax.inject.Provider<ListeningCourseQuantitiesMapper> courseQuantitiesMapperProvider,
      javax.inject.Provider<ListeningExerciseDetailMapper> exerciseDetailMapperProvider,
      javax.inject.Provider<ListeningExerciseMinifiedMapper> exerciseMinifiedMapperProvider,
      javax.inject.Provider<ExerciseUserAnswersMapper> exerciseUserAnswersMapperProvider,
      javax.inject.Provider<SolvedExerciseMapper> solvedExerciseMapperProvider,
      javax.inject.Provider<CoreAppData> coreAppDataProvider) {
    return new ListeningRepositoryImpl_Factory(Providers.asDaggerProvider(listeningServiceProvider), Providers.asDaggerProvider(authManagerProvider), Providers.asDaggerProvider(activityQuantitiesMapperProvider), Providers.asDaggerProvider(listeningActivitiesMapperProvider), Providers.asDaggerProvider(courseQuantitiesMapperProvider), Providers.asDaggerProvider(exerciseDetailMapperProvider), Providers.asDaggerProvider(exerciseMinifiedMapperProvider), Providers.asDaggerProvider(exerciseUserAnswersMapperProvider), Providers.asDaggerProvider(solvedExerciseMapperProvider), Providers.asDaggerProvider(coreAppDataProvider));
  }

  /**
   * Overload for values that are already Dagger providers. They go straight to the constructor
   * with no adapter layer.
   */
  public static ListeningRepositoryImpl_Factory create(
      Provider<ListeningDataService> listeningServiceProvider,
      Provider<AuthManager> authManagerProvider,
      Provider<ListeningActivityQuantitiesMapper> activityQuantitiesMapperProvider,
      Provider<ListeningActivitiesMapper> listeningActivitiesMapperProvider,
      Provider<ListeningCourseQuantitiesMapper> courseQuantitiesMapperProvider,
      Provider<ListeningExerciseDetailMapper> exerciseDetailMapperProvider,
      Provider<ListeningExerciseMinifiedMapper> exerciseMinifiedMapperProvider,
      Provider<ExerciseUserAnswersMapper> exerciseUserAnswersMapperProvider,
      Provider<SolvedExerciseMapper> solvedExerciseMapperProvider,
      Provider<CoreAppData> coreAppDataProvider) {
    return new ListeningRepositoryImpl_Factory(listeningServiceProvider, authManagerProvider, activityQuantitiesMapperProvider, listeningActivitiesMapperProvider, courseQuantitiesMapperProvider, exerciseDetailMapperProvider, exerciseMinifiedMapperProvider, exerciseUserAnswersMapperProvider, solvedExerciseMapperProvider, coreAppDataProvider);
  }

  /**
   * Takes values that are already resolved, so it does no provider lookups and can build the
   * repository without a factory instance. Both get() and outside callers reach the constructor
   * through this one path.
   */
  public static ListeningRepositoryImpl newInstance(ListeningDataService listeningService,
      AuthManager authManager, ListeningActivityQuantitiesMapper activityQuantitiesMapper,
      ListeningActivitiesMapper listeningActivitiesMapper,
      ListeningCourseQuantitiesMapper courseQuantitiesMapper,
      ListeningExerciseDetailMapper exerciseDetailMapper,
      ListeningExerciseMinifiedMapper exerciseMinifiedMapper,
      ExerciseUserAnswersMapper exerciseUserAnswersMapper,
      SolvedExerciseMapper solvedExerciseMapper, CoreAppData coreAppData) {
    return new ListeningRepositoryImpl(listeningService, authManager, activityQuantitiesMapper, listeningActivitiesMapper, courseQuantitiesMapper, exerciseDetailMapper, exerciseMinifiedMapper, exerciseUserAnswersMapper, solvedExerciseMapper, coreAppData);
  }
}
