package app.exercise.actions

import com.obletro.core.base.Effect

/** What an exercise screen's view model asks its activity to do. */
abstract class ScreenAction : Effect
