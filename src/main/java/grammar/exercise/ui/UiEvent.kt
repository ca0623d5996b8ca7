package grammar.exercise.ui

import com.obletro.core.base.Action

/** What the grammar exercise screen sends to GrammarExerciseViewModel. */
abstract class UiEvent : Action
