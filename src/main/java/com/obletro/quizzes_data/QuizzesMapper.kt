/*
 * Turns quiz DTOs from QuizzesDataService into domain entities, replacing missing quiz and course
 * fields with 0, false or empty text so the entities hold non-null values.
 */
package com.obletro.quizzes_data

import com.obletro.core_domain.quiz.QuizQuestionEntity
import com.obletro.quizzes_domain.entity.QuizCourseEntity
import com.obletro.quizzes_domain.entity.QuizEntity
import com.obletro.quizzes_domain.entity.QuizUserAnswers
import com.obletro.quizzes_domain.entity.QuizUserQuantities
import javax.inject.Inject

class QuizzesMapper @Inject constructor() {

    /** The user's score of a quiz is read from taken_quizzes under the quiz id as text. */
    fun from(response: QuizResponse): List<QuizEntity> = response.quizzes.map {
        // A quiz with id 42 looks up key "42" in userTaken, and a missing key gives a null
        // userScore. A quiz without an id gets id 0 but looks up the key "null", because toString
        // on a null Long yields that text.
        QuizEntity(
            id = it.id ?: 0L,
            number = it.number ?: 0,
            level = it.level.orEmpty(),
            timesPlayed = it.timesPlayed ?: 0,
            averageScore = it.averageScore ?: 0f,
            timesRated = it.timesRated ?: 0,
            averageRating = it.averageRating ?: 0f,
            userScore = response.userTaken[it.id.toString()],
            isBlocked = it.isBlocked ?: false,
        )
    }

    fun fromCourses(courses: List<QuizCourseDto>): List<QuizCourseEntity> = courses.map {
        QuizCourseEntity(
            id = it.id ?: 0L,
            level = it.level.orEmpty(),
            description = it.description.orEmpty(),
            color = it.color.orEmpty(),
        )
    }

    /**
     * Questions get no defaults: the fields are copied as received, and the topic is split into
     * its name and slug.
     */
    fun fromQuestions(questions: List<QuizQuestionRemote>): List<QuizQuestionEntity> = questions.map {
        QuizQuestionEntity(
            id = it.id,
            topic = it.topic.name,
            topicSlug = it.topic.slug,
            question = it.text,
            answers = it.choices,
            correctAnswer = it.solution,
            explanation = it.explanation,
        )
    }

    fun from(response: QuizUserAnswerResponse): QuizUserAnswers =
        QuizUserAnswers(quizId = response.quizId, score = response.score, answersText = response.answersText)

    /**
     * The map is wrapped as is; an empty map means no quizzes taken at any level.
     */
    fun fromQuantities(quantities: Map<String, Int>): QuizUserQuantities = QuizUserQuantities(quantities)
}
