package speaking

/**
 * One speaking exercise with its questions, points, tasks and the activity it belongs to; imageUrl
 * and headline may be null.
 */
data class SpeakingExerciseEntity(
    val id: Long,
    val solved: Boolean,
    val hasNotes: Boolean,
    val type: String,
    val imageUrl: String?,
    val headline: String?,
    val questions: List<SpeakingQuestionEntity>,
    val points: List<SpeakingPointEntity>,
    val tasks: List<SpeakingTaskEntity>,
    val activity: SpeakingActivityEntity
)
