package rating

import com.obletro.core.base.Effect

/** The exercise is done: its screen closes and hands its result back. */
object FinishEffect : Effect
