package app.ui.support

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.rounded.Rocket
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.rememberNavController
import app.exercises.listening.SpeakingRoute
import app.exercises.listening.addSpeakingGraph
import app.navigation2.DestinationNavigator
import locals.LocalNavController
import locals.LocalNavigator

/** Screens shared by the app's activities. */
object AppUiSupport {
    /** The speaking screens' nav host (addSpeakingGraph). */
    @JvmStatic
    @Composable
    fun SpeakingIndicator(modifier: Modifier, isMiniApp: Boolean) {
        val navController = rememberNavController()
        val navigator = remember(navController) { DestinationNavigator(navController) }
        CompositionLocalProvider(LocalNavController provides navController, LocalNavigator provides navigator) {
            NavHost(
                navController = navController,
                startDestination = SpeakingRoute.root.getRoute(),
                modifier = modifier,
            ) {
                addSpeakingGraph(isMiniApp)
            }
        }
    }

    /** The rocket of an exam part's time. */
    @JvmStatic
    fun Rocket(): ImageVector = Icons.Rounded.Rocket

    /** A header [text] in [textStyle], [textColor] and [fontSize] on [backgroundColor], [padding] dp inside. */
    @JvmStatic
    @JvmName("HeaderText")
    @Composable
    fun HeaderText(modifier: Modifier, text: String, textStyle: TextStyle, textColor: Color, backgroundColor: Color, fontSize: TextUnit, padding: Float) {
        Text(text, modifier.background(backgroundColor).padding(padding.dp), color = textColor, fontSize = fontSize, style = textStyle)
    }
}
