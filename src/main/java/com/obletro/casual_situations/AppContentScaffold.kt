package com.obletro.casual_situations

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable

/**
 * The activity's scaffold: the screen [content] on the theme's background, given the scaffold's
 * inner padding.
 */
@Composable
fun AppContentScaffold(content: @Composable (PaddingValues) -> Unit) {
    Scaffold(containerColor = MaterialTheme.colorScheme.background, content = content)
}
