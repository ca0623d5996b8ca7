/*
 * Draws the quiz top bar as one clickable row. Tapping it finishes the hosting QuizActivity. The
 * icon and the title are both tinted with the theme repository's accent color.
 */
package app.quiz3

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.unit.dp
import com.obletro.quizzes.screens.exercise.QuizActivity
import components.ButtonRow2
import icons.AppIcons
import app.settings.ThemeRepository

// ──────────────────────────────────────────────────────────────
// Top bar: back arrow + "<level> Quizzes" title.
// ──────────────────────────────────────────────────────────────

@Composable
fun QuizTopBarContent(
    activity: QuizActivity,
    themeRepository: ThemeRepository,
    state: QuizScreenState,
) {
    // The whole row, icon and title together, is the tap target, and finishing the activity is the
    // only action it triggers.
    Row(
        modifier = Modifier.composed { clickable { activity.finish() } },
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // With a null content description, accessibility services get only the title text beside
        // the icon.
        Icon(
            imageVector = AppIcons.Back,
            contentDescription = null,
            modifier = Modifier.size(18.dp),
            tint = themeRepository.getAccentColor(),
        )
        // The title adds a fixed English suffix to quizLevel. The start padding is read from a
        // dimension resource id.
        ButtonRow2(
            modifier = Modifier.padding(start = dimensionResource(2131165308)),
            color = themeRepository.getAccentColor(),
            text = state.quizLevel + " Quizzes",
        )
    }
}
