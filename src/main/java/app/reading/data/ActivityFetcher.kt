/*
 * Loads the exercise or course list for one reading activity type and slug or code, choosing a
 * signed-in or a free repository call by login state. fetchActivityByType maps the type to a pair
 * of repository calls and passes both as suspend lambdas to chooseByLoginState. chooseByLoginState
 * runs one of them, and that result goes through handleDataResponse.
 */
package app.reading.data

import com.obletro.core_domain.extensions.handleDataResponse
import com.obletro.core_domain.user_domain.IsUserLoggedInUseCase
import com.obletro.reading_domain.ReadingRepository
import com.obletro.reading_domain.entities.ReadingCourseActivityEntity
import javax.inject.Inject

class ActivityFetcher @Inject constructor(
    internal val readingRepository: ReadingRepository,
    private val isUserLoggedInUseCase: IsUserLoggedInUseCase,
) {
    /**
     * The when is an expression, so Kotlin requires a branch for every Type, and a new Type will
     * not compile until a pair of calls is added here. There is no declared return type, so it is
     * inferred from all the branches, and changing one repository call can change what callers
     * receive.
     */
    suspend fun fetchActivityByType(type: ReadingCourseActivityEntity.Type, slugOrCode: String) = when(type) {
        is ReadingCourseActivityEntity.Type.MissingParagraphs -> chooseByLoginState(
            ifLoggedIn = {
                readingRepository.getCourses(slugOrCode)
            },
            ifLoggedOut = {
                readingRepository.getCoursesFree(slugOrCode)
            }
        )
        is ReadingCourseActivityEntity.Type.MultipleQuestions -> chooseByLoginState(
            ifLoggedIn = {
                readingRepository.getExercises(slugOrCode, "multiple-questions")
            },
            ifLoggedOut = {
                readingRepository.getExerciseListFree(slugOrCode)
            }
        )
        ReadingCourseActivityEntity.Type.Matching -> chooseByLoginState(
            ifLoggedIn = {
                readingRepository.getExercises(slugOrCode, "matching")
            },
            ifLoggedOut = {
                readingRepository.getExercisesFree(slug = slugOrCode, activity = "matching")
            }
        )
        ReadingCourseActivityEntity.Type.MissingSentences -> chooseByLoginState(
            ifLoggedIn = {
                readingRepository.getExercises(slug = slugOrCode, activity = "missing-sentences")
            },
            ifLoggedOut = {
                readingRepository.getExercisesFree(slug = slugOrCode, activity = "missing-sentences")
            }
        )
        ReadingCourseActivityEntity.Type.Signs -> chooseByLoginState(
            ifLoggedIn = {
                readingRepository.getExercises(slugOrCode, "signs")
            },
            ifLoggedOut = {
                readingRepository.getExercisesFree(slugOrCode, "signs")
            }
        )
        ReadingCourseActivityEntity.Type.MultipleMatching -> chooseByLoginState(
            ifLoggedIn = {
                readingRepository.getExercises(slugOrCode, "multiple-matching")
            },
            ifLoggedOut = {
                readingRepository.getExercisesFree(slugOrCode, "multiple-matching")
            }
        )
        ReadingCourseActivityEntity.Type.CrossMatching -> chooseByLoginState(
            ifLoggedIn = {
                readingRepository.getExercises(slugOrCode, "cross-matching")
            },
            ifLoggedOut = {
                readingRepository.getExercisesFree(slugOrCode, "cross-matching")
            }
        )
    }.handleDataResponse()

    private suspend fun <T> chooseByLoginState(
        ifLoggedIn: suspend () -> T,
        ifLoggedOut: suspend () -> T
    ): T {
        // Login state is read once per fetch, and only the chosen lambda runs, so the other
        // repository call is never made.
        return if (isUserLoggedInUseCase()) ifLoggedIn.invoke() else ifLoggedOut.invoke()
    }
}
