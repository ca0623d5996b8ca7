package app.exercise.list

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

/**
 * The card above an exercise list: the activity's title and colour, how many exercises it has and
 * how many the user took (null while unknown), the user's average score, a status line shown when
 * there is no score, what a tap on the card does, and an icon and trailing content drawn with it.
 */
data class ExerciseHeaderData(
    val title: String,
    val color: Color,
    val totalCount: Int? = null,
    val completedCount: Int? = null,
    val score: Float? = null,
    val statusText: String? = null,
    val onClick: (() -> Unit)? = null,
    val icon: (@Composable () -> Unit)? = null,
    val trailingContent: (@Composable () -> Unit)? = null,
) {
    /** The progress ring's colour: the activity's colour. */
    val progressLabel: Color get() = color
}

/* The lists of the parts build their headers under their own names for the same fields. */

/** A reading list's header: [activityType] is its title, [attemptedCount] the exercises taken. */
fun ExerciseHeaderData(
    activityType: String,
    color: Color,
    totalCount: Int?,
    attemptedCount: Int?,
    averageRating: Float?,
    onInfoClick: (() -> Unit)? = null,
    icon: (@Composable () -> Unit)? = null,
): ExerciseHeaderData = ExerciseHeaderData(activityType, color, totalCount, attemptedCount, averageRating, null, onInfoClick, icon)

/** A grammar list's header; [onDismiss] is what the card's close does, which it does not show. */
@JvmName("grammarHeader")
fun ExerciseHeaderData(
    title: String,
    topicColor: Color,
    exerciseCount: Int?,
    completedCount: Int?,
    averageMark: Float?,
    onClick: (() -> Unit)?,
    onDismiss: () -> Unit,
): ExerciseHeaderData = ExerciseHeaderData(title, topicColor, exerciseCount, completedCount, averageMark, null, onClick)

/** A use-of-English list's header: [content] is drawn at the card's end. */
@JvmName("useOfEnglishHeader")
fun ExerciseHeaderData(
    title: String,
    backgroundColor: Color,
    totalExercises: Int? = null,
    completedExercises: Int? = null,
    onClick: (() -> Unit)? = null,
    icon: (@Composable () -> Unit)? = null,
    content: (@Composable () -> Unit)?,
): ExerciseHeaderData =
    ExerciseHeaderData(title, backgroundColor, totalExercises, completedExercises, null, null, onClick, icon, content)
