package events

import com.obletro.core.base.Effect

/** A one-off event that an exercise screen's view model sends to its activity. */
abstract class ExerciseEvent : Effect
