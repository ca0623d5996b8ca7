/*
 * Effect with an optional level; the effect handler finishes the activity and does not read the
 * level.
 */
package app.leveltest

data class CloseLevelTest(val level: String?) : LevelTestEffect()
