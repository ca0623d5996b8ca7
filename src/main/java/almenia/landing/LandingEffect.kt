package almenia.landing

import com.obletro.core.base.Effect

/** An effect of the use of English landing: [OpenLandingExercise] or one of [LandingEffects]. */
interface LandingEffect : Effect
