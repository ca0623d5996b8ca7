package app.leveltest

import com.obletro.core.base.Effect

/**
 * One-off effects of the level test, handled by [LevelTestEffectHandler].
 */
sealed class LevelTestEffect : Effect

/** Opens the sign-in screen, from which the level test expects a result. */
data object OpenSignIn : LevelTestEffect()
