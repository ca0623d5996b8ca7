/*
 * Function object that turns an untyped exercises reply into bare exercise entities for the stored
 * slug. Type chooses which reply shape the value is cast to before readingMapper.from runs.
 */
package app.reading.cache

import com.obletro.core_domain.exercises.ReadingExerciseBareEntity
import com.obletro.reading_data.ReadingExerciseBareRemote
import com.obletro.reading_data.ReadingExercisesAuthResponse

internal class ReadingExercisesMapper(
    internal val repository: ReadingRepositoryImpl,
    internal val slug: String,
    internal val type: Int,
) : (Any?) -> List<ReadingExerciseBareEntity> {
         // Type 0 maps a plain exercise list, any other type an authenticated exercises response
         override fun invoke(value: Any?): List<ReadingExerciseBareEntity> = when (type) {
             // A value of the other shape throws ClassCastException at this cast.
             0 -> repository.readingMapper.from(value as List<ReadingExerciseBareRemote>, slug)
             else -> repository.readingMapper.from(
                 value as ReadingExercisesAuthResponse,
                 slug,
             )
         }
}
