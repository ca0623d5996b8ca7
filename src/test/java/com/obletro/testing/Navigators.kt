/*
 * Gives a composable under test the CompositionLocals that navigation code reads, all built around
 * one NavHostController.
 */
package com.obletro.testing

import android.app.Application
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.navigation.compose.rememberNavController
import app.navigation2.DestinationNavigator
import app.navigation2.ExternalNavigator
import locals.LocalDestinationNavigator
import locals.LocalExternalNavigator
import locals.LocalNavController

/** Gives [content] a nav host controller and the destination and external navigators built on it. */
@Composable
fun WithNavigators(app: Application, content: @Composable () -> Unit) {
    // Remembered, so recomposition keeps the same controller and back stack.
    val navController = rememberNavController()
    // The controller local and the DestinationNavigator share this one controller, so navigating
    // through either one changes the same back stack.
    CompositionLocalProvider(
        LocalNavController provides navController,
        LocalDestinationNavigator provides DestinationNavigator(navController),
        LocalExternalNavigator provides ExternalNavigator(app, app.packageName, "support@app.example", "https://app.example", "share"),
        content = content,
    )
}
