package app.exercises.listening

import com.obletro.core.base.Action

/** Actions of a course's exercises list. */
abstract class ListeningExercisesAction : Action
