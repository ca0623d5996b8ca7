package grammar.exercises.list

import com.obletro.core.base.Action

/** What the grammar exercises list sends to GrammarExercisesListViewModel. */
sealed class GrammarListAction : Action {
    data object OnBackClick : GrammarListAction()
    data class OnExerciseClick(val exerciseId: Long) : GrammarListAction()
    data object OnRetryClick : GrammarListAction()
    data class OnExerciseSelected(val exerciseId: Long?) : GrammarListAction()
    data object OnPremiumClick : GrammarListAction()
    data class OnPracticeClick(val id: Long) : GrammarListAction()
    data object OnScreenView : GrammarListAction()
}
