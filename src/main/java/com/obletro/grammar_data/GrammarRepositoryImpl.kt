/*
 * Grammar repository over GrammarDataService. Each call runs through safeCall, which takes the
 * network call and a mapping of its reply and returns the AppDataResult the use cases read. Calls
 * about the user are wrapped in authManager.authRequest. The header is read inside the network
 * lambda, so it is taken at the moment the call runs.
 */
package com.obletro.grammar_data

import android.content.Context
import com.obletro.core_data.auth.AuthManager
import com.obletro.core_data.exercises.ExerciseUserAnswersMapper
import com.obletro.core_data.exercises.SolvedExerciseDelete
import com.obletro.core_data.exercises.SolvedExerciseMapper
import com.obletro.core_data.exercises.SolvedExercisePost
import com.obletro.core_data.extensions.safeCall
import com.obletro.grammar_domain.GrammarRepository

/**
 * Topics are read without auth; everything about the user's exercises runs inside
 * authManager.authRequest with the current auth header.
 */
class GrammarRepositoryImpl(
    private val context: Context,
    private val grammarDataService: GrammarDataService,
    private val mapper: GrammarMapper,
    private val authManager: AuthManager,
    private val exerciseUserAnswersMapper: ExerciseUserAnswersMapper,
    private val solvedExerciseMapper: SolvedExerciseMapper,
) : GrammarRepository {

    /**
     * Both lambdas go to safeCall: the first makes the request and the second maps its reply. The
     * explicit type on the second picks GrammarMapper's overload for a topic list.
     */
    override suspend fun getGrammarTopics() = safeCall(
        { grammarDataService.getGrammarTopics() },
        { topics: List<GrammarTopicsResponse> -> mapper.from(topics) },
    )

    /**
     * getAuthHeader is called inside the request lambda, not before authRequest, so the header is
     * read when the request actually runs.
     */
    override suspend fun getGrammarTopicExercises(topicId: Long) = authManager.authRequest {
        safeCall(
            { grammarDataService.getGrammarTopicExercises(authManager.getAuthHeader(), topicId) },
            { response: GrammarTopicExercisesResponse -> mapper.from(response) },
        )
    }

    override suspend fun getUserGrammarTakenExercises() = authManager.authRequest {
        safeCall(
            { grammarDataService.getUserGrammarTakenExercises(authManager.getAuthHeader()) },
            { response: UserGrammarTakenExercisesResponse -> mapper.from(response) },
        )
    }

    /**
     * The answers are mapped by the shared ExerciseUserAnswersMapper rather than by GrammarMapper.
     */
    override suspend fun getUserGrammarExerciseAnswers(exerciseType: String, exerciseId: Long) = authManager.authRequest {
        safeCall(
            { grammarDataService.getUserGrammarExerciseAnswers(authManager.getAuthHeader(), exerciseType, exerciseId) },
            exerciseUserAnswersMapper::fromRemoteToModel,
        )
    }

    override suspend fun postGrammarExercise(
        exerciseType: String,
        exerciseId: Long,
        score: Float,
        time: Long,
        text: String,
    ) = authManager.authRequest {
        safeCall(
            {
                // The last field is always "Android". The other four come straight from the
                // caller, in this order.
                grammarDataService.postSolvedGrammarExercise(
                    authManager.getAuthHeader(),
                    exerciseType,
                    SolvedExercisePost(exerciseId, score, time, text, "Android"),
                )
            },
            solvedExerciseMapper::fromRemoteToModel,
        )
    }

    /**
     * Only the exercise id goes in the body; the type picks the path.
     */
    override suspend fun deleteSolvedGrammarExercise(exerciseType: String, exerciseId: Long) = authManager.authRequest {
        safeCall(
            { grammarDataService.deleteSolvedGrammarExercise(authManager.getAuthHeader(), exerciseType, SolvedExerciseDelete(exerciseId)) },
            solvedExerciseMapper::fromRemoteToModel,
        )
    }
}
