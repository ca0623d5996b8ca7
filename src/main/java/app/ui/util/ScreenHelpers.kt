package app.ui.util

import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalConfiguration
import modifiers.clickableIf as clickableWhen
import modifiers.conditional as conditionalWhen

/* Screen helpers that some screens import from app.ui.util by name. */

/** [modifier] scrolling vertically with [state]. */
fun withScrollState(modifier: Modifier, state: ScrollState): Modifier = modifier.verticalScroll(state)

/** The scroll state of a scrolling screen, kept across recompositions. */
@Composable
fun rememberScreenScrollState(): ScrollState = rememberScrollState()

/** A launcher of activities for a result, whose results go to [onResult]. */
@Composable
fun rememberResultLauncher(
    onResult: (ActivityResult) -> Unit,
): ManagedActivityResultLauncher<android.content.Intent, ActivityResult> =
    rememberLauncherForActivityResult(ActivityResultContracts.StartActivityForResult(), onResult)

/** Whether the screen is wider than 600 dp. */
@Composable
fun isWideScreen(): Boolean = LocalConfiguration.current.screenWidthDp > 600

fun Modifier.conditional(condition: Boolean, block: Modifier.() -> Modifier = { this }): Modifier =
    conditionalWhen(condition, block)

fun Modifier.clickableIf(condition: Boolean, onClick: () -> Unit): Modifier = clickableWhen(condition, onClick)
