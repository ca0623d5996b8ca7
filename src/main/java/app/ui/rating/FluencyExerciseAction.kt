package app.ui.rating

import com.obletro.core.base.Action

/**
 * What the fluency text exercise screen sends to its view model.
 */
sealed class FluencyExerciseAction : Action
