/*
 * Declares the injection method for TopicChallengesActivity; installing it in the activity
 * component makes that component implement it.
 */
package com.obletro.english_cards.challenges;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Generated entry point to inject the {@link TopicChallengesActivity}
 */
@OriginatingElement(
    topLevelClass = TopicChallengesActivity.class
)
@InstallIn(value = ActivityComponent.class)
@GeneratedEntryPoint
public interface TopicChallengesActivity_GeneratedInjector {
  /**
   * Takes the activity whose injected members are to be set.
   */
  void injectTopicChallengesActivity(TopicChallengesActivity topicChallengesActivity);
}
