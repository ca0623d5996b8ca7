/*
 * Suspends until the drawer is open, using DrawerState.open.
 */
package app.arcade.ui

import androidx.compose.material3.DrawerState

suspend fun DrawerState.collectArcadeLanding() {
    this.open()
}
