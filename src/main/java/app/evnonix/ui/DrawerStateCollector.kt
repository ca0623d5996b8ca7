/*
 * Opens the navigation drawer, suspending until the open animation finishes.
 */
package app.evnonix.ui

import androidx.compose.material3.DrawerState

internal class DrawerStateCollector(
    private val drawerState: DrawerState,
) {
    suspend operator fun invoke() {
        drawerState.open()
    }
}
