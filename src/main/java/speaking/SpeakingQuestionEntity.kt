package speaking

/** One question the examiner asks in a speaking exercise. */
data class SpeakingQuestionEntity(val text: String)

/** One point to talk about, in the exercises that list them. */
data class SpeakingPointEntity(val text: String)

/** One task set on the pictures of a speaking exercise. */
data class SpeakingTaskEntity(val text: String)
