package com.obletro.listening_domain

import app.ui.util.AnswerSolutions
import com.obletro.core_domain.exercises.ListeningExerciseDetailEntity

/**
 * Corrects the user's answers of a listening exercise. The result has one entry per solution key:
 * "" when the user's answer is right, else the right answer (DragAndDropContent.emptyFraction
 * counts the empty entries as the right ones).
 */
object ListeningExerciseHelper {

    /** Multiple choice and pictures: the first commit's check (case, dots and slashes ignored). */
    fun correctExercise(exercise: ListeningExerciseDetailEntity, answers: Map<String, *>): Map<String, String> =
        AnswerSolutions.wrongAnswerSolutions(exercise, answers)

    /** Gapped text: the written word counts when it matches the solution, ignoring case and spaces. */
    fun correctCompletablesExercise(exercise: ListeningExerciseDetailEntity, answers: Map<String, *>): Map<String, String> =
        correct(exercise.solutions, answers) { answer, solution -> answer.trim().equals(solution.trim(), ignoreCase = true) }

    /**
     * Multiple matching: both tasks' solutions, each a letter; the sheet gives a speaker the whole
     * sentence ("C to get experience"), whose first word is its letter.
     */
    fun correctMultipleMatchingExercise(exercise: ListeningExerciseDetailEntity, answers: Map<String, *>): Map<String, String> =
        correct(exercise.solutions1 + exercise.solutions2, answers) { answer, solution -> answer.trim().substringBefore(' ').equals(solution.trim(), ignoreCase = true) }

    private fun correct(
        solutions: Map<String, String>,
        answers: Map<String, *>,
        isRight: (String, String) -> Boolean,
    ): Map<String, String> = solutions.mapValues { (key, solution) ->
        val answer = answers[key]?.toString()
        if (answer != null && isRight(answer, solution)) "" else solution
    }
}
