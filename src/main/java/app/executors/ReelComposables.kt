package app.executors

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import app.settings.ColorPalette
import composable.ComposableContent
import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.composable
import app.action.ArcadeChallengeScreen
import app.arcade.ui.ARCADE_CHALLENGE_ROUTE
import app.arcade.ui.ArcadeLandingScreen
import androidx.compose.runtime.internal.ComposableLambda
import app.reel.screen.ReelActionHandler
import app.shorts.item.ReelItemWrapper
import com.obletro.core_domain.user_domain.User
import com.obletro.shorts_domain.ReelExerciseEntity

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

    /** A fluency [score] in a circle of [size] dp: blue while [enabled], grey while not. */
    @JvmStatic
    @Composable
    fun FluencyScore(modifier: Modifier = Modifier, size: Float, score: Int, enabled: Boolean) {
        Box(
            modifier.size(size.dp).background(if (enabled) ColorPalette.primary else ColorPalette.disabledButton, CircleShape),
            contentAlignment = Alignment.Center
        ) { Text(score.toString(), color = Color.White) }
    }

    /** [content] centred in a box of [width] x [height] dp on [color]. */
    @JvmStatic
    @JvmName("CenteredLabel")
    @Composable
    fun CenteredLabel(modifier: Modifier, color: Color, content: ComposableContent, width: Float, height: Float) {
        @Suppress("UNCHECKED_CAST")
        val body = content as @Composable () -> Unit
        Box(modifier.size(width.dp, height.dp).background(color), contentAlignment = Alignment.Center) { body() }
    }

    /** A reel exercise's page ([ReelItemWrapper]) with [content] drawn over it. */
    @JvmStatic
    @JvmName("ReelExerciseCard")
    @Composable
    fun ReelExerciseCard(
        modifier: Modifier,
        exercise: ReelExerciseEntity,
        reelActions: ReelActionHandler,
        color: Color,
        user: User?,
        appLevel: String,
        onSignIn: () -> Unit,
        onPayment: () -> Unit,
        content: ComposableLambda,
    ) {
        @Suppress("UNCHECKED_CAST")
        val body = content as @Composable () -> Unit
        Box(modifier) {
            ReelItemWrapper(null, exercise, color, user, appLevel, onSignIn, onPayment, reelActions)
            body()
        }
    }
}
