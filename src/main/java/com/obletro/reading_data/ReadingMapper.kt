/*
 * Converts network responses for reading courses, exercise lists, exercise details and course
 * activities into domain entities. Each overload of from takes one response shape and builds the
 * matching entity. Nullable fields usually become 0, 0f, an empty string or an empty map or list,
 * so most entity fields receive a value. Course activities are built in two passes:
 * from(List<ReadingCourseActivityRemote>) leaves quantities null, and mapActivitiesWithQuantities
 * fills them in later. The slug constants decide how exercises are titled, which activity type is
 * chosen and which counts are read.
 */
package com.obletro.reading_data

import androidx.annotation.Keep
import com.obletro.core_domain.exercises.ReadingExerciseBareEntity
import com.obletro.core_domain.exercises.ReadingExerciseDetailEntity
import com.obletro.reading_domain.entities.ReadingCourseActivityEntity
import com.obletro.reading_domain.entities.ReadingCourseEntity
import javax.inject.Inject

/**
 * Holds no fields, so one call never depends on an earlier call, and a single injected instance
 * can serve every mapping.
 */
@Keep
class ReadingMapper @Inject constructor() {

    /**
     * Slugs are compared by exact string equality. A slug not listed here falls through to the
     * missing-paragraphs branch in mapType and mapActivityQuantities, and keeps its remote title
     * in the exercise-list mapper.
     */
    companion object {
        const val CROSS_MATCHING_SLUG = "cross-matching"
        const val MISSING_SENTENCES_SLUG = "missing-sentences"
        const val MISSING_PARAGRAPHS_SLUG = "missing-paragraphs"
        const val MATCHING_SLUG = "matching"
        const val MULTIPLE_MATCHING_SLUG = "multiple-matching"
        const val SIGNS_SLUG = "signs"
        const val MULTIPLE_QUESTIONS_SLUG = "multiple-questions"
    }

    /**
     * Always returns four entries, in PET, FCE, CAE, CPE order, whatever the response holds. Each
     * entry copies total, taken and the two per-type counts from the block for its own level.
     */
    fun from(response: ReadingCoursesAuthResponse) = listOf(
        ReadingCourseEntity.PET(
            ReadingCourseEntity.Quantities(
                total = response.pet.total,
                userTaken = response.pet.taken,
                multipleQuestionsCount = response.pet.multipleQuestionsCount,
                missingParagraphsCount = response.pet.missingParagraphsCount,
            )
        ),
        ReadingCourseEntity.FCE(
            ReadingCourseEntity.Quantities(
                total = response.fce.total,
                userTaken = response.fce.taken,
                multipleQuestionsCount = response.fce.multipleQuestionsCount,
                missingParagraphsCount = response.fce.missingParagraphsCount,
            )
        ),
        ReadingCourseEntity.CAE(
            ReadingCourseEntity.Quantities(
                total = response.cae.total,
                userTaken = response.cae.taken,
                multipleQuestionsCount = response.cae.multipleQuestionsCount,
                missingParagraphsCount = response.cae.missingParagraphsCount,
            )
        ),
        ReadingCourseEntity.CPE(
            ReadingCourseEntity.Quantities(
                total = response.cpe.total,
                userTaken = response.cpe.taken,
                multipleQuestionsCount = response.cpe.multipleQuestionsCount,
                missingParagraphsCount = response.cpe.missingParagraphsCount,
            )
        )
    )

    /**
     * The free response has no taken count, so userTaken is left at the Quantities default.
     */
    fun from(response: ReadingCoursesQuantitiesFreeResponse) = listOf(
        ReadingCourseEntity.PET(
            ReadingCourseEntity.Quantities(
                total = response.pet.total,
                multipleQuestionsCount = response.pet.multipleQuestionsAmount,
                missingParagraphsCount = response.pet.missingParagraphsAmount,
            )
        ),
        ReadingCourseEntity.FCE(
            ReadingCourseEntity.Quantities(
                total = response.fce.total,
                multipleQuestionsCount = response.fce.multipleQuestionsAmount,
                missingParagraphsCount = response.fce.missingParagraphsAmount,
            )
        ),
        ReadingCourseEntity.CAE(
            ReadingCourseEntity.Quantities(
                total = response.cae.total,
                multipleQuestionsCount = response.cae.multipleQuestionsAmount,
                missingParagraphsCount = response.cae.missingParagraphsAmount,
            )
        ),
        ReadingCourseEntity.CPE(
            ReadingCourseEntity.Quantities(
                total = response.cpe.total,
                multipleQuestionsCount = response.cpe.multipleQuestionsAmount,
                missingParagraphsCount = response.cpe.missingParagraphsAmount,
            )
        )
    )

    /**
     * Maps the bare list first and then overlays the user's rating from playedTests. Exercises
     * with no entry keep the userAverageRating that the base mapping left, and the list keeps its
     * order and length.
     */
    fun from(exercise: ReadingExercisesAuthResponse, slug: String? = null): List<ReadingExerciseBareEntity> =
        from(
            exercises = exercise.exercises,
            slug = slug
        ).map {
            // playedTests is keyed by strings, so the numeric id is converted before the lookup.
            // For example, id 42 is looked up as "42", and a Long key would never match.
            if (exercise.playedTests.containsKey(it.id.toString())) {
                it.copy(
                    userAverageRating = exercise.playedTests[it.id.toString()]
                )
            } else {
                it
            }
        }

    /**
     * Titles depend on position only for the signs and matching slugs. Any other slug, including
     * the default null, keeps remote.title. The other fields are copied unchanged.
     */
    fun from(exercises: List<ReadingExerciseBareRemote>, slug: String? = null) =
        exercises.mapIndexed { index, remote ->
            ReadingExerciseBareEntity(
                id = remote.id,
                djangoId = remote.djangoId,
                activityId = remote.activityId,
                title = when (slug) {
                    // index is zero-based, so the third remote item becomes "Exercise 3".
                    // Reordering or filtering the input list before mapping changes which exercise
                    // gets which number.
                    SIGNS_SLUG, MATCHING_SLUG ->
                        "Exercise ${index + 1}"
                    else -> remote.title
                },
                slug = remote.slug,
                averageRating = remote.averageRating,
                timesRated = remote.timesRated,
                userTimesPlayed = remote.userTimesPlayed,
                averageScore = remote.averageScore,
            )
        }

    /**
     * Builds MultipleQuestions from lists of key/value records, each converted with the private
     * toMap. A null title becomes an empty string, while text is passed through as received.
     */
    fun from(exercise: ReadingMultipleQuestionsExerciseDetailResponse) =
        ReadingExerciseDetailEntity.MultipleQuestions(
            id = exercise.id,
            activityId = exercise.activityId,
            timesPlayed = exercise.timesPlayed,
            timesRated = exercise.timesRated,
            averageScore = exercise.averageScore,
            userTimesPlayed = exercise.userTimesPlayed,
            averageRating = exercise.averageRating,
            title = exercise.title ?: "",
            text = exercise.text,
            questions = exercise.questions.toMap(),
            answers = exercise.answers.toMap(),
            solutions = exercise.solutions.toMap(),
        )

    /**
     * Builds the same entity as the overload above from a response whose fields are already maps
     * and may be null. Each missing map becomes an empty map, so the entity never receives null
     * collections.
     */
    fun from(exercise: BriraRelMultipleQuestionsResponse) =
        ReadingExerciseDetailEntity.MultipleQuestions(
            id = exercise.id,
            activityId = exercise.activityId,
            timesPlayed = exercise.timesPlayed,
            timesRated = exercise.timesRated,
            averageScore = exercise.averageScore,
            userTimesPlayed = exercise.userTimesPlayed,
            averageRating = exercise.averageRating,
            title = exercise.title ?: "",
            text = exercise.text,
            questions = exercise.questions ?: mapOf(),
            answers = exercise.answers?.map {
                // Each answer's list of strings is joined into one string with "////" between
                // items. For example, ["a", "b"] becomes "a////b" and an empty list becomes "".
                // Code that splits answers apart must use the same separator.
                it.key to it.value.joinToString("////")
            }?.toMap() ?: mapOf(),
            solutions = exercise.solutions ?: mapOf(),
        )

    /**
     * takeIf treats an empty choices list the same as a missing one, so both cases use the
     * solutions map instead. solutionsIdsAndOptions is passed through without a default, so it can
     * still be null here.
     */
    fun from(exercise: ReadingMissingParagraphExerciseDetailResponse) =
        ReadingExerciseDetailEntity.MissingParagraphs(
            id = exercise.id,
            activityId = exercise.activityId,
            timesPlayed = exercise.timesPlayed,
            timesRated = exercise.timesRated,
            averageScore = exercise.averageScore,
            userTimesPlayed = exercise.userTimesPlayed,
            averageRating = exercise.averageRating,
            text = exercise.text,
            // Falls back to the solutions when there are no choices
            questionsIdsAndOptions = exercise.choices?.toMapString()?.takeIf { it.isNotEmpty() }
                ?: exercise.solutions ?: emptyMap(),
            solutionsIdsAndOptions = exercise.solutions
        )

    /**
     * Takes the map-shaped missing-sentences response. Null statistics become 0 or 0f, null text
     * and title become "", and choices and solutions are used as maps directly. userTimesPlayed
     * and averageRating are copied without defaults.
     */
    fun from(exercise: BriraRelMissingSentencesResponse) =
        ReadingExerciseDetailEntity.MissingSentences(
            id = exercise.id,
            activityId = exercise.activityId ?: 0,
            timesPlayed = exercise.timesPlayed ?: 0,
            timesRated = exercise.timesRated ?: 0,
            averageScore = exercise.averageScore ?: 0f,
            userTimesPlayed = exercise.userTimesPlayed,
            averageRating = exercise.averageRating,
            text = exercise.text ?: "",
            title = exercise.title ?: "",
            questionsIdsAndOptions = exercise.choices ?: mapOf(),
            solutionsIdsAndOptions = exercise.solutions ?: mapOf(),
        )

    /**
     * Produces the same entity as the map-shaped overload from a list-of-records response. A null
     * list becomes empty before toMap, and for duplicate keys the later record wins because
     * associate keeps the last value.
     */
    fun from(exercise: ReadingMissingSentencesExerciseDetailResponse) =
        ReadingExerciseDetailEntity.MissingSentences(
            id = exercise.id,
            activityId = exercise.activityId ?: 0,
            timesPlayed = exercise.timesPlayed ?: 0,
            timesRated = exercise.timesRated ?: 0,
            averageScore = exercise.averageScore ?: 0f,
            userTimesPlayed = exercise.userTimesPlayed,
            averageRating = exercise.averageRating,
            text = exercise.text ?: "",
            title = exercise.title ?: "",
            questionsIdsAndOptions = (exercise.choices ?: listOf()).toMap(),
            solutionsIdsAndOptions = (exercise.solutions ?: listOf()).toMap(),
        )

    /**
     * people, texts and matchingSolutions are each built with associate from nullable lists. A
     * missing list gives an empty map, and a repeated key keeps only its last value.
     */
    fun from(exercise: MatchingReadingExerciseDetailResponse) =
        ReadingExerciseDetailEntity.Matching(
            id = exercise.id,
            activityId = exercise.activityId ?: 0,
            timesPlayed = exercise.timesPlayed ?: 0,
            timesRated = exercise.timesRated ?: 0,
            averageScore = exercise.averageScore ?: 0f,
            userTimesPlayed = exercise.userTimesPlayed,
            averageRating = exercise.averageRating,
            title = exercise.title ?: "",
            people = (exercise.matchingPeople ?: listOf()).associate { it.key to it.value },
            texts = (exercise.matchingTexts ?: listOf()).associate { it.key to it.value },
            matchingSolutions = (exercise.matchingSolutions
                ?: listOf()).associate { it.key to it.value },
        )

    /**
     * MultipleMatching receives no play or rating statistics. The response's subtitle becomes
     * message, and choices stays a list, defaulting to an empty one.
     */
    fun from(exercise: MultipleMatchingExerciseDetailResponse) =
        ReadingExerciseDetailEntity.MultipleMatching(
            id = exercise.id,
            activityId = exercise.activityId ?: 0,
            title = exercise.title ?: "",
            texts = (exercise.texts ?: listOf()).associate { it.key to it.value },
            solutions = exercise.solutions ?: mapOf(),
            message = exercise.subtitle ?: "",
            choices = exercise.choices ?: listOf(),
            questions = exercise.questions ?: mapOf(),
        )

    /**
     * Mirrors the multiple-matching mapping field for field, reading the same property names from
     * a different response type. A change to one mapping usually needs the same change in the
     * other.
     */
    fun from(exercise: CrossMatchingExerciseDetailResponse) =
        ReadingExerciseDetailEntity.CrossMatching(
            id = exercise.id,
            activityId = exercise.activityId ?: 0,
            title = exercise.title ?: "",
            texts = (exercise.texts ?: listOf()).associate { it.key to it.value },
            solutions = exercise.solutions ?: mapOf(),
            message = exercise.subtitle ?: "",
            choices = exercise.choices ?: listOf(),
            questions = exercise.questions ?: mapOf(),
        )

    /**
     * Signs built from list-of-records fields. Questions, solutions and images are each turned
     * into a map by toMap, with empty maps for missing lists.
     */
    fun from(exercise: SignsReadingExerciseDetailResponse) =
        ReadingExerciseDetailEntity.Signs(
            id = exercise.id,
            activityId = exercise.activityId ?: 0,
            timesPlayed = exercise.timesPlayed ?: 0,
            timesRated = exercise.timesRated ?: 0,
            averageScore = exercise.averageScore ?: 0f,
            userTimesPlayed = exercise.userTimesPlayed,
            averageRating = exercise.averageRating,
            questionsWithOptions = (exercise.choices ?: listOf()).toMap(),
            solutions = (exercise.solutions ?: listOf()).toMap(),
            images = (exercise.images ?: listOf()).toMap()
        )

    /**
     * Signs built from a response whose choices, solutions and images are already maps. Only null
     * maps are replaced with empty ones.
     */
    fun from(exercise: BriraRelSignsResponse) =
        ReadingExerciseDetailEntity.Signs(
            id = exercise.id,
            activityId = exercise.activityId ?: 0,
            timesPlayed = exercise.timesPlayed ?: 0,
            timesRated = exercise.timesRated ?: 0,
            averageScore = exercise.averageScore ?: 0f,
            userTimesPlayed = exercise.userTimesPlayed,
            averageRating = exercise.averageRating,
            questionsWithOptions = exercise.choices ?: mapOf(),
            solutions = exercise.solutions ?: mapOf(),
            images = exercise.images ?: mapOf(),
        )

    /**
     * Course comes from the remote course id through mapCourse, and type from the slug through
     * mapType. quantities is deliberately null, and mapActivitiesWithQuantities must run
     * afterwards for counts to appear.
     */
    fun from(from: List<ReadingCourseActivityRemote>): List<ReadingCourseActivityEntity> =
        from.map {
            ReadingCourseActivityEntity(
                id = it.id,
                name = it.name,
                course = mapCourse(remote = it.course),
                slug = it.slug,
                type = mapType(type = it.slug),
                quantities = null,
            )
        }

    /**
     * Copies each activity and replaces only its quantities. Order and length of the input list
     * are preserved, and one quantities response serves every activity.
     */
    fun mapActivitiesWithQuantities(
        activities: List<ReadingCourseActivityEntity>,
        quantities: ReadingCourseActivitiesQuantitiesResponse,
    ): List<ReadingCourseActivityEntity> =
        activities.map { activity ->
            activity.copy(quantities = mapActivityQuantities(activity, quantities))
        }

    /**
     * Picks the total and taken counts by slug, so "signs" reads signsCount and takenSignsCount.
     * An unknown slug reads the missing-paragraphs pair, the same default mapType uses for the
     * type. The two whens must stay in step, or total and taken would describe different
     * activities.
     */
    private fun mapActivityQuantities(
        entity: ReadingCourseActivityEntity,
        response: ReadingCourseActivitiesQuantitiesResponse,
    ): ReadingCourseActivityEntity.Quantities =
        ReadingCourseActivityEntity.Quantities(
            totalCount = when (entity.slug) {
                CROSS_MATCHING_SLUG -> response.crossMatchingCount
                MISSING_SENTENCES_SLUG -> response.missingSentencesCount
                MISSING_PARAGRAPHS_SLUG -> response.missingParagraphsCount
                MULTIPLE_QUESTIONS_SLUG -> response.multipleQuestionsCount
                SIGNS_SLUG -> response.signsCount
                MATCHING_SLUG -> response.matchingCount
                MULTIPLE_MATCHING_SLUG -> response.multipleMatchingCount
                else -> response.missingParagraphsCount
            },
            takenCount = when (entity.slug) {
                CROSS_MATCHING_SLUG -> response.takenCrossMatchingCount
                MISSING_SENTENCES_SLUG -> response.takenMissingSentencesCount
                MISSING_PARAGRAPHS_SLUG -> response.takenMissingParagraphsCount
                MULTIPLE_QUESTIONS_SLUG -> response.takenMultipleQuestionsCount
                SIGNS_SLUG -> response.takenSignsCount
                MATCHING_SLUG -> response.takenMatchingCount
                MULTIPLE_MATCHING_SLUG -> response.takenMultipleMatchingCount
                else -> response.takenMissingParagraphsCount
            },
        )

    /**
     * Fixed id table: 1 is FCE, 2 is CAE, 3 is CPE and 4 is PET. Any other id, including 0 or
     * negatives, gives FCE.
     */
    private fun mapCourse(remote: ReadingCourseRemote): ReadingCourseEntity = when (remote.id) {
        4L -> ReadingCourseEntity.PET()
        1L -> ReadingCourseEntity.FCE()
        2L -> ReadingCourseEntity.CAE()
        3L -> ReadingCourseEntity.CPE()
        else -> ReadingCourseEntity.FCE()
    }

    /**
     * Uses the same id table and FCE default as mapCourse but takes the raw id. Both tables must
     * change together to stay consistent.
     */
    @Keep
    private fun mapCourseById(remote: Long): ReadingCourseEntity = when (remote) {
        4L -> ReadingCourseEntity.PET()
        1L -> ReadingCourseEntity.FCE()
        2L -> ReadingCourseEntity.CAE()
        3L -> ReadingCourseEntity.CPE()
        else -> ReadingCourseEntity.FCE()
    }

    /**
     * An unknown or empty slug gives MissingParagraphs, matching the fallback branch in
     * mapActivityQuantities.
     */
    @Keep
    private fun mapType(type: String): ReadingCourseActivityEntity.Type = when (type) {
        CROSS_MATCHING_SLUG -> ReadingCourseActivityEntity.Type.CrossMatching
        MISSING_SENTENCES_SLUG -> ReadingCourseActivityEntity.Type.MissingSentences
        MISSING_PARAGRAPHS_SLUG -> ReadingCourseActivityEntity.Type.MissingParagraphs
        MATCHING_SLUG -> ReadingCourseActivityEntity.Type.Matching
        MULTIPLE_MATCHING_SLUG -> ReadingCourseActivityEntity.Type.MultipleMatching
        SIGNS_SLUG -> ReadingCourseActivityEntity.Type.Signs
        MULTIPLE_QUESTIONS_SLUG -> ReadingCourseActivityEntity.Type.MultipleQuestions
        else -> ReadingCourseActivityEntity.Type.MissingParagraphs
    }

    /**
     * Turns key/value records into a map in list order. When keys repeat, the last record's value
     * replaces earlier ones.
     */
    private fun List<SolutionRemoteStructure>.toMap() = this.associate { it.key to it.value }

    /**
     * String-valued counterpart of toMap, used only for missing-paragraph choices.
     */
    private fun List<SolutionRemoteStructureString>.toMapString() =
        this.associate { it.key to it.value }
}
