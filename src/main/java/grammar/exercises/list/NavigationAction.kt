package grammar.exercises.list

import com.obletro.core.base.Effect

/** Where the grammar exercises list leads. */
sealed class NavigationAction : Effect {
    data object NavigateBack : NavigationAction()
    data class NavigateToGrammarExercise(val exerciseId: Long, val topicId: Long) : NavigationAction()
    data object NavigateToPremium : NavigationAction()
    data class NavigateToPracticeQuiz(val id: Long) : NavigationAction()
}
