/*
 * Serves every ListeningRepository call by pairing one ListeningDataService request with a mapper
 * inside safeCall. The first lambda fetches the server's response, and the mapper turns it into a
 * domain entity or list. Calls wrapped in authManager.authRequest read authManager.getAuthHeader()
 * inside their fetch lambda, so the header is taken when safeCall runs the request, not when the
 * method is entered. The repository keeps no state: each request is built from the arguments and,
 * for the exercise detail, coreAppData.appHash.
 */
package com.obletro.listening_data

import com.obletro.core_data.CoreAppData
import com.obletro.core_data.auth.AuthManager
import com.obletro.core_data.exercises.ExerciseUserAnswersMapper
import com.obletro.core_data.exercises.SolvedExerciseDelete
import com.obletro.core_data.exercises.SolvedExerciseMapper
import com.obletro.core_data.exercises.SolvedExercisePost
import com.obletro.core_data.extensions.safeCall
import com.obletro.listening_data.mapper.ListeningActivitiesMapper
import com.obletro.listening_data.mapper.ListeningActivityQuantitiesMapper
import com.obletro.listening_data.mapper.ListeningCourseQuantitiesMapper
import com.obletro.listening_data.mapper.ListeningExerciseDetailMapper
import com.obletro.listening_data.mapper.ListeningExerciseMinifiedMapper
import com.obletro.listening_domain.ListeningRepository

/** Activities and the free list are public; the rest runs inside authManager.authRequest. */
class ListeningRepositoryImpl(
    private val listeningDataService: ListeningDataService,
    private val authManager: AuthManager,
    private val listeningQuantitiesMapper: ListeningActivityQuantitiesMapper,
    private val listeningActivitiesMapper: ListeningActivitiesMapper,
    private val listeningCourseQuantitiesMapper: ListeningCourseQuantitiesMapper,
    private val listeningExerciseDetailMapper: ListeningExerciseDetailMapper,
    private val listeningExerciseMinifiedMapper: ListeningExerciseMinifiedMapper,
    private val exerciseUserAnswersMapper: ExerciseUserAnswersMapper,
    private val solvedExerciseMapper: SolvedExerciseMapper,
    private val coreAppData: CoreAppData,
) : ListeningRepository {

    /**
     * The level goes to the service unchanged, and the response becomes a list of Activity through
     * listeningActivitiesMapper.mapFrom.
     */
    override suspend fun getActivities(level: String) = safeCall(
        { listeningDataService.getActivities(level) },
        listeningActivitiesMapper::mapFrom,
    )

    /**
     * Gives exercise counts and solved shares per activity of the level; numbers the server leaves
     * out arrive as 0 from ListeningActivityQuantitiesMapper.
     */
    override suspend fun getActivityQuantities(level: String) = authManager.authRequest {
        safeCall(
            { listeningDataService.getActivityQuantities(authManager.getAuthHeader(), level) },
            listeningQuantitiesMapper::mapFrom,
        )
    }

    override suspend fun getCourseQuantities() = authManager.authRequest {
        safeCall(
            { listeningDataService.getCourseQuantities(authManager.getAuthHeader()) },
            listeningCourseQuantitiesMapper::mapFrom,
        )
    }

    /**
     * Uses the same slug, level and mapList as getExercises, so the free list and the user's list
     * yield the same entity type.
     */
    override suspend fun getExercisesFree(activitySlug: String, level: String) = safeCall(
        { listeningDataService.getExercisesFree(activitySlug, level) },
        listeningExerciseMinifiedMapper::mapList,
    )

    override suspend fun getExercises(activitySlug: String, level: String) = authManager.authRequest {
        safeCall(
            { listeningDataService.getExercises(authManager.getAuthHeader(), activitySlug, level) },
            listeningExerciseMinifiedMapper::mapList,
        )
    }

    /**
     * Sends coreAppData.appHash along with the slug and the id; a response without an id makes
     * ListeningExerciseDetailMapper throw instead of building an entity.
     */
    override suspend fun getExerciseDetail(activitySlug: String, exerciseId: Long) = authManager.authRequest {
        safeCall(
            { listeningDataService.getExerciseDetail(authManager.getAuthHeader(), activitySlug, exerciseId, coreAppData.appHash) },
            listeningExerciseDetailMapper::mapFrom,
        )
    }

    override suspend fun getExerciseUserAnswers(exerciseId: Long) = authManager.authRequest {
        safeCall(
            { listeningDataService.getExerciseUserAnswers(authManager.getAuthHeader(), exerciseId) },
            exerciseUserAnswersMapper::fromRemoteToModel,
        )
    }

    /**
     * The response is read as a string map and only its "transcript" entry is kept. For example,
     * {"transcript": "Hi"} gives "Hi", and a map without that key gives "" rather than null.
     */
    override suspend fun getExerciseTranscript(exerciseId: Long) = authManager.authRequest {
        safeCall(
            { listeningDataService.getExerciseTranscript(authManager.getAuthHeader(), exerciseId) },
            { response: Map<String, String> -> response["transcript"].orEmpty() },
        )
    }

    override suspend fun postSolvedExercise(exerciseId: Long, score: Float, time: Long, text: String) = authManager.authRequest {
        safeCall(
            {
                // The body carries the id, score, time and text in SolvedExercisePost's order,
                // followed by the fixed platform value "Android".
                listeningDataService.postSolvedExercise(
                    authManager.getAuthHeader(),
                    SolvedExercisePost(exerciseId, score, time, text, "Android"),
                )
            },
            solvedExerciseMapper::fromRemoteToModel,
        )
    }

    /**
     * The id travels in a SolvedExerciseDelete body, and the answer goes through the same mapper
     * as the post's.
     */
    override suspend fun deleteSolvedExercise(exerciseId: Long) = authManager.authRequest {
        safeCall(
            { listeningDataService.deleteSolvedExercise(authManager.getAuthHeader(), SolvedExerciseDelete(exerciseId)) },
            solvedExerciseMapper::fromRemoteToModel,
        )
    }
}
