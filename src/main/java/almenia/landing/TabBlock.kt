/*
 * Suspending wrapper that calls b() on the given m0_2 instance.
 */
package almenia.landing

import androidx.compose.material3.m0_2

internal class TabBlock(
    private val refresher: m0_2,
) {
    public suspend fun invoke() {
        refresher.b()
    }
}
