/*
 * Turns each AI server reply into a domain value and fills missing fields with 0, empty strings or
 * empty collections. The from overloads are chosen by reply type, so AiRepositoryImpl can pass
 * aiMapper::from as the mapping for any call. Every exercise kind becomes one AiAppExerciseEntity
 * shape, with questions, options and solutions keyed by question number as a string.
 */
package com.obletro.ai_data

import com.obletro.ai_domain.AiAppExerciseEntity
import com.obletro.ai_domain.RenvaTorEntity
import javax.inject.Inject

/**
 * Holds no state, so Hilt can build it through the empty injected constructor and one instance can
 * map any number of replies.
 */
class AiMapper @Inject constructor() {
    /** answers holds each question's options; solutions the right option per question. */
    fun from(response: AiAppExerciseResponse): AiAppExerciseEntity = AiAppExerciseEntity(
        id = response.id ?: 0L,
        userExerciseId = response.userExerciseId,
        title = response.title.orEmpty(),
        subtitle = response.topic.orEmpty(),
        text = response.text.orEmpty(),
        aiGenerated = response.aiGenerated == true,
        questions = response.questions.orEmpty(),
        options = response.answers.orEmpty(),
        solutions = response.solutions ?: response.choices.orEmpty(),
    )

    /** The free exercise carries no solutions of its own; its choices stand for them. */
    fun from(response: AiAppExerciseFreeResponse): AiAppExerciseEntity = AiAppExerciseEntity(
        id = response.id ?: 0L,
        userExerciseId = null,
        title = response.title.orEmpty(),
        subtitle = response.topic.orEmpty(),
        text = response.text.orEmpty(),
        aiGenerated = response.aiGenerated == true,
        questions = response.questions.orEmpty(),
        options = response.answers.orEmpty(),
        solutions = response.choices.orEmpty(),
    )

    /** Each sentence is a question; its keyword is its only option and the challenge its start. */
    fun from(response: AiAppKeywordTransformationResponse): AiAppExerciseEntity = AiAppExerciseEntity(
        id = response.userExerciseId ?: 0L,
        userExerciseId = response.userExerciseId,
        title = "Keyword transformation",
        subtitle = "",
        text = response.challenges.orEmpty().values.joinToString("\n"),
        aiGenerated = true,
        questions = response.sentences.orEmpty(),
        options = response.keywords.orEmpty().mapValues { listOf(it.value) },
        solutions = response.solutions.orEmpty(),
        ktExercise = AiAppExerciseEntity.KeywordTransformation(response.solutions.orEmpty(), response.challenges.orEmpty()),
    )

    /**
     * Matching replies have no questions or options. The solution pairs go both into solutions and
     * into matchingData. When a key repeats, associate keeps the later pair, so two pairs keyed 1
     * leave only the second.
     */
    fun from(response: AiAppMatchingResponse): AiAppExerciseEntity = AiAppExerciseEntity(
        id = response.id ?: 0L,
        userExerciseId = response.userExerciseId,
        title = response.title.orEmpty(),
        subtitle = response.topic.orEmpty(),
        text = response.text.orEmpty(),
        aiGenerated = true,
        questions = emptyMap(),
        options = emptyMap(),
        solutions = response.solutions.orEmpty().associate { it.key to it.value },
        matchingData = AiAppExerciseEntity.MatchingData(
            description = response.text.orEmpty(),
            people = response.people.orEmpty().associate { it.key to it.value },
            texts = response.texts.orEmpty().associate { it.key to it.value },
            solutions = response.solutions.orEmpty().associate { it.key to it.value },
        ),
    )

    /** Solutions are keyed by the sign's number, from 1. */
    fun from(response: AiAppSignsResponse): AiAppExerciseEntity {
        // Missing fields of each item become empty strings or lists, so a partly empty sign still
        // keeps its place in the numbering.
        val signs = response.items.orEmpty().map {
            AiAppExerciseEntity.SignsAssessment(
                sign = it.sign.orEmpty(),
                question = it.question.orEmpty(),
                choices = it.choices.orEmpty(),
                solution = it.solution.orEmpty(),
            )
        }
        // Keys come from each item's place, so three items give 1, 2 and 3 alike in questions,
        // options and solutions. The text stays empty because the signs carry their content in
        // signsData.
        return AiAppExerciseEntity(
            id = response.id ?: 0L,
            userExerciseId = response.userExerciseId,
            title = "Signs",
            subtitle = response.topic.orEmpty(),
            text = "",
            aiGenerated = true,
            questions = signs.withIndex().associate { (it.index + 1).toString() to it.value.question },
            options = signs.withIndex().associate { (it.index + 1).toString() to it.value.choices },
            solutions = signs.withIndex().associate { (it.index + 1).toString() to it.value.solution },
            signsData = signs,
        )
    }

    /**
     * A reply without remaining_seconds reads as 0 seconds left, the same value as time fully
     * used.
     */
    fun from(response: AiAppUserTimeResponse): Long = response.remainingSeconds ?: 0L

    /**
     * Missing counts and averages become 0, so an exercise with no stats looks like one never
     * played or rated.
     */
    fun from(response: RenvaTorResponse): RenvaTorEntity = RenvaTorEntity(
        id = response.id ?: 0L,
        activityId = response.activityId ?: 0L,
        title = response.title.orEmpty(),
        text = response.text.orEmpty(),
        tone = response.tone.orEmpty(),
        topic = response.topic.orEmpty(),
        solutions = response.solutions.orEmpty(),
        timesPlayed = response.timesPlayed ?: 0,
        averageScore = response.averageScore ?: 0f,
        userTimesPlayed = response.userTimesPlayed ?: 0,
        averageRating = response.averageRating ?: 0f,
        timesRated = response.timesRated ?: 0,
    )

    /** The server echoes the stored play or rating; an echo with a score or rating means stored. */
    fun from(response: AiFinishedExerciseResponse): Boolean = response.score != null || response.rating != null
}
