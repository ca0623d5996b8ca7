package com.obletro.casual_situations

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import theme.AppTheme

/**
 * The activity's scaffold: the screen [content] on the theme's background, given the scaffold's
 * inner padding, in the app's theme with the stored dark mode (none: the system's).
 */
@Composable
fun AppContentScaffold(content: @Composable (PaddingValues) -> Unit) = AppTheme(darkTheme = locals.LocalTheme.current.readDarkMode()) {
    Scaffold(containerColor = MaterialTheme.colorScheme.background, content = content)
}
