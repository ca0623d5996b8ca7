/*
 * Models the detail of a reading exercise as one sealed type with a subclass per kind, each with
 * its own questions and solutions. Code that needs only the id, the activity or the score can read
 * them from the base type; anything else needs a when over the subclasses. Key types differ by
 * kind: some maps are keyed by Int and others by String, so a reader shared by two kinds cannot
 * assume one key type.
 */
package com.obletro.core_domain.exercises

/**
 * A reading exercise of one of the seven kinds, with its questions and solutions; score is the
 * user's score once the exercise is solved, else null.
 */
sealed class ReadingExerciseDetailEntity {
    abstract val id: Long
    abstract val activityId: Long
    /**
     * Every subclass defaults this to null, so a detail built without it is unsolved; a copy that
     * sets the score marks it solved.
     */
    abstract val score: Float?

    data class MultipleQuestions(
        override val id: Long,
        override val activityId: Long,
        val timesPlayed: Int,
        val timesRated: Int,
        val averageScore: Float,
        val userTimesPlayed: Int?,
        val averageRating: Float?,
        val title: String,
        val text: String,
        val questions: Map<Int, String>,
        val answers: Map<Int, String>,
        val solutions: Map<Int, String>,
        override val score: Float? = null,
    ) : ReadingExerciseDetailEntity()

    /**
     * Unlike its siblings, keys its questions and solutions by String. Its solutionsIdsAndOptions
     * may also be null, so readers must handle a missing solution set.
     */
    data class MissingParagraphs(
        override val id: Long,
        override val activityId: Long,
        val timesPlayed: Int,
        val timesRated: Int,
        val averageScore: Float,
        val userTimesPlayed: Int?,
        val averageRating: Float?,
        val text: String,
        val questionsIdsAndOptions: Map<String, String>,
        val solutionsIdsAndOptions: Map<String, String>?,
        override val score: Float? = null,
    ) : ReadingExerciseDetailEntity()

    /**
     * Has the same shape as MissingParagraphs but adds a title, uses Int keys and has solutions
     * that are never null.
     */
    data class MissingSentences(
        override val id: Long,
        override val activityId: Long,
        val timesPlayed: Int,
        val timesRated: Int,
        val averageScore: Float,
        val userTimesPlayed: Int?,
        val averageRating: Float?,
        val text: String,
        val title: String,
        val questionsIdsAndOptions: Map<Int, String>,
        val solutionsIdsAndOptions: Map<Int, String>,
        override val score: Float? = null,
    ) : ReadingExerciseDetailEntity()

    /**
     * Keys people, texts and matchingSolutions all by String.
     */
    data class Matching(
        override val id: Long,
        override val activityId: Long,
        val timesPlayed: Int,
        val timesRated: Int,
        val averageScore: Float,
        val userTimesPlayed: Int?,
        val averageRating: Float?,
        val title: String,
        val people: Map<String, String>,
        val texts: Map<String, String>,
        val matchingSolutions: Map<String, String>,
        override val score: Float? = null,
    ) : ReadingExerciseDetailEntity()

    /**
     * Carries no play counts or ratings, unlike every other kind except CrossMatching.
     * CrossMatching has exactly the same fields, so the two differ only by type.
     */
    data class MultipleMatching(
        override val id: Long,
        override val activityId: Long,
        val title: String,
        val texts: Map<Int, String>,
        val solutions: Map<Int, String>,
        val message: String,
        val choices: List<String>,
        val questions: Map<Int, String>,
        override val score: Float? = null,
    ) : ReadingExerciseDetailEntity()

    data class CrossMatching(
        override val id: Long,
        override val activityId: Long,
        val title: String,
        val texts: Map<Int, String>,
        val solutions: Map<Int, String>,
        val message: String,
        val choices: List<String>,
        val questions: Map<Int, String>,
        override val score: Float? = null,
    ) : ReadingExerciseDetailEntity()

    /**
     * Has no title or text; its questions, solutions and images are all keyed by Int.
     */
    data class Signs(
        override val id: Long,
        override val activityId: Long,
        val timesPlayed: Int,
        val timesRated: Int,
        val averageScore: Float,
        val userTimesPlayed: Int?,
        val averageRating: Float?,
        val questionsWithOptions: Map<Int, String>,
        val solutions: Map<Int, String>,
        val images: Map<Int, String>,
        override val score: Float? = null,
    ) : ReadingExerciseDetailEntity()
}
