package app.arcade.ui

import com.obletro.core.compose.navigation.Destination

/** The arcade game itself, opened from the arcade landing. */
object ExerciseHomeDestination : Destination {
    override fun getRoute(): String = ARCADE_CHALLENGE_ROUTE
}
