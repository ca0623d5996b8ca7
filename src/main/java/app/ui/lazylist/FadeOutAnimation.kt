/*
 * Suspends while the handler's animation state animates down to zero.
 */
package app.ui.lazylist

import androidx.compose.animation.core.animateTo
import s.d_2

public object FadeOutAnimation {
    public suspend operator fun invoke(state: ExerciseClickHandler) {
        state.animationState.animateTo(0.0f, d_2.i(400.0f, 1, 0.5f), true)
    }
}
