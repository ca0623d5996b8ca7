/*
 * Effect for navigating to a course's activities, carrying its names and level.
 */
package app.exercises.listening

import com.obletro.core.base.Effect

data class OnNavigateToCourseActivities(
    val courseName: String,
    val courseExtendedName: String,
    val courseExtendedNameBare: String,
    val courseLevel: String
) : Effect
