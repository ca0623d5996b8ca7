package reading.exercises.list

import com.obletro.core.base.Action

/** What the reading exercises list sends to ReadingExercisesListViewModel. */
abstract class ReadingExercisesListAction : Action
