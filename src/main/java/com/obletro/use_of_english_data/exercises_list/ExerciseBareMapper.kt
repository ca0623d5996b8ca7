/*
 * Turns parsed exercise summaries into domain ExerciseBare lists wrapped in an
 * ExerciseBareResponse. The free path never blocks anything and carries no personal results or
 * play count. The other path walks the list by index, looks up each exercise's personal result in
 * the played-tests map, and asks isExerciseBlocked, which reads the current user from UserManager
 * at call time.
 */
package com.obletro.use_of_english_data.exercises_list

import com.obletro.core_data.user_data.UserManager
import com.obletro.use_of_english_domain.exercise_list.ExerciseBare
import com.obletro.use_of_english_domain.exercise_list.ExerciseBareResponse
import javax.inject.Inject

class ExerciseBareMapper @Inject constructor(
    private val userManager: UserManager,
) {
    /**
     * A null title becomes an empty string, and blocking is fixed to false, so free lists are
     * always open.
     */
    private fun ExerciseBareFreeRemote.fromRemoteFreeToModel(
        personalBestResult: Float? = null,
    ): ExerciseBare {
        return ExerciseBare(
            id = id,
            title = title.orEmpty(),
            slug = slug,
            averageRating = averageRating,
            timesRated = timesRated,
            timesPlayed = timesPlayed,
            averageScore = averageScore,
            isExerciseBlocked = false,
            personalBestResult = personalBestResult,
        )
    }

    private fun ExerciseBareFreeRemote.fromRemoteToModel(
        position: Int,
        userPlayedCount: Int,
        personalBestResult: Float? = null,
    ): ExerciseBare {
        return ExerciseBare(
            id = id,
            title = title.orEmpty(),
            slug = slug,
            averageRating = averageRating,
            timesRated = timesRated,
            timesPlayed = timesPlayed,
            averageScore = averageScore,
            isExerciseBlocked = isExerciseBlocked(position, userPlayedCount),
            personalBestResult = personalBestResult,
        )
    }

    /**
     * Map keys are strings, so the Long id is turned into text: id 42 looks up "42", and an
     * exercise with no entry gets null.
     */
    private fun ExerciseBareRemote.getPersonalScore(
        exerciseBare: ExerciseBareFreeRemote,
    ): Float? = exercisesPersonalResults[exerciseBare.id.toString()]

    // Non-pro users may only open the first exercise, and only while their played count is 0
    private fun isExerciseBlocked(position: Int, userPlayedCount: Int? = null): Boolean {
        val user = userManager.user
        // With no user, nothing is blocked. For a non-pro user with played count 0, position 0 is
        // open and position 1 is blocked; with count 2, every position is blocked.
        val isBlocked = user != null
                && !user.isPro
                && (userPlayedCount == null
                || userPlayedCount != 0 || position >= 1)
        return isBlocked
    }

    fun fromRemoteFreeToModelList(
        exerciseBareFreeRemoteList: List<ExerciseBareFreeRemote>,
    ): ExerciseBareResponse {
        return ExerciseBareResponse(
            exerciseBareList = exerciseBareFreeRemoteList.map {
                it.fromRemoteFreeToModel()
            },
            userPlays = null
        )
    }

    fun fromRemoteToModelList(exerciseBareRemote: ExerciseBareRemote, userPlayedCount: Int): ExerciseBareResponse {
        // mapIndexed supplies the list index as position, so the order the server sends decides
        // which exercise is the open first one.
        val exerciseList = exerciseBareRemote.exercises.mapIndexed { position, it ->
            it.fromRemoteToModel(
                position = position,
                userPlayedCount = userPlayedCount,
                personalBestResult = exerciseBareRemote.getPersonalScore(it),
            )
        }

        // userPlays comes from the size of the played-tests map, not from the userPlayedCount
        // argument used for blocking.
        return ExerciseBareResponse(
            exerciseBareList = exerciseList,
            userPlays = exerciseBareRemote.numUserPlayed
        )
    }
}
