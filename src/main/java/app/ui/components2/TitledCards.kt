package app.ui.components2

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.graphics.Color

/** The titled bar of [titledCard] (ExerciseComposables) called from Kotlin: the faces are its start and end sections. */
object TitledCards {
    @Composable
    fun titledCard(cachedText: String, color: Color, contentFront: () -> Function2<*, *, *>, contentBack: () -> Function2<*, *, *>) {
        app.ui.components2.titledCard(null, cachedText, color.value.toLong(), contentFront(), contentBack(), currentComposer, 0, 0)
    }
}
