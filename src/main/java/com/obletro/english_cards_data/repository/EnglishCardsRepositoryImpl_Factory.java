/*
 * Dagger factory for EnglishCardsRepositoryImpl. It keeps six providers for the repository's
 * constructor arguments, and on each get it pulls one value from each and builds a new repository.
 * One create overload takes dagger providers directly; the other takes javax.inject providers and
 * adapts each through Providers.asDaggerProvider first. newInstance is the plain constructor
 * path that get uses, and it can also be called with values already in hand. The factory itself
 * keeps no repository between calls.
 */
package com.obletro.english_cards_data.repository;

import android.content.Context;

import com.obletro.core_data.auth.AuthManager;
import com.obletro.core_data.exercises.ExerciseUserAnswersMapper;
import com.obletro.core_data.exercises.SolvedExerciseMapper;
import com.obletro.english_cards_data.data_service.EnglishCardsDataService;
import com.obletro.english_cards_data.mappers.EnglishCardsMapper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import dagger.internal.Providers;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class EnglishCardsRepositoryImpl_Factory implements Factory<EnglishCardsRepositoryImpl> {
  /**
   * The six provider fields are final, and their order matches the constructor's parameter order,
   * which get relies on when it forwards values.
   */
  private final Provider<Context> contextProvider;

  private final Provider<EnglishCardsDataService> englishCardsDataServiceProvider;

  private final Provider<EnglishCardsMapper> englishCardsMapperProvider;

  private final Provider<AuthManager> authManagerProvider;

  private final Provider<ExerciseUserAnswersMapper> exerciseUserAnswersMapperProvider;

  private final Provider<SolvedExerciseMapper> solvedExerciseMapperProvider;

  public EnglishCardsRepositoryImpl_Factory(Provider<Context> contextProvider,
      Provider<EnglishCardsDataService> englishCardsDataServiceProvider,
      Provider<EnglishCardsMapper> englishCardsMapperProvider,
      Provider<AuthManager> authManagerProvider,
      Provider<ExerciseUserAnswersMapper> exerciseUserAnswersMapperProvider,
      Provider<SolvedExerciseMapper> solvedExerciseMapperProvider) {
    this.contextProvider = contextProvider;
    this.englishCardsDataServiceProvider = englishCardsDataServiceProvider;
    this.englishCardsMapperProvider = englishCardsMapperProvider;
    this.authManagerProvider = authManagerProvider;
    this.exerciseUserAnswersMapperProvider = exerciseUserAnswersMapperProvider;
    this.solvedExerciseMapperProvider = solvedExerciseMapperProvider;
  }

  @Override
  public EnglishCardsRepositoryImpl get() {
    // Calls each provider exactly once per get, in field order from context to solved-exercise
    // mapper. A provider that creates new objects therefore yields fresh ones for every
    // repository.
    return newInstance(contextProvider.get(), englishCardsDataServiceProvider.get(), englishCardsMapperProvider.get(), authManagerProvider.get(), exerciseUserAnswersMapperProvider.get(), solvedExerciseMapperProvider.get());
  }

  /**
   * Builds a factory around the given providers without calling any of them; values are fetched
   * only later, in get.
   */
  public static EnglishCardsRepositoryImpl_Factory create(Provider<Context> contextProvider,
      Provider<EnglishCardsDataService> englishCardsDataServiceProvider,
      Provider<EnglishCardsMapper> englishCardsMapperProvider,
      Provider<AuthManager> authManagerProvider,
      Provider<ExerciseUserAnswersMapper> exerciseUserAnswersMapperProvider,
      Provider<SolvedExerciseMapper> solvedExerciseMapperProvider) {
    return new EnglishCardsRepositoryImpl_Factory(contextProvider, englishCardsDataServiceProvider, englishCardsMapperProvider, authManagerProvider, exerciseUserAnswersMapperProvider, solvedExerciseMapperProvider);
  }

  /**
   * Gives the same result as the other create, but each javax.inject provider is first converted
   * by Providers.asDaggerProvider to the dagger Provider type the constructor requires.
   */
  public static EnglishCardsRepositoryImpl_Factory create(
      javax.inject.Provider<Context> contextProvider,
      javax.inject.Provider<EnglishCardsDataService> englishCardsDataServiceProvider,
      javax.inject.Provider<EnglishCardsMapper> englishCardsMapperProvider,
      javax.inject.Provider<AuthManager> authManagerProvider,
      javax.inject.Provider<ExerciseUserAnswersMapper> exerciseUserAnswersMapperProvider,
      javax.inject.Provider<SolvedExerciseMapper> solvedExerciseMapperProvider) {
    return new EnglishCardsRepositoryImpl_Factory(Providers.asDaggerProvider(contextProvider), Providers.asDaggerProvider(englishCardsDataServiceProvider), Providers.asDaggerProvider(englishCardsMapperProvider), Providers.asDaggerProvider(authManagerProvider), Providers.asDaggerProvider(exerciseUserAnswersMapperProvider), Providers.asDaggerProvider(solvedExerciseMapperProvider));
  }

  /**
   * Passes its six arguments to the repository constructor in the same order.
   */
  public static EnglishCardsRepositoryImpl newInstance(Context context,
      EnglishCardsDataService englishCardsDataService, EnglishCardsMapper englishCardsMapper,
      AuthManager authManager, ExerciseUserAnswersMapper exerciseUserAnswersMapper,
      SolvedExerciseMapper solvedExerciseMapper) {
    return new EnglishCardsRepositoryImpl(context, englishCardsDataService, englishCardsMapper, authManager, exerciseUserAnswersMapper, solvedExerciseMapper);
  }
}
