/*
 * Navigation action for tapping a course, carrying its name, level and both extended-name forms.
 */
package app.exercises.listening

import com.obletro.core.base.NavigationAction

data class CourseTapped(
    val courseName: String,
    val courseLevel: String,
    val courseExtendedName: String,
    val courseExtendedNameBare: String
) : ListeningExercisesAction(), NavigationAction
