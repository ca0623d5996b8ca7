package app.arcade.ui

import androidx.compose.material3.m0_2

/**
 * Adds no behaviour of its own and suspends for as long as the call below does.
 */
suspend fun m0_2.collectArcadeLanding() {
    this.b()
}
