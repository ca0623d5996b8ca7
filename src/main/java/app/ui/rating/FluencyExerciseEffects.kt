package app.ui.rating

import com.obletro.core.base.Effect
import com.obletro.fluency_texts_domain.entity.FluencyTextAssessmentsEntity

/** Opens the rating screen of the exercise these assessments belong to. */
data class NavigateToRatingScreenSideEffect(val assessments: FluencyTextAssessmentsEntity) : Effect

/** The session ended: the user signs in again. */
object NavigateToLogin : Effect
