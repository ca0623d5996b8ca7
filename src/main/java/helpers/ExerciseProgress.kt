package helpers

import com.obletro.grammar_domain.model.GrammarExercise

/** How many of these exercises the user has taken (those with a mark). */
fun List<GrammarExercise>.countCompleted(): Int = count { it.userMark != null }

/**
 * The mean of the user's marks over the [completed] exercises taken; null when none is taken.
 */
fun List<GrammarExercise>.averageMark(completed: Int): Float? =
    if (completed == 0) null else mapNotNull { it.userMark }.sum() / completed
