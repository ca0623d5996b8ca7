package app.reading.cache

import com.obletro.reading_data.ReadingExercisesAuthResponse

internal class ReadingExercisesMapper(
    internal val repository: ReadingRepositoryImpl,
    internal val slug: String,
    internal val type: Int,
) : (Any?) -> Any? {
         // Type 0 maps a plain exercise list, any other type an authenticated exercises response
         override fun invoke(value: Any?): Any? = when (type) {
             // A value that is not a List throws ClassCastException here; element types are not
             // checked.
             0 -> repository.readingMapper.from(value as List<Any?>, slug)
             else -> repository.readingMapper.from(
                 value as ReadingExercisesAuthResponse,
                 slug,
             )
         }
}
