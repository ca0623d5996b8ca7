/*
 * Constructs RatingsRepositoryImpl for Dagger from three dependencies, a RatingsService, an
 * ExerciseRatingMapper and an AuthManager, each taken from its own provider. get() asks all three
 * providers on every call and returns a new repository each time. Any sharing of the service,
 * mapper or auth manager therefore comes from how those providers are scoped. The create overloads
 * accept either javax.inject or Dagger providers and wrap the former with asDaggerProvider.
 */
package com.obletro.core_data.ratings;

import static dagger.internal.Providers.asDaggerProvider;

import com.obletro.core_data.auth.AuthManager;
import com.obletro.core_data.mapper.ExerciseRatingMapper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class RatingsRepositoryImpl_Factory implements Factory<RatingsRepositoryImpl> {
  private final Provider<RatingsService> ratingsServiceProvider;

  private final Provider<ExerciseRatingMapper> ratingsMapperProvider;

  private final Provider<AuthManager> authManagerProvider;

  public RatingsRepositoryImpl_Factory(Provider<RatingsService> ratingsServiceProvider,
      Provider<ExerciseRatingMapper> ratingsMapperProvider,
      Provider<AuthManager> authManagerProvider) {
    this.ratingsServiceProvider = ratingsServiceProvider;
    this.ratingsMapperProvider = ratingsMapperProvider;
    this.authManagerProvider = authManagerProvider;
  }

  @Override
  public RatingsRepositoryImpl get() {
    // Java evaluates the arguments left to right in constructor order. If one provider throws, the
    // later providers are not called and no repository is built.
    return newInstance(ratingsServiceProvider.get(), ratingsMapperProvider.get(), authManagerProvider.get());
  }

  public static RatingsRepositoryImpl_Factory create(
      javax.inject.Provider<RatingsService> ratingsServiceProvider,
      javax.inject.Provider<ExerciseRatingMapper> ratingsMapperProvider,
      javax.inject.Provider<AuthManager> authManagerProvider) {
    return new RatingsRepositoryImpl_Factory(asDaggerProvider(ratingsServiceProvider), asDaggerProvider(ratingsMapperProvider), asDaggerProvider(authManagerProvider));
  }

  public static RatingsRepositoryImpl_Factory create(Provider<RatingsService> ratingsServiceProvider,
      Provider<ExerciseRatingMapper> ratingsMapperProvider,
      Provider<AuthManager> authManagerProvider) {
    return new RatingsRepositoryImpl_Factory(ratingsServiceProvider, ratingsMapperProvider, authManagerProvider);
  }

  /**
   * Static route for building the repository without a factory instance; the arguments go straight
   * to the constructor.
   */
  public static RatingsRepositoryImpl newInstance(RatingsService ratingsService,
      ExerciseRatingMapper ratingsMapper, AuthManager authManager) {
    return new RatingsRepositoryImpl(ratingsService, ratingsMapper, authManager);
  }
}
