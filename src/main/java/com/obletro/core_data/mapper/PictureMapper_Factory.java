/*
 * Creates PictureMapper objects for Dagger by pulling a Context from contextProvider and passing
 * it to the PictureMapper constructor. Each get() builds a new mapper, and no instance is kept.
 */
package com.obletro.core_data.mapper;

import static dagger.internal.Providers.asDaggerProvider;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class PictureMapper_Factory implements Factory<PictureMapper> {
  private final Provider<Context> contextProvider;

  public PictureMapper_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public PictureMapper get() {
    return newInstance(contextProvider.get());
  }

  public static PictureMapper_Factory create(javax.inject.Provider<Context> contextProvider) {
    return new PictureMapper_Factory(asDaggerProvider(contextProvider));
  }

  public static PictureMapper_Factory create(Provider<Context> contextProvider) {
    return new PictureMapper_Factory(contextProvider);
  }

  /**
   * No null check is needed here because a constructor call never yields null. The Context reaches
   * PictureMapper exactly as given.
   */
  public static PictureMapper newInstance(Context context) {
    return new PictureMapper(context);
  }
}
