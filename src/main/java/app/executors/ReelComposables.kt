package app.executors

import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.composable
import app.action.ArcadeChallengeScreen
import app.arcade.ui.ARCADE_CHALLENGE_ROUTE
import app.arcade.ui.ArcadeLandingScreen

object ReelComposables {
    /**
     * Adds the arcade's nested graph "arcade_root" to [builder]: its start destination
     * "arcade_main" is the arcade's landing, whose Play opens the challenge.
     */
    @JvmStatic
    fun addArcadeRootSection(builder: NavGraphBuilder) {
        val arcadeGraph = NavGraphBuilder(builder.provider, "arcade_main", "arcade_root")
        arcadeGraph.composable("arcade_main") { ArcadeLandingScreen() }
        arcadeGraph.composable(ARCADE_CHALLENGE_ROUTE) { ArcadeChallengeScreen() }
        builder.destination(arcadeGraph)
    }

    /** The body of [app.ui.components.ComponentLambda]'s last mode, whose screen is declared nowhere: an empty box. */
    @JvmStatic
    @Composable
    fun Content(modifier: Modifier?) {
        Box(modifier ?: Modifier)
    }
}
