/*
 * Turns Gson response objects into domain models, and holds no state, so its methods can be called
 * in any order. The exercise path maps each exercise and attaches that user's value from
 * `testsTaken`. The topic and assessment helpers are shared, so a nested exercise topic and a
 * topic from the topic list map the same way. The server's type string is reduced to two enum
 * cases.
 */
package com.obletro.grammar_data

import com.obletro.grammar_domain.model.GrammarAssessment
import com.obletro.grammar_domain.model.GrammarExercise
import com.obletro.grammar_domain.model.GrammarTopic
import com.obletro.grammar_domain.model.UserGrammarTakenExercises
import javax.inject.Inject

class GrammarMapper @Inject constructor() {

    /**
     * The last argument looks up `testsTaken` by the id's decimal string: id 42 reads key "42",
     * and an exercise with no entry gets null.
     */
    fun from(response: GrammarTopicExercisesResponse): List<GrammarExercise> = response.exercises.map {
        GrammarExercise(
            it.id,
            it.timesPlayed,
            it.averageScore,
            it.userTimesPlayed,
            it.averageRating,
            it.timesRated,
            mapType(it.type),
            it.title,
            it.explanation,
            mapAssessments(it.assessments),
            mapTopic(it.topic),
            response.testsTaken[it.id.toString()]
        )
    }

    /**
     * Wraps whatever `response.toMap()` returns in the domain type, with no further conversion
     * here.
     */
    fun from(response: UserGrammarTakenExercisesResponse): UserGrammarTakenExercises =
        UserGrammarTakenExercises(response.toMap())

    fun from(grammarTopics: List<GrammarTopicsResponse>): List<GrammarTopic> = grammarTopics.map {
        mapTopic(it)
    }

    private fun mapAssessments(list: List<GrammarTopicExercisesResponse.GrammarAssessment>): List<GrammarAssessment> {
        return list.map {
            GrammarAssessment(
                text = it.text,
                solution = it.solution
            )
        }
    }

    /**
     * A missing or null `isBlocked` becomes false, so the topic counts as unblocked.
     */
    private fun mapTopic(response: GrammarTopicsResponse): GrammarTopic = GrammarTopic(
        id = response.id,
        name = response.name,
        numExercises = response.numExercises,
        numAssessments = response.numAssessments,
        isBlocked = response.isBlocked ?: false
    )

    /**
     * Only an exact "Open Cloze" gives `OpenCloze`. Any other string, including "Make Sentence", a
     * different casing or an unknown value, gives `MakeSentence`.
     */
    private fun mapType(type: String): GrammarExercise.Type = when (type) {
        GRAMMAR_OPEN_CLOZE -> GrammarExercise.Type.OpenCloze
        else -> GrammarExercise.Type.MakeSentence
    }

    companion object {
        const val GRAMMAR_OPEN_CLOZE = "Open Cloze"
        const val GRAMMAR_MAKE_SENTENCE = "Make Sentence"
    }
}
