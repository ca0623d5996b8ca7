package app.exercises.listening

import com.obletro.core.base.Effect

/** Effects of an activity list: an activity opens its exercises, or the list closes. */
sealed class ActivityListEffect : Effect

data class OpenExercisesList(
    val courseLevel: String,
    val courseName: String,
    val activityName: String,
    val courseExtendedName: String,
    val part: Int
) : ActivityListEffect()

data object CloseActivityList : ActivityListEffect()

/** Back from a speaking screen. */
data object NavigateBack : BaseEffect()

/** The exercises list of an activity: the route is [SpeakingExercisesList]'s. */
fun ExercisesListRoute(
    courseLevel: String,
    courseName: String,
    activityName: String,
    courseExtendedName: String,
    courseExtendedNameBare: String = "",
    part: Int
) = SpeakingExercisesList(courseLevel, courseName, activityName, courseExtendedName, courseExtendedNameBare, part)
