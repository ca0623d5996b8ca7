/*
 * Action for a rated reel exercise, which is appended to ratedExercises.
 */
package app.reel.screen

import com.obletro.shorts_domain.ReelExerciseEntity

data class OnRatingGiven(val exercise: ReelExerciseEntity) : ShortsAction()
