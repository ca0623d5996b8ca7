package casual.situations.ui

import android.content.Intent
import androidx.activity.ComponentActivity
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material.icons.automirrored.filled.KeyboardArrowRight
import androidx.compose.material.icons.filled.Lock
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.layout.ContentScale
import android.widget.Toast
import app.settings.ColorPalette
import components.AppText
import kotlinx.coroutines.flow.Flow

/*
 * The small pieces the casual situations landing screen draws with: its colours, icons, image box,
 * label, click modifier, result launcher and the collection of its view model's effects.
 */

/** Card colour of a situation: the app's card colour of the mode. */
internal fun situationCardColor(isDark: Boolean): Color = ColorPalette.cardBackground(isDark)

/** Tint of the arrow or lock at the end of a situation card. */
internal val SituationIconTint: Color = ColorPalette.accent

/** A blocked situation ends with a lock. */
@Composable
internal fun ChatLockIcon(): ImageVector = Icons.Filled.Lock

/** An open situation ends with an arrow. */
@Composable
internal fun ChatArrowIcon(): ImageVector = Icons.AutoMirrored.Filled.KeyboardArrowRight

/** The back arrow of the back row. */
@Composable
internal fun ArrowIcon(): ImageVector = Icons.AutoMirrored.Filled.ArrowBack

/** A situation's picture, cropped to the box. */
@Composable
internal fun ImageBox(painter: Painter, modifier: Modifier) {
    Image(painter = painter, contentDescription = null, modifier = modifier, contentScale = ContentScale.Crop)
}

/** One line of label text. */
@Composable
internal fun LabelText(modifier: Modifier, color: Color, text: String) {
    AppText(text = text, modifier = modifier, color = color, maxLines = 1)
}

internal fun Modifier.withClick(onClick: () -> Unit): Modifier = clickable(onClick = onClick)

/** A launcher of activities for a result; [onResult] gets each result. */
@Composable
internal fun rememberResultLauncher(onResult: (ActivityResult) -> Unit): ActivityResultLauncher<Intent> =
    rememberLauncherForActivityResult(ActivityResultContracts.StartActivityForResult(), onResult)

/** Collects [events] while the screen is shown (again when [key] changes) and hands each on. */
@Composable
internal fun <T> ObserveEvents(events: Flow<T>, key: Any?, onEvent: (T) -> Unit) {
    LaunchedEffect(events, key) {
        events.collect { onEvent(it) }
    }
}

/**
 * What the landing does with an effect of its view model: a topic opens its situation through the
 * navigator; a failed load is told in a message.
 */
internal fun handleLandingEvent(
    event: UiEffect,
    navigator: Any,
    appActions: Any,
    firstLauncher: ActivityResultLauncher<Intent>,
    activity: ComponentActivity,
    secondLauncher: ActivityResultLauncher<Intent>,
) {
    when (event) {
        is GoToTopicDetail -> (navigator as app.navigation2.DestinationNavigator).navigate(CasualSituationDetail(event.id), false)
        is ShowSnackbar -> Toast.makeText(activity, activity.getString(R.string.connectivityUnavailable), Toast.LENGTH_SHORT).show()
    }
}
