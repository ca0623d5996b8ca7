package app.executors

import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.composable
import app.action.ArcadeChallengeScreen

object ReelComposables {
    /**
     * Adds the arcade's nested graph "arcade_root" to [builder]. No arcade landing screen is
     * declared, so its start destination "arcade_main" shows the challenge.
     */
    @JvmStatic
    fun addArcadeRootSection(builder: NavGraphBuilder) {
        val arcadeGraph = NavGraphBuilder(builder.provider, "arcade_main", "arcade_root")
        arcadeGraph.composable("arcade_main") { ArcadeChallengeScreen() }
        builder.destination(arcadeGraph)
    }

    /** The body of [app.ui.components.ComponentLambda]'s last mode, whose screen is declared nowhere: an empty box. */
    @JvmStatic
    @Composable
    fun Content(modifier: Modifier?) {
        Box(modifier ?: Modifier)
    }
}
