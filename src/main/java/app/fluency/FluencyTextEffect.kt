package app.fluency

import com.obletro.core.base.Effect
import com.obletro.fluency_texts_domain.entity.FluencyTextEntity

/** Hands an action of the detail screen back to it as an effect. */
data class Switch(val action: FluencyTextAction) : Effect

/** The effect sent when the info of [exercise] was asked for. */
fun invokeSwitch(exercise: FluencyTextEntity): Switch = Switch(ExerciseInfoTapped(exercise))
