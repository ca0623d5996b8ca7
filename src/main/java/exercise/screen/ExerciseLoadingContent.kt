/*
 * Draws a placeholder for the exercise screen: a vertically scrolling column holding the rating
 * sheet header fed blank strings, zero progress and no-op callbacks, then ExerciseContent with no
 * answers, no multiple-choice data and submission disabled. Only exerciseDetail and modifier come
 * from the caller, and the header also gets 16dp horizontal padding.
 */
package exercise.screen

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import com.obletro.core.extensions.toColor
import com.obletro.core_domain.exercises.ExerciseDetail
import com.obletro.core_domain.ratings.RatingActionsData
import androidx.lifecycle.MutableLiveData
import rating.ui.RatingScreens.Companion.RatingSheet as ExerciseHeader

/**
 * Content drawn inside the loading state of the exercise screen: an empty header
 * followed by a read-only exercise body.
 */
@Composable
fun BoxScope.ExerciseLoadingContent(
    isLoading: Boolean,
    modifier: Modifier,
    exerciseDetail: ExerciseDetail
) {
    // The column builds its own modifier instead of using the modifier parameter, so the caller's
    // modifier reaches only the two children, while the scroll position is remembered across
    // recompositions.
    Column(
        modifier = Modifier.verticalScroll(rememberScrollState()).background(
            if (isLoading) {
                // A transparent background lets whatever the enclosing box draws behind it show
                // through.
                Color.Transparent
            } else {
                // Only the background follows isLoading, because ExerciseContent below is always
                // given isLoading = true.
                Color.White
            }
        ),
        content = {
            ExerciseHeader(
                modifier.padding(horizontal = 16.dp),
                "",
                "",
                "".toColor(),
                mutableStateOf(0f),
                false,
                null,
                remember { {} },
                RatingActionsData.default,
                remember { {} }
            )
            ExerciseContent(
                modifier = modifier,
                exerciseDetail = exerciseDetail,
                multipleChoiceExercise = null,
                answers = mutableMapOf<String, String>(),
                isLoading = true,
                courseColor = "",
                level = "",
                title = "",
                seconds = MutableLiveData(0),
                sendAction = remember { {} },
                selectedWord = mutableStateOf(0.0f),
                showAnswers = false,
                submitEnabled = false
            )
        }
    )
}
