package repository

import com.obletro.speaking_data.SpeakingCourseQuantitiesDto
import com.obletro.speaking_data.SpeakingExerciseBareDto
import com.obletro.speaking_data.SpeakingExerciseDto
import com.obletro.speaking_data.SpeakingExerciseMapper
import com.obletro.speaking_data.SpeakingSolvedResponse
import speaking.SpeakingCourseEntity
import speaking.SpeakingCoursesQuantities
import speaking.SpeakingExerciseBareEntity
import speaking.SpeakingExerciseEntity

/** A course's exercises, each mapped in full; no course level is known here for image links. */
class MultipleSpeakingDtoConverter(private val mapper: SpeakingExerciseMapper) {
    fun convert(exercises: List<SpeakingExerciseDto>): List<SpeakingExerciseEntity> = exercises.map { mapper.toExercise(it, "") }
}

/** One exercise; courseLevel picks the folder of its pictures. */
class SingleSpeakingDtoConverter(private val mapper: SpeakingExerciseMapper) {
    fun convert(exercise: SpeakingExerciseDto, courseLevel: String = ""): SpeakingExerciseEntity = mapper.toExercise(exercise, courseLevel)
}

/** The four courses' quantities, in the order B1, B2, C1, C2; missing counts are 0. */
class CourseDataDtoConverter {
    fun convert(dto: SpeakingCourseQuantitiesDto): SpeakingCoursesQuantities = SpeakingCoursesQuantities(
        SpeakingCourseEntity(dto.b1Course.quantity ?: 0, dto.b1Course.percentage ?: 0),
        SpeakingCourseEntity(dto.b2Course.quantity ?: 0, dto.b2Course.percentage ?: 0),
        SpeakingCourseEntity(dto.c1Course.quantity ?: 0, dto.c1Course.percentage ?: 0),
        SpeakingCourseEntity(dto.c2Course.quantity ?: 0, dto.c2Course.percentage ?: 0),
    )
}

/** An activity's exercises as the list shows them: id and the user's solved and notes flags. */
class CourseQuantitiesDtoConverter {
    fun convert(exercises: List<SpeakingExerciseBareDto>): List<SpeakingExerciseBareEntity> =
        exercises.map { SpeakingExerciseBareEntity(it.id ?: 0L, it.solved == true, it.hasNotes == true) }
}

/** Whether the server stored the solved exercise. */
class SuccessDtoConverterById {
    fun convert(response: SpeakingSolvedResponse): Boolean = response.success == true
}
