/*
 * Shows a NavHost starting at "uoe_root" on the controller from LocalProviders.localDefaultValue,
 * its routes built by a ListeningScreenReducer.
 */
@file:JvmName("SheetSupport")
@file:JvmMultifileClass

package app.sheet

import app.locals.LocalProviders
import app.listening.ui.ListeningScreenReducer
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.navigation.compose.NavHost

@Composable
fun UoeRoot(modifier: Modifier) {
    val navController = LocalProviders.localDefaultValue.current
    // remember keeps one builder across recompositions.
    val builder = remember { ListeningScreenReducer(18) }
    NavHost(navController, "uoe_root", modifier, builder = builder)
}
