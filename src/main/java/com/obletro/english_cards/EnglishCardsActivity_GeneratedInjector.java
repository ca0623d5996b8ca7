/*
 * Declares the injection method for EnglishCardsActivity; installing it in the activity component
 * makes that component's implementation perform it.
 */
package com.obletro.english_cards;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Generated entry point to inject the {@link EnglishCardsActivity}
 */
@OriginatingElement(
    topLevelClass = EnglishCardsActivity.class
)
@InstallIn(value = ActivityComponent.class)
@GeneratedEntryPoint
public interface EnglishCardsActivity_GeneratedInjector {
  /**
   * The activity instance passed in receives its dependencies.
   */
  void injectEnglishCardsActivity(EnglishCardsActivity englishCardsActivity);
}
