package com.obletro.exam_simulator_domain.entity

import com.obletro.core_domain.exercises.ListeningExerciseDetailEntity

/** A listening exam: one exercise of each part; a part the server had none for is null. */
data class ListeningExamSimulationEntity(
    val pictures: ListeningExerciseDetailEntity?,
    val extracts: ListeningExerciseDetailEntity?,
    val gappedText: ListeningExerciseDetailEntity?,
    val multipleChoice: ListeningExerciseDetailEntity?,
    val picturesDataHandler: ExamPartDataHandler = ExamPartDataHandler(),
    val extractsDataHandler: ExamPartDataHandler = ExamPartDataHandler(),
    val gappedTextDataHandler: ExamPartDataHandler = ExamPartDataHandler(),
    val multipleChoiceDataHandler: ExamPartDataHandler = ExamPartDataHandler(),
    val totalExamTime: Int = 0,
)
