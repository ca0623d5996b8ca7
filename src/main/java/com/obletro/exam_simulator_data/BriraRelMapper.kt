/*
 * Converts the listening and reading exam simulation DTOs into domain entities, field by field.
 * The ExamPartDataHandler fields and totalExamTime are not set here, so a freshly mapped exam
 * starts with no answers, no corrections and zero time.
 */
package com.obletro.exam_simulator_data

import com.obletro.exam_simulator_data.response.ListeningExamSimulationDto
import com.obletro.exam_simulator_data.response.ReadingExamSimulationDto
import com.obletro.exam_simulator_domain.entity.ListeningExamSimulationEntity
import com.obletro.exam_simulator_domain.entity.ReadingExamSimulationEntity
import com.obletro.listening_data.mapper.ListeningExerciseDetailMapper
import com.obletro.reading_data.ReadingMapper
import com.obletro.use_of_english_data.exercise_detail.ExerciseDetailMapper
import javax.inject.Inject

/** Maps each part of a simulation with the mapper of its skill. */
class BriraRelMapper @Inject constructor(
    private val listeningExerciseDetailMapper: ListeningExerciseDetailMapper,
    private val readingMapper: ReadingMapper,
    private val exerciseDetailMapper: ExerciseDetailMapper,
) {
    /**
     * All four listening parts use listeningExerciseDetailMapper.mapFrom. A null part, such as a
     * reply without gappedText, stays null.
     */
    fun toListeningExamSimulationEntity(dto: ListeningExamSimulationDto): ListeningExamSimulationEntity =
        ListeningExamSimulationEntity(
            pictures = dto.pictures?.let(listeningExerciseDetailMapper::mapFrom),
            extracts = dto.extracts?.let(listeningExerciseDetailMapper::mapFrom),
            gappedText = dto.gappedText?.let(listeningExerciseDetailMapper::mapFrom),
            multipleChoice = dto.multipleChoice?.let(listeningExerciseDetailMapper::mapFrom),
        )

    /**
     * The four reading parts go through readingMapper.from, while openCloze and multipleChoice are
     * use of English exercises mapped by exerciseDetailMapper.fromRemoteToModel.
     */
    fun toReadingExamSimulationEntity(dto: ReadingExamSimulationDto): ReadingExamSimulationEntity =
        ReadingExamSimulationEntity(
            signs = dto.signs?.let { readingMapper.from(it) },
            matching = dto.matching?.let { readingMapper.from(it) },
            multipleQuestions = dto.multipleQuestions?.let { readingMapper.from(it) },
            missingSentences = dto.missingSentences?.let { readingMapper.from(it) },
            openCloze = dto.openCloze?.let { exerciseDetailMapper.fromRemoteToModel(it) },
            multipleChoice = dto.multipleChoice?.let { exerciseDetailMapper.fromRemoteToModel(it) },
        )
}
