package app.exercises.listening

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.navigation.NavHostController
import app.ui.credits.ActivityLabels
import com.obletro.core_domain.entity.ActivityExercises
import speaking.SpeakingExerciseEntity

/** Navigation that the screens' effect handlers run on their nav controller. */
object NavigationHandler {

    /** Goes to the route that [route] holds. */
    @JvmStatic
    fun handleNavigation(navController: NavHostController, route: MutableState<String>) {
        navController.navigate(route.value)
    }

    /**
     * A speaking exercise of [activity]: its label and [text] in [accent], the exercise's headline
     * and what to talk about, and the record button, which flips [isRecording].
     */
    @JvmStatic
    @JvmName("SpeakingExerciseContent")
    @Composable
    fun SpeakingExerciseContent(
        activity: ActivityExercises.Speaking,
        text: String,
        accent: Color,
        isRecording: MutableState<Boolean>,
        exercise: SpeakingExerciseEntity,
    ) {
        Column(Modifier.padding(16.dp)) {
            Text(ActivityLabels.labelFor(activity.activity), color = accent, style = MaterialTheme.typography.titleLarge)
            Text(text, style = MaterialTheme.typography.bodyMedium)
            exercise.headline?.let { Text(it, style = MaterialTheme.typography.titleMedium) }
            (exercise.questions.map { it.text } + exercise.points.map { it.text } + exercise.tasks.map { it.text }).forEach {
                Text("\u2022 $it", modifier = Modifier.padding(vertical = 4.dp), style = MaterialTheme.typography.bodyLarge)
            }
            LayoutPlaceLambda.RecordingControls(true, accent, isRecording) { isRecording.value = !isRecording.value }
        }
    }
}
