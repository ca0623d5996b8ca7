/*
 * Sheet content that holds the reel exercise the rating sheet shows.
 */
package app.reel.screen

import com.obletro.shorts_domain.ReelExerciseEntity

data class Rating(val exercise: ReelExerciseEntity) : AppTheme()
