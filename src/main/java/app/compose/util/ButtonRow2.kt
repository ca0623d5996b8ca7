package app.compose.util

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import animatedcontent.LevelTestCallout

/** The level test and AI call-out under the courses; [text] is the user's level (null: none yet). */
@Composable
fun ButtonRow2(modifier: Modifier, text: String?, onPrimaryClick: () -> Unit, onSecondaryClick: () -> Unit) {
    LevelTestCallout(modifier, text, true, onPrimaryClick, onSecondaryClick)
}
