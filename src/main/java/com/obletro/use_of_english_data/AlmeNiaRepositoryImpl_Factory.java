/*
 * Supplies AlmeNiaRepositoryImpl objects to Dagger from eleven dependencies: an Android
 * Context, core app data, the data service, the auth manager and seven mappers. The providers are
 * stored once at construction; on each get they are resolved in a fixed order and passed through
 * newInstance to the repository constructor. The create overload taking javax providers adapts
 * each one, then both overloads use the same constructor. Adding or removing a dependency means
 * changing the fields, both create overloads, get and newInstance together, keeping the same order
 * in all of them.
 */
package com.obletro.use_of_english_data;

import android.content.Context;

import com.obletro.core_data.CoreAppData;
import com.obletro.core_data.auth.AuthManager;
import com.obletro.core_data.exercises.ExerciseUserAnswersMapper;
import com.obletro.core_data.exercises.SolvedExerciseMapper;
import com.obletro.use_of_english_data.exercise_detail.ExerciseDetailMapper;
import com.obletro.use_of_english_data.exercises_list.ExerciseBareMapper;
import com.obletro.use_of_english_data.quantities.ActivitiesQuantityMapper;
import com.obletro.use_of_english_data.quantities.AlmeNiaQuantityMapper;
import com.obletro.use_of_english_data.quantities.UserCourseQuantityMapper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import dagger.internal.Providers;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AlmeNiaRepositoryImpl_Factory implements Factory<AlmeNiaRepositoryImpl> {
  /**
   * Resolved first on every get; its value becomes the repository's first constructor argument.
   */
  private final Provider<Context> contextProvider;

  /**
   * Supplies the CoreAppData passed second to the repository.
   */
  private final Provider<CoreAppData> coreAppDataProvider;

  /**
   * Supplies the AlmeNiaDataService instance handed to the repository third.
   */
  private final Provider<AlmeNiaDataService> almeNiaDataServiceProvider;

  /**
   * Supplies the AuthManager passed fourth.
   */
  private final Provider<AuthManager> authManagerProvider;

  /**
   * Supplies the mapper for the list entries, passed fifth.
   */
  private final Provider<ExerciseBareMapper> exerciseBareMapperProvider;

  /**
   * Supplies the exercise-detail mapper, passed sixth.
   */
  private final Provider<ExerciseDetailMapper> exerciseDetailMapperProvider;

  /**
   * Supplies the AlmeNiaQuantityMapper, passed seventh.
   */
  private final Provider<AlmeNiaQuantityMapper> almeNiaQuantityMapperProvider;

  /**
   * Holds a provider of ActivitiesQuantityMapper under the name courseQuantityMapperProvider; its
   * value is the eighth argument, between the AlmeNia and user-course quantity mappers.
   */
  private final Provider<ActivitiesQuantityMapper> courseQuantityMapperProvider;

  /**
   * Supplies the user-answers mapper from the core_data exercises package, passed ninth.
   */
  private final Provider<ExerciseUserAnswersMapper> exerciseUserAnswersMapperProvider;

  /**
   * Supplies the solved-exercise mapper, also from core_data, passed tenth.
   */
  private final Provider<SolvedExerciseMapper> solvedExerciseMapperProvider;

  /**
   * Supplies the UserCourseQuantityMapper, the eleventh and last argument.
   */
  private final Provider<UserCourseQuantityMapper> userCourseQuantityMapperProvider;

  /**
   * Only stores the providers; no dependency is resolved until get is called.
   */
  public AlmeNiaRepositoryImpl_Factory(Provider<Context> contextProvider,
      Provider<CoreAppData> coreAppDataProvider,
      Provider<AlmeNiaDataService> almeNiaDataServiceProvider,
      Provider<AuthManager> authManagerProvider,
      Provider<ExerciseBareMapper> exerciseBareMapperProvider,
      Provider<ExerciseDetailMapper> exerciseDetailMapperProvider,
      Provider<AlmeNiaQuantityMapper> almeNiaQuantityMapperProvider,
      Provider<ActivitiesQuantityMapper> courseQuantityMapperProvider,
      Provider<ExerciseUserAnswersMapper> exerciseUserAnswersMapperProvider,
      Provider<SolvedExerciseMapper> solvedExerciseMapperProvider,
      Provider<UserCourseQuantityMapper> userCourseQuantityMapperProvider) {
    this.contextProvider = contextProvider;
    this.coreAppDataProvider = coreAppDataProvider;
    this.almeNiaDataServiceProvider = almeNiaDataServiceProvider;
    this.authManagerProvider = authManagerProvider;
    this.exerciseBareMapperProvider = exerciseBareMapperProvider;
    this.exerciseDetailMapperProvider = exerciseDetailMapperProvider;
    this.almeNiaQuantityMapperProvider = almeNiaQuantityMapperProvider;
    this.courseQuantityMapperProvider = courseQuantityMapperProvider;
    this.exerciseUserAnswersMapperProvider = exerciseUserAnswersMapperProvider;
    this.solvedExerciseMapperProvider = solvedExerciseMapperProvider;
    this.userCourseQuantityMapperProvider = userCourseQuantityMapperProvider;
  }

  @Override
  public AlmeNiaRepositoryImpl get() {
    // Calls all eleven providers in field order on every call, so each get returns a new
    // repository, while reuse of its dependencies depends on each provider's scope.
    return newInstance(contextProvider.get(), coreAppDataProvider.get(), almeNiaDataServiceProvider.get(), authManagerProvider.get(), exerciseBareMapperProvider.get(), exerciseDetailMapperProvider.get(), almeNiaQuantityMapperProvider.get(), courseQuantityMapperProvider.get(), exerciseUserAnswersMapperProvider.get(), solvedExerciseMapperProvider.get(), userCourseQuantityMapperProvider.get());
  }

  public static AlmeNiaRepositoryImpl_Factory create(
      javax.inject.Provider<Context> contextProvider,
      javax.inject.Provider<CoreAppData> coreAppDataProvider,
      javax.inject.Provider<AlmeNiaDataService> almeNiaDataServiceProvider,
      javax.inject.Provider<AuthManager> authManagerProvider,
      javax.inject.Provider<ExerciseBareMapper> exerciseBareMapperProvider,
      javax.inject.Provider<ExerciseDetailMapper> exerciseDetailMapperProvider,
      javax.inject.Provider<AlmeNiaQuantityMapper> almeNiaQuantityMapperProvider,
      javax.inject.Provider<ActivitiesQuantityMapper> courseQuantityMapperProvider,
      javax.inject.Provider<ExerciseUserAnswersMapper> exerciseUserAnswersMapperProvider,
      javax.inject.Provider<SolvedExerciseMapper> solvedExerciseMapperProvider,
      javax.inject.Provider<UserCourseQuantityMapper> userCourseQuantityMapperProvider) {
    // Wraps each javax provider separately in the same parameter order; a mix-up between two
    // mapper providers would be caught by the compiler only where their types differ.
    return new AlmeNiaRepositoryImpl_Factory(Providers.asDaggerProvider(contextProvider), Providers.asDaggerProvider(coreAppDataProvider), Providers.asDaggerProvider(almeNiaDataServiceProvider), Providers.asDaggerProvider(authManagerProvider), Providers.asDaggerProvider(exerciseBareMapperProvider), Providers.asDaggerProvider(exerciseDetailMapperProvider), Providers.asDaggerProvider(almeNiaQuantityMapperProvider), Providers.asDaggerProvider(courseQuantityMapperProvider), Providers.asDaggerProvider(exerciseUserAnswersMapperProvider), Providers.asDaggerProvider(solvedExerciseMapperProvider), Providers.asDaggerProvider(userCourseQuantityMapperProvider));
  }

  public static AlmeNiaRepositoryImpl_Factory create(Provider<Context> contextProvider,
      Provider<CoreAppData> coreAppDataProvider,
      Provider<AlmeNiaDataService> almeNiaDataServiceProvider,
      Provider<AuthManager> authManagerProvider,
      Provider<ExerciseBareMapper> exerciseBareMapperProvider,
      Provider<ExerciseDetailMapper> exerciseDetailMapperProvider,
      Provider<AlmeNiaQuantityMapper> almeNiaQuantityMapperProvider,
      Provider<ActivitiesQuantityMapper> courseQuantityMapperProvider,
      Provider<ExerciseUserAnswersMapper> exerciseUserAnswersMapperProvider,
      Provider<SolvedExerciseMapper> solvedExerciseMapperProvider,
      Provider<UserCourseQuantityMapper> userCourseQuantityMapperProvider) {
    // Passes the Dagger providers straight through without adapting them.
    return new AlmeNiaRepositoryImpl_Factory(contextProvider, coreAppDataProvider, almeNiaDataServiceProvider, authManagerProvider, exerciseBareMapperProvider, exerciseDetailMapperProvider, almeNiaQuantityMapperProvider, courseQuantityMapperProvider, exerciseUserAnswersMapperProvider, solvedExerciseMapperProvider, userCourseQuantityMapperProvider);
  }

  /**
   * Plain constructor call for callers that already hold all eleven dependencies; its parameter
   * order is the one get follows.
   */
  public static AlmeNiaRepositoryImpl newInstance(Context context, CoreAppData coreAppData,
      AlmeNiaDataService almeNiaDataService, AuthManager authManager,
      ExerciseBareMapper exerciseBareMapper, ExerciseDetailMapper exerciseDetailMapper,
      AlmeNiaQuantityMapper almeNiaQuantityMapper,
      ActivitiesQuantityMapper courseQuantityMapper,
      ExerciseUserAnswersMapper exerciseUserAnswersMapper, SolvedExerciseMapper solvedExerciseMapper,
      UserCourseQuantityMapper userCourseQuantityMapper) {
    return new AlmeNiaRepositoryImpl(context, coreAppData, almeNiaDataService, authManager, exerciseBareMapper, exerciseDetailMapper, almeNiaQuantityMapper, courseQuantityMapper, exerciseUserAnswersMapper, solvedExerciseMapper, userCourseQuantityMapper);
  }
}
