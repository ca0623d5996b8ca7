package app.exercise.list

/**
 * One row of a generic exercise list (DynamicListItemContent): the exercise's id and title, its
 * average rating, whether it is done, the progress made, the user's score (null when not taken) and
 * how often it was played.
 */
data class GenericExerciseItemData(
    val id: Long,
    val title: String,
    val rating: Float,
    val checked: Boolean,
    val progress: Float,
    val score: Float?,
    val count: Int,
)
