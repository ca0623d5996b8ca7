package com.obletro.core.screens

import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import app.guide.HowItWorks
import locals.LocalParentActivity
import locals.LocalTheme
import theme.AppTheme

/** The guide to the AI app, in the app's theme, with the activity and its theme settings provided. */
@Composable
fun HowAIAppWorksContent(activity: HowAIAppWorksActivity) {
    CompositionLocalProvider(
        LocalParentActivity provides activity,
        LocalTheme provides activity.localTheme,
    ) {
        AppTheme(activity.localTheme.readDarkMode()) {
            HowItWorks()
        }
    }
}
