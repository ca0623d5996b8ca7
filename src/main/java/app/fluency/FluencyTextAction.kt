package app.fluency

import com.obletro.core.base.Action
import com.obletro.fluency_texts_domain.entity.FluencyTextEntity

/**
 * What the fluency text detail screen and its activity send to [FluencyTextViewModel].
 */
sealed class FluencyTextAction : Action

/** The exercise's info button was tapped. */
data class ExerciseInfoTapped(val exercise: FluencyTextEntity) : FluencyTextAction()

/** The screen is being left: the current font increment is saved. */
data object NavigateHome : FluencyTextAction()

/** Load the text again (retry from the empty view). */
data object NavigateBack : FluencyTextAction()

/** Taps the view model hands back to the screen unchanged as a [Switch] effect. */
sealed class QuizActions : FluencyTextAction() {
    data class Topic(val exercise: FluencyTextEntity) : QuizActions()
    data object Options : QuizActions()
}
