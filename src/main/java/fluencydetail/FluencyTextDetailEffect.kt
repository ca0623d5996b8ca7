package fluencydetail

import com.obletro.core.base.Effect

/** What the fluency text detail screen asks its activity to do once. */
sealed class FluencyTextDetailEffect : Effect

/** Closes the detail screen. */
data object CloseFluencyTextDetail : FluencyTextDetailEffect()

/** Opens the exercise of the topic [topicId]. */
data class OpenFluencyTextExercise(val topicId: Long) : FluencyTextDetailEffect()
