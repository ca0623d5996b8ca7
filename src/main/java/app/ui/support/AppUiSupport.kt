/*
 * Gathers composables and an icon that Java can call through JvmStatic and JvmName. The speaking
 * nav host gives every destination inside it its controller and a navigator through composition
 * locals. The round badges share one recipe: a fixed size, a circular fill (a solid colour or a
 * brush), a circular border and centred content. The avatar builds its initials from the words of
 * a name.
 */
package app.ui.support

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.rounded.Rocket
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Icon
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.Dp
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
        // The controller is remembered per composition of this function, so each indicator keeps
        // its own back stack.
        val navController = rememberNavController()
        // Keyed on the controller, so the navigator is rebuilt only if the controller changes and
        // screens see a stable instance.
        val navigator = remember(navController) { DestinationNavigator(navController) }
        // Both locals wrap the NavHost, so every destination of the graph can read them. Content
        // outside this provider does not see them.
        CompositionLocalProvider(LocalNavController provides navController, LocalNavigator provides navigator) {
            // The start destination is the speaking graph's root route, so the graph added below
            // must register that route.
            NavHost(
                navController = navController,
                startDestination = SpeakingRoute.root.getRoute(),
                modifier = modifier,
            ) {
                // isMiniApp is passed on to the graph unchanged.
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
        // The background is applied before the padding, so the colour also fills the padded area
        // around the text.
        Text(text, modifier.background(backgroundColor).padding(padding.dp), color = textColor, fontSize = fontSize, style = textStyle)
    }

    /** [icon] in [tint] on a round [background] of [size] dp, ringed in [borderColor]. */
    @JvmStatic
    @JvmName("RoundedIconWithDefaults")
    @Composable
    fun RoundedIconWithDefaults(modifier: Modifier = Modifier, icon: ImageVector, tint: Color, borderColor: Color, background: Color, size: Float) {
        // The order matters. Size comes first and fixes the box, then the circle is filled, and
        // the 1 dp border is drawn over it at the same size.
        Box(
            modifier.size(size.dp).background(background, CircleShape).border(1.dp, borderColor, CircleShape),
            contentAlignment = Alignment.Center
        ) { Icon(icon, contentDescription = null, tint = tint) }
    }

    /** [icon] in [tint] on a round [background] of [size] dp, ringed in [borderColor]. */
    @JvmStatic
    @JvmName("RoundedIcon")
    @Composable
    fun RoundedIcon(modifier: Modifier, icon: ImageVector, background: Brush, tint: Color, borderColor: Color, size: Float) {
        // This works like RoundedIconWithDefaults, except that the fill is a Brush, such as a
        // gradient, and not a single colour.
        Box(
            modifier.size(size.dp).background(background, CircleShape).border(1.dp, borderColor, CircleShape),
            contentAlignment = Alignment.Center
        ) { Icon(icon, contentDescription = null, tint = tint) }
    }

    /** The initials of [text] in a round [backgroundColor] avatar of [avatarSize] (40 dp when none), ringed [borderWidth] dp in [textColor]. */
    @JvmStatic
    @JvmName("InitialsAvatar")
    @Composable
    fun InitialsAvatar(modifier: Modifier = Modifier, text: String, textStyle: TextStyle, textColor: Color, backgroundColor: Color, fontSize: TextUnit, avatarSize: Dp?, borderWidth: Float) {
        // Splits on single spaces and drops blank parts, so repeated spaces add nothing. It then
        // takes the first two words and uppercases their first letters: "new york city" gives NY,
        // one word gives one letter, and blank text gives an empty string.
        val initials = text.split(' ').filter { it.isNotBlank() }.take(2).joinToString("") { it.take(1).uppercase() }
        // The ring is drawn in textColor, the same colour as the initials.
        Box(
            modifier.size(avatarSize ?: 40.dp).background(backgroundColor, CircleShape).border(borderWidth.dp, textColor, CircleShape),
            contentAlignment = Alignment.Center
        ) { Text(initials, color = textColor, fontSize = fontSize, style = textStyle) }
    }
}
