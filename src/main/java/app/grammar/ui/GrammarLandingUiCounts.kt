package app.grammar.ui

import com.obletro.grammar_domain.model.GrammarTopic
import com.obletro.grammar_domain.model.UserGrammarTakenExercises

/** The grammar landing's counts that its lowered list items read. */
object GrammarLandingUi {
    /** How many of [topic]'s exercises the user has taken; 0 for a topic with no entry. */
    fun takenExercisesCount(topic: GrammarTopic, takenExercises: UserGrammarTakenExercises): Int =
        takenExercises.exercisesFromTopic[topic.id]?.count() ?: 0
}
