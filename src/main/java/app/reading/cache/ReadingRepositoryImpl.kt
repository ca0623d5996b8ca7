/*
 * Implements the reading repository by passing each method to a top-level helper in this package
 * that receives the repository itself. Helpers reach the data service, auth manager, mappers and
 * app data through its internal fields. Methods whose names end in Free call safeCall directly
 * with a mapper, and every other method runs inside authManager.authRequest. The seven exercise
 * detail getters check entityCache first and build a request only on a miss.
 */
package app.reading.cache

import com.obletro.core_data.CoreAppData
import com.obletro.core_data.auth.AuthManager
import com.obletro.core_data.exercises.ExerciseUserAnswersMapper
import com.obletro.core_data.exercises.SolvedExerciseMapper
import com.obletro.core_data.extensions.safeCall
import com.obletro.core_domain.app_data_result.AppDataResult
import com.obletro.core_domain.exercises.ReadingExerciseDetailEntity
import com.obletro.reading_data.ReadingDataService
import com.obletro.reading_data.ReadingMapper
import com.obletro.reading_domain.ReadingRepository
import com.obletro.reading_domain.entities.ReadingCourseActivityEntity

class ReadingRepositoryImpl(
    internal val readingDataService: ReadingDataService,
    @JvmField internal val readingMapper: ReadingMapper,
    internal val authManager: AuthManager,
    internal val exerciseUserAnswersMapper: ExerciseUserAnswersMapper,
    internal val solvedExerciseMapper: SolvedExerciseMapper,
    internal val coreAppData: CoreAppData,
) : ReadingRepository {

    // Exercise details by exercise id; a hit is returned without a request
    @JvmField internal val entityCache = mutableMapOf<Long, ReadingExerciseDetailEntity>()

    /**
     * Free path with no authRequest wrapper: the fetcher is built from this repository and the
     * slug, then invoked, and readingMapper.from maps its reply.
     */
    override suspend fun getActivitiesFree(slug: String) =
        safeCall(
            apiCall = {
                ReadingCourseActivitiesFetcher(
                    this@ReadingRepositoryImpl,
                    slug,
                )()
            },
            mapping = readingMapper::from,
        )

    /**
     * The cache is keyed by exercise id alone and shared by all seven detail getters. An id cached
     * through one getter is returned here too, whatever kind of exercise it held.
     */
    override suspend fun getMatchingExerciseDetail(exerciseId: Long): AppDataResult<ReadingExerciseDetailEntity> =
        entityCache[exerciseId]?.let {
            // A hit is wrapped as Success, which is never null, so the elvis branch runs only on a
            // cache miss.
            AppDataResult.Success(it)
        } ?: authManager.authRequest {
            MatchingExerciseDetailSafeLoader(
                this@ReadingRepositoryImpl,
                exerciseId,
            )()
        }

    /**
     * The loader gets the slug before the activities, the reverse of this method's parameter
     * order.
     */
    override suspend fun getActivitiesWithQuantities(activities: List<ReadingCourseActivityEntity>, slug: String) =
        authManager.authRequest {
            ReadingCourseActivitiesQuantitiesLoader(
                this@ReadingRepositoryImpl,
                slug,
                activities,
            )()
        }

    /**
     * Same cache-then-request shape as the other detail getters. ReadingExerciseDetailLoad is a
     * suspend function that already returns the safeCall result, so it is called without a
     * trailing ().
     */
    override suspend fun getSignsExerciseDetail(exerciseId: Long): AppDataResult<ReadingExerciseDetailEntity> =
        entityCache[exerciseId]?.let {
            AppDataResult.Success(it)
        } ?: authManager.authRequest {
            ReadingExerciseDetailLoad(
                this@ReadingRepositoryImpl,
                exerciseId,
            )
        }

    /**
     * The loader is built from the repository alone, with no slug or id.
     */
    override suspend fun getCoursesQuantities() =
        authManager.authRequest {
            ReadingCoursesAuthLoader(
                this@ReadingRepositoryImpl,
            )()
        }

    /**
     * Unlike getActivitiesFree, no mapper is applied at this level; the result is whatever the
     * invoked ActivitiesCall returns.
     */
    override suspend fun getActivities(slug: String) =
        authManager.authRequest {
            ActivitiesCall(
                this@ReadingRepositoryImpl,
                slug,
            )()
        }

    /**
     * typeId goes to the reset request as a String next to the id. ResetSolvedExerciseMapped is a
     * suspend function, so it is called directly rather than invoked as an object.
     */
    override suspend fun resetSolvedExercise(exerciseId: Long, typeId: String) =
        authManager.authRequest {
            ResetSolvedExerciseMapped(
                this@ReadingRepositoryImpl,
                exerciseId,
                typeId,
            )
        }

    /**
     * On a miss the loader object is built and then invoked with (); this method itself adds
     * nothing to entityCache.
     */
    override suspend fun getMissingSentencesExerciseDetail(exerciseId: Long): AppDataResult<ReadingExerciseDetailEntity> =
        entityCache[exerciseId]?.let {
            AppDataResult.Success(it)
        } ?: authManager.authRequest {
            MissingSentencesExerciseDetailLoader(
                this@ReadingRepositoryImpl,
                exerciseId,
            )()
        }

    /**
     * Slug and activity reach ExerciseFetchCall in the order they arrive, whereas getExercisesFree
     * swaps them for its free request.
     */
    override suspend fun getExercises(slug: String, activity: String) =
        authManager.authRequest {
            ExerciseFetchCall(
                this@ReadingRepositoryImpl,
                slug,
                activity,
            )()
        }

    /**
     * Same lookup-then-load pattern; on a miss a MissingParagraphsExerciseSafeCall object is
     * created and invoked.
     */
    override suspend fun getMissingParagraphsExerciseDetail(exerciseId: Long): AppDataResult<ReadingExerciseDetailEntity> =
        entityCache[exerciseId]?.let {
            AppDataResult.Success(it)
        } ?: authManager.authRequest {
            MissingParagraphsExerciseSafeCall(
                this@ReadingRepositoryImpl,
                exerciseId,
            )()
        }

    override suspend fun getMultipleMatchingExerciseDetail(exerciseId: Long): AppDataResult<ReadingExerciseDetailEntity> =
        entityCache[exerciseId]?.let {
            AppDataResult.Success(it)
        } ?: authManager.authRequest {
            MultipleMatchingExerciseDetailLoader(
                this@ReadingRepositoryImpl,
                exerciseId,
            )()
        }

    /**
     * Only the slug goes to the fetcher. The caller's activities are held by
     * ActivitiesWithQuantitiesMapper and merged with the reply there.
     */
    override suspend fun getActivitiesWithQuantitiesFree(activities: List<ReadingCourseActivityEntity>, slug: String) =
        safeCall(
            apiCall = {
                ReadingCourseActivitiesQuantitiesFreeFetcher(
                    this@ReadingRepositoryImpl,
                    slug,
                )()
            },
            mapping = ActivitiesWithQuantitiesMapper(this@ReadingRepositoryImpl, activities, 0),
        )

    /**
     * Served from the same shared cache; on a miss MatchingExerciseDetailLoader builds the
     * request.
     */
    override suspend fun getCrossMatchingExerciseDetail(exerciseId: Long): AppDataResult<ReadingExerciseDetailEntity> =
        entityCache[exerciseId]?.let {
            AppDataResult.Success(it)
        } ?: authManager.authRequest {
            MatchingExerciseDetailLoader(
                this@ReadingRepositoryImpl,
                exerciseId,
            )()
        }

    /**
     * Authenticated slug-only list request built by MissingParagraphsBareListCall and invoked
     * here; no mapper is applied at this level.
     */
    override suspend fun getCourses(slug: String) =
        authManager.authRequest {
            MissingParagraphsBareListCall(
                this@ReadingRepositoryImpl,
                slug,
            )()
        }

    override suspend fun getMultipleQuestionsExerciseDetail(exerciseId: Long): AppDataResult<ReadingExerciseDetailEntity> =
        entityCache[exerciseId]?.let {
            AppDataResult.Success(it)
        } ?: authManager.authRequest {
            MultipleQuestionsExerciseSafeCall(
                this@ReadingRepositoryImpl,
                exerciseId,
            )()
        }

    /**
     * Same slug-only request shape as getCourses, but through safeCall with readingMapper.from
     * instead of authRequest.
     */
    override suspend fun getCoursesFree(slug: String) =
        safeCall(
            apiCall = {
                MissingParagraphsBareFreeCall(
                    this@ReadingRepositoryImpl,
                    slug,
                )()
            },
            mapping = readingMapper::from,
        )

    /**
     * Fetches by exercise id without consulting entityCache, unlike the detail getters.
     */
    override suspend fun getExercise(exerciseId: Long) =
        authManager.authRequest {
            MissingParagraphsDetailCall(
                this@ReadingRepositoryImpl,
                exerciseId,
            )()
        }

    override suspend fun getExerciseListFree(slug: String) =
        safeCall(
            apiCall = {
                MultipleQuestionsBareFreeCall(
                    this@ReadingRepositoryImpl,
                    slug,
                )()
            },
            mapping = readingMapper::from,
        )

    /**
     * Type 0 makes ReadingExercisesMapper cast the reply to a List. The free request takes the
     * activity before the slug; the mapper gets the activity, which decides positional titles.
     */
    override suspend fun getExercisesFree(slug: String, activity: String) =
        safeCall(
            apiCall = {
                ExercisesBareFreeCall(
                    this@ReadingRepositoryImpl,
                    activity,
                    slug,
                )()
            },
            mapping = ReadingExercisesMapper(this@ReadingRepositoryImpl, activity, 0),
        )

    /**
     * Takes no arguments; the fetcher is built from the repository alone and readingMapper.from
     * maps its reply.
     */
    override suspend fun getCoursesQuantitiesFree() =
        safeCall(
            apiCall = {
                ReadingCoursesFreeFetcher(
                    this@ReadingRepositoryImpl,
                )()
            },
            mapping = readingMapper::from,
        )

    /**
     * The answers string is forwarded as received, together with the exercise id.
     */
    override suspend fun submitAnswer(answers: String, exerciseId: Long) =
        authManager.authRequest {
            ExerciseUserAnswersFetch(
                this@ReadingRepositoryImpl,
                exerciseId,
                answers,
            )
        }

    /**
     * Arguments below are positional. completedAt and status are both Strings, so swapping them
     * while editing would still compile.
     */
    override suspend fun saveAnswerScore(
        completedAt: String,
        exerciseId: Long,
        score: Float,
        timeSpent: Long,
        status: String,
    ) = authManager.authRequest {
        // Reorders the parameters to the helper's order: id, status, completedAt, score,
        // timeSpent.
        PostSolvedExerciseMapped(
            this@ReadingRepositoryImpl,
            exerciseId,
            status,
            completedAt,
            score,
            timeSpent,
        )
    }
}
