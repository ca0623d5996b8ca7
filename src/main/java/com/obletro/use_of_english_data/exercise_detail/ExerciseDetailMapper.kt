/*
 * Converts three remote exercise shapes into domain models. ExerciseDetailRemote and
 * BriraRelUoeExerciseResponse both become ExerciseDetail. The first already holds lists of
 * SolutionRemoteStructure, which parseSolutions copies. The second holds compact maps, which are
 * flattened into SolutionStructure lists. KeywordTransformationExerciseDetailRemote becomes
 * KeywordTransformationExerciseDetail, and its four lists are copied in the same way.
 */
package com.obletro.use_of_english_data.exercise_detail

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.obletro.core_domain.exercises.ExerciseDetail
import com.obletro.core_domain.exercises.KeywordTransformationExerciseDetail
import com.obletro.core_domain.exercises.SolutionStructure
import javax.inject.Inject

class ExerciseDetailMapper @Inject constructor() {
    /**
     * Missing choices stay null in the result, while the compact overload below turns missing maps
     * into empty lists.
     */
    fun fromRemoteToModel(exerciseDetailRemote: ExerciseDetailRemote): ExerciseDetail =
        with(exerciseDetailRemote) {
            ExerciseDetail(
                id = id,
                title = title,
                text = text,
                activityId = activityId,
                averageRating = averageRating,
                timesPlayed = timesPlayed,
                averageScore = averageScore,
                userTimesPlayed = userTimesPlayed,
                solutions = parseSolutions(solutions),
                choices = choices?.let { parseSolutions(choices) },
            )
        }

    fun fromRemoteToModel(exerciseDetailRemote: BriraRelUoeExerciseResponse): ExerciseDetail =
        with(exerciseDetailRemote) {
            ExerciseDetail(
                id = id,
                title = title,
                text = text,
                activityId = activityId,
                averageRating = averageRating,
                timesPlayed = timesPlayed,
                averageScore = averageScore,
                userTimesPlayed = userTimesPlayed,
                solutions = solutions?.entries?.map {
                    // Each map entry becomes one SolutionStructure, in the map's iteration order;
                    // for example, key 3 with value "went" gives completableId 3L and value
                    // "went". A missing map gives an empty list.
                    SolutionStructure(
                        completableId = it.key.toLong(),
                        value = it.value,
                    )
                } ?: emptyList(),
                choices = choices?.entries?.map {
                    // The choices for one key are joined with commas into a single value; for
                    // example, key 2 with ["in", "on", "at"] gives value "in,on,at".
                    SolutionStructure(
                        completableId = it.key.toLong(),
                        value = it.value.joinToString(","),
                    )
                } ?: emptyList(),
            )
        }

    /**
     * This shape has no title, text or activity id, so only ratings, play counts and the four
     * completable lists are mapped.
     */
    fun fromRemoteToModel(
        keywordTransformationExerciseDetailRemote: KeywordTransformationExerciseDetailRemote,
    ): KeywordTransformationExerciseDetail =
        with(keywordTransformationExerciseDetailRemote) {
            KeywordTransformationExerciseDetail(
                id = id,
                timesPlayed = timesPlayed,
                averageScore = averageScore,
                userTimesPlayed = userTimesPlayed,
                averageRating = averageRating,
                sentences = parseSolutions(sentences),
                keywords = parseSolutions(keywords),
                challenges = parseSolutions(challenges),
                solutions = parseSolutions(solutions),
            )
        }

    /**
     * Copies each remote item in order into a new list of domain structures; an empty input gives
     * an empty list.
     */
    private fun parseSolutions(solutionsJson: List<SolutionRemoteStructure>): List<SolutionStructure> {
        val solutions = mutableListOf<SolutionStructure>()
        solutionsJson.forEach {
            solutions.add(
                SolutionStructure(
                    completableId = it.completableId,
                    value = it.value,
                ),
            )
        }

        return solutions
    }

    private fun buildSolutionsArray(solutionsJson: String): List<SolutionStructure> =
        Gson().fromJson(
            solutionsJson,
            object : TypeToken<List<SolutionStructure>>() {}.type,
        )
}
