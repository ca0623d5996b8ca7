/*
 * Loads the composition from the raw resource, animates its progress, and watches that progress to
 * report the end.
 */
package app.exercise.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import com.airbnb.lottie.compose.LottieAnimation
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.airbnb.lottie.compose.animateLottieCompositionAsState
import com.airbnb.lottie.compose.rememberLottieComposition

/**
 * Plays the raw Lottie animation [rawRes] [iteration] times, then calls [onAnimationEnd].
 */
@Composable
fun LottieView(modifier: Modifier, rawRes: Int, iteration: Int, onAnimationEnd: () -> Unit) {
    val composition by rememberLottieComposition(LottieCompositionSpec.RawRes(rawRes))
    val progress by animateLottieCompositionAsState(composition, iterations = iteration)
    // Keyed on progress, this effect reruns as progress changes and calls onAnimationEnd once it
    // reads 1f; while the composition is still null, nothing fires.
    LaunchedEffect(composition, progress) {
        if (composition != null && progress == 1f) onAnimationEnd()
    }
    LottieAnimation(composition, { progress }, modifier)
}
