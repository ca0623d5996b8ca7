/*
 * Action for a rating tap, which opens the rating sheet for signed-in users.
 */
package app.reel.screen

import com.obletro.shorts_domain.ReelExerciseEntity

data class OnRatingTapped(val exercise: ReelExerciseEntity) : ShortsAction()
