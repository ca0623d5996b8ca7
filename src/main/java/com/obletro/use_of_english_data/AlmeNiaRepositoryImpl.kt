/*
 * Fetches Use of English data from AlmeNiaDataService and returns it as an AppDataResult of domain
 * models. Each method makes one request through safeCall, which also applies the mapper given
 * beside it. The Authorization header is read inside the request lambda, so it is taken when the
 * request runs within authRequest. activitiesByLevel is the only state, and only
 * getCourseActivities reads or writes it.
 */
package com.obletro.use_of_english_data

import android.content.Context
import com.obletro.core_data.CoreAppData
import com.obletro.core_data.auth.AuthManager
import com.obletro.core_data.dto.ActivityRemote
import com.obletro.core_data.dto.CourseRemote
import com.obletro.core_data.exercises.ExerciseUserAnswersMapper
import com.obletro.core_data.exercises.SolvedExerciseDelete
import com.obletro.core_data.exercises.SolvedExerciseMapper
import com.obletro.core_data.exercises.SolvedExercisePost
import com.obletro.core_data.extensions.safeCall
import com.obletro.core_domain.app_data_result.AppDataResult
import com.obletro.core_domain.entity.Activity
import com.obletro.core_domain.entity.Course
import com.obletro.use_of_english_data.exercise_detail.ExerciseDetailMapper
import com.obletro.use_of_english_data.exercise_detail.ExerciseDetailRemote
import com.obletro.use_of_english_data.exercise_detail.KeywordTransformationExerciseDetailRemote
import com.obletro.use_of_english_data.exercises_list.ExerciseBareMapper
import com.obletro.use_of_english_data.quantities.ActivitiesQuantityMapper
import com.obletro.use_of_english_data.quantities.AlmeNiaQuantityMapper
import com.obletro.use_of_english_data.quantities.UserCourseQuantityMapper
import com.obletro.use_of_english_domain.AlmeNiaRepository

/**
 * Courses, activities, free lists and quantities are public; the user's lists, details and
 * answers run inside authManager.authRequest. Activities are kept per level until forceRefresh.
 */
class AlmeNiaRepositoryImpl(
    private val context: Context,
    private val coreAppData: CoreAppData,
    private val almeNiaDataService: AlmeNiaDataService,
    private val authManager: AuthManager,
    private val exerciseBareMapper: ExerciseBareMapper,
    private val exerciseDetailMapper: ExerciseDetailMapper,
    private val almeNiaQuantityMapper: AlmeNiaQuantityMapper,
    private val activitiesQuantityMapper: ActivitiesQuantityMapper,
    private val exerciseUserAnswersMapper: ExerciseUserAnswersMapper,
    private val solvedExerciseMapper: SolvedExerciseMapper,
    private val userCourseQuantityMapper: UserCourseQuantityMapper,
) : AlmeNiaRepository {

    /**
     * Keyed by the courseId passed to getCourseActivities, which is sent as the level, such as
     * "B2". It holds only lists from successful fetches.
     */
    private val activitiesByLevel = mutableMapOf<String, List<Activity>>()

    /**
     * Copies each course's id, level, name, description, background color and slug into the domain
     * Course; no auth is needed.
     */
    override suspend fun getCourses() = safeCall(
        { almeNiaDataService.getCourses() },
        { courses: List<CourseRemote> -> courses.map { Course(it.id, it.level, it.name, it.description, it.backgroundColor, it.slug) } },
    )

    /**
     * Without forceRefresh, a cached list is returned at once with no request. With forceRefresh,
     * the request is always made and a success overwrites the cache.
     */
    override suspend fun getCourseActivities(courseId: String, forceRefresh: Boolean): AppDataResult<List<Activity>?> {
        if (!forceRefresh) {
            activitiesByLevel[courseId]?.let { return AppDataResult.Success(it) }
        }
        // Each Activity takes its level from the nested course, and its last constructor flag
        // starts as false.
        val result = safeCall(
            { almeNiaDataService.getCourseActivities(courseId) },
            { activities: List<ActivityRemote> -> activities.map { Activity(id = it.id, name = it.name, level = it.course.level, slug = it.slug, false) } },
        )
        // Only a success is cached, so an error leaves any earlier list in place and the next call
        // tries the server again.
        if (result is AppDataResult.Success) {
            activitiesByLevel[courseId] = result.data
        }
        return result
    }

    /**
     * The mapper gets the page together with its numUserPlayed, both taken from the same response.
     */
    override suspend fun getActivityExercises(courseLevel: String, activitySlug: String, pageSize: Int, pageIndex: Int) =
        authManager.authRequest {
            safeCall(
                { almeNiaDataService.getActivityExercises(authManager.getAuthHeader(), courseLevel, activitySlug, pageSize, pageIndex) },
                { remote -> exerciseBareMapper.fromRemoteToModelList(remote, remote.numUserPlayed) },
            )
        }

    /**
     * Free pages need no header and map straight from the plain list.
     */
    override suspend fun getActivityExercisesFree(courseLevel: String, activitySlug: String, pageSize: Int, pageIndex: Int) = safeCall(
        { almeNiaDataService.getActivityExercisesFree(courseLevel, activitySlug, pageSize, pageIndex) },
        exerciseBareMapper::fromRemoteFreeToModelList,
    )

    /**
     * Details are requested with the app's hash. Keyword transformation exercises have their own
     * endpoint and remote type in getKeywordTransformationExerciseDetail, mapped by an overload of
     * the same mapper method.
     */
    override suspend fun getExerciseDetail(exerciseId: Long) = authManager.authRequest {
        safeCall(
            { almeNiaDataService.getExerciseDetail(authManager.getAuthHeader(), exerciseId, coreAppData.appHash) },
            { remote: ExerciseDetailRemote -> exerciseDetailMapper.fromRemoteToModel(remote) },
        )
    }

    override suspend fun getKeywordTransformationExerciseDetail(exerciseId: Long) = authManager.authRequest {
        safeCall(
            { almeNiaDataService.getKeywordTransformationExerciseDetail(authManager.getAuthHeader(), exerciseId, coreAppData.appHash) },
            { remote: KeywordTransformationExerciseDetailRemote -> exerciseDetailMapper.fromRemoteToModel(remote) },
        )
    }

    override suspend fun getExerciseUserAnswers(userId: String, exerciseId: Long) = authManager.authRequest {
        safeCall(
            { almeNiaDataService.getExerciseUserAnswers(authManager.getAuthHeader(), userId, exerciseId) },
            exerciseUserAnswersMapper::fromRemoteToModel,
        )
    }

    /**
     * score, timeSpent and text go into the post as given, with the platform fixed to "Android".
     * The reply is mapped by the same mapper as in deleteSolvedExercise.
     */
    override suspend fun postSolvedExercise(activitySlug: String, exerciseId: Long, score: Float, timeSpent: Long, text: String) =
        authManager.authRequest {
            safeCall(
                {
                    almeNiaDataService.postSolvedExercise(
                        authManager.getAuthHeader(),
                        activitySlug,
                        SolvedExercisePost(exerciseId, score, timeSpent, text, "Android"),
                    )
                },
                solvedExerciseMapper::fromRemoteToModel,
            )
        }

    /**
     * Undoing a solve posts only the exercise id to the activity's reset endpoint.
     */
    override suspend fun deleteSolvedExercise(activitySlug: String, exerciseId: Long) = authManager.authRequest {
        safeCall(
            { almeNiaDataService.deleteSolvedExercise(authManager.getAuthHeader(), activitySlug, SolvedExerciseDelete(exerciseId)) },
            solvedExerciseMapper::fromRemoteToModel,
        )
    }

    /**
     * The overall quantities are public, so this call skips authRequest.
     */
    override suspend fun getAlmeNiaQuantities() = safeCall(
        { almeNiaDataService.getAlmeNiaQuantities() },
        almeNiaQuantityMapper::fromRemoteToModel,
    )

    /**
     * The user's per-activity quantities for one level, sent with the header.
     */
    override suspend fun getUserActivitiesQuantities(level: String) = authManager.authRequest {
        safeCall(
            { almeNiaDataService.getUserActivitiesQuantities(authManager.getAuthHeader(), level) },
            activitiesQuantityMapper::fromRemoteToModel,
        )
    }

    override suspend fun getUserCourseQuantities() = authManager.authRequest {
        safeCall(
            { almeNiaDataService.getUserCourseQuantities(authManager.getAuthHeader()) },
            userCourseQuantityMapper::fromRemoteToModel,
        )
    }
}
