package app.fluency

import com.obletro.core.base.Effect
import com.obletro.fluency_texts_domain.entity.FluencyTextEntity
import fluencydetail.OpenFluencyTextExercise

/** Hands an action of the detail screen back to it as an effect. */
data class Switch(val action: FluencyTextAction) : Effect

/** The effect sent when the exercise of [exercise] was asked for: open it (the effect handler's kind 5). */
fun invokeSwitch(exercise: FluencyTextEntity): Effect = OpenFluencyTextExercise(exercise.topic.id)
