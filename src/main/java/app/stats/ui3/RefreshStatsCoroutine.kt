/*
 * Each invocation suspends while the held ExerciseClickHandler runs sync once.
 */
package app.stats.ui3

import app.ui.lazylist.ExerciseClickHandler

class RefreshStatsCoroutine(
    val syncer: ExerciseClickHandler,
) {
    suspend operator fun invoke() {
        syncer.sync()
    }
}
