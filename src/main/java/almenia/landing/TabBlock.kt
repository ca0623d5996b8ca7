/*
 * Suspending wrapper that calls b() on the given m0_2 instance.
 */
package almenia.landing

import androidx.compose.material3.DrawerState

internal class TabBlock(
    private val refresher: DrawerState,
) {
    public suspend fun invoke() {
        refresher.open()
    }
}
