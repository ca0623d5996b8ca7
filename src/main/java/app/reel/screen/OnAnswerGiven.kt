/*
 * Action carrying a reel exercise and the answer chosen for it.
 */
package app.reel.screen

import com.obletro.shorts_domain.ReelExerciseEntity

data class OnAnswerGiven(val exercise: ReelExerciseEntity, val answer: String) : ShortsAction()
