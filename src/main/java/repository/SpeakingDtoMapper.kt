/*
 * Converts speaking API payloads into domain entities. The selector picks the expected input: 0
 * for an activity list, 1 for one exercise, 2 for course quantities, and any other value for a
 * bare exercise list. The value passed in must match the type for the selector in use.
 */
package repository

import com.obletro.speaking_data.SpeakingActivityDto
import com.obletro.speaking_data.SpeakingCourseQuantitiesDto
import com.obletro.speaking_data.SpeakingExerciseBareDto
import com.obletro.speaking_data.SpeakingExerciseDto
import speaking.SpeakingActivityEntity
import speaking.SpeakingCourseEntity
import speaking.SpeakingCoursesQuantities
import speaking.SpeakingExerciseBareEntity

class SpeakingDtoMapper(
    private val resourcesWrapper: SpeakingRepositoryImpl,
    private val selector: Int
) : (Any?) -> Any? {

    override fun invoke(value: Any?): Any? {
        return when (selector) {
            0 -> {
                // Null fields default to 0 or an empty string, so every DTO yields an entity. For
                // example, a DTO with only name "Intro" maps to id 0, course 0, slug "" and zero
                // part, percentage and quantity.
                val list = value as List<SpeakingActivityDto>
                list.map { dto ->
                    SpeakingActivityEntity(
                            dto.id ?: 0L,
                            dto.courseId ?: 0,
                            dto.name ?: "",
                            dto.slug ?: "",
                            dto.part ?: 0,
                            dto.percentage ?: 0,
                            dto.quantity ?: 0
                    )
                }
            }
            1 -> {
                val dto = value as SpeakingExerciseDto
                // Exercise conversion is handed to speakingDataHelper.toExercise, with an empty
                // string as its second argument.
                resourcesWrapper.speakingDataHelper.toExercise(dto, "")
            }
            2 -> {
                val dto = value as SpeakingCourseQuantitiesDto
                // Builds the four courses in the fixed order B1, B2, C1, C2, and a missing
                // quantity or percentage becomes 0.
                SpeakingCoursesQuantities(
                        SpeakingCourseEntity(dto.b1Course.quantity ?: 0, dto.b1Course.percentage ?: 0),
                        SpeakingCourseEntity(dto.b2Course.quantity ?: 0, dto.b2Course.percentage ?: 0),
                        SpeakingCourseEntity(dto.c1Course.quantity ?: 0, dto.c1Course.percentage ?: 0),
                        SpeakingCourseEntity(dto.c2Course.quantity ?: 0, dto.c2Course.percentage ?: 0)
                )
            }
            else -> {
                // A null id becomes 0, and a null solved or hasNotes flag counts as false. For
                // example, (null, null, true) maps to (0, false, true).
                val list = value as List<SpeakingExerciseBareDto>
                list.map { dto ->
                    SpeakingExerciseBareEntity(
                            dto.id ?: 0L,
                            dto.solved == true,
                            dto.hasNotes == true
                    )
                }
            }
        }
    }
}
