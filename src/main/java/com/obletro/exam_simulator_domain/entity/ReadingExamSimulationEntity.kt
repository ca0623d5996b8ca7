package com.obletro.exam_simulator_domain.entity

import com.obletro.core_domain.exercises.ExerciseDetail
import com.obletro.core_domain.exercises.ReadingExerciseDetailEntity

/** A reading exam: its reading parts and its two use of English parts; missing parts are null. */
data class ReadingExamSimulationEntity(
    val signs: ReadingExerciseDetailEntity?,
    val matching: ReadingExerciseDetailEntity?,
    val multipleQuestions: ReadingExerciseDetailEntity?,
    val missingSentences: ReadingExerciseDetailEntity?,
    val openCloze: ExerciseDetail?,
    val multipleChoice: ExerciseDetail?,
    val signsDataHandler: ExamPartDataHandler = ExamPartDataHandler(),
    val matchingDataHandler: ExamPartDataHandler = ExamPartDataHandler(),
    val multipleQuestionsDataHandler: ExamPartDataHandler = ExamPartDataHandler(),
    val missingSentencesDataHandler: ExamPartDataHandler = ExamPartDataHandler(),
    val openClozeDataHandler: ExamPartDataHandler = ExamPartDataHandler(),
    val multipleChoiceDataHandler: ExamPartDataHandler = ExamPartDataHandler(),
    val totalExamTime: Int = 0,
)
