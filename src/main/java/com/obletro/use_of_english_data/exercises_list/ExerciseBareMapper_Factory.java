/*
 * Builds ExerciseBareMapper objects for dependency injection. get() asks the stored UserManager
 * provider for an instance and hands it to newInstance, which calls the mapper's constructor.
 * Nothing is cached here, so each get() call yields a new mapper.
 */
package com.obletro.use_of_english_data.exercises_list;

import com.obletro.core_data.user_data.UserManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import dagger.internal.Providers;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ExerciseBareMapper_Factory implements Factory<ExerciseBareMapper> {
  /**
   * Queried on every get() call rather than at construction, so the UserManager is resolved only
   * when a mapper is requested.
   */
  private final Provider<UserManager> userManagerProvider;

  public ExerciseBareMapper_Factory(Provider<UserManager> userManagerProvider) {
    this.userManagerProvider = userManagerProvider;
  }

  @Override
  public ExerciseBareMapper get() {
    return newInstance(userManagerProvider.get());
  }

  public static ExerciseBareMapper_Factory create(
      javax.inject.Provider<UserManager> userManagerProvider) {
    return new ExerciseBareMapper_Factory(Providers.asDaggerProvider(userManagerProvider));
  }

  public static ExerciseBareMapper_Factory create(Provider<UserManager> userManagerProvider) {
    return new ExerciseBareMapper_Factory(userManagerProvider);
  }

  public static ExerciseBareMapper newInstance(UserManager userManager) {
    return new ExerciseBareMapper(userManager);
  }
}
