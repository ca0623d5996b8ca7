@file:Suppress("UNCHECKED_CAST")

package app.ui.arcade

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.InternalComposeApi
import androidx.compose.ui.Modifier
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost
import app.executors.ReelComposables
import locals.NavigationLocals

/** The arcade's nav host, moved out of [ArcadeHelpers], whose other parts don't build yet. */
object ArcadeNavigation {
        @OptIn(InternalComposeApi::class)
        @JvmStatic
        fun ArcadeNavHost(modifier: Modifier, composer: Composer, changed: Int) {
            val composerImpl = composer.startRestartGroup(-729415189)
            // The body is skipped only when the low two bits of changed equal 2 and
            // composerImpl.skipping also holds.
            if ((changed and 3) == 2 && composerImpl.skipping) {
                composerImpl.skipToGroupEnd()
            } else {
                val navController = composerImpl.consume(NavigationLocals.LocalNavController) as NavHostController
                composerImpl.startReplaceGroup(-388305140)
                var builderHolder = composerImpl.rememberedValue()
                // The graph builder is created only when the held value is the Composer.Empty marker. On
                // later runs the same builder instance is handed to the nav host.
                if (builderHolder === Composer.Empty) {
                    builderHolder = { graph: NavGraphBuilder -> ReelComposables.addArcadeRootSection(graph) }
                    composerImpl.updateRememberedValue(builderHolder)
                }
                val graphBuilder = builderHolder as (NavGraphBuilder) -> Unit
                composerImpl.endReplaceGroup()
                ((@Composable { NavHost(navController, "arcade_root", modifier, builder = graphBuilder) })
                    as (Composer, Int) -> Unit).invoke(composerImpl, 0)
            }
            val scope = composerImpl.endRestartGroup()
            if (scope != null) {
                // Re-entry passes changed with bit 0 set, so the skip test (changed and 3) == 2 is
                // false on that path and the body always runs.
                scope.updateScope { nextComposer: Composer, _: Int -> ArcadeNavHost(modifier, nextComposer, changed or 1) }
            }
        }
}
