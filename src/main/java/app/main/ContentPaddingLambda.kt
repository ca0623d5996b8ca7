/*
 * Supplies a composable content lambda that only places a spacer, padding its bottom by 90 dp
 * minus the navigation-bar inset.
 */
package app.main

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.asPaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.navigationBars
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/**
 * The inset is subtracted so the reserved space stays near 90 dp with or without a bar; for
 * example, a 48 dp inset leaves 42 dp of padding.
 */
internal val contentPaddingLambda: @Composable (PaddingValues) -> Unit = {
    val bottomPadding = WindowInsets.navigationBars.asPaddingValues().calculateBottomPadding()
    Spacer(modifier = Modifier.fillMaxSize().padding(bottom = 90.dp - bottomPadding))
}
