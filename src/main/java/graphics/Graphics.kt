package graphics

import androidx.compose.animation.core.AnimationSpec
import androidx.compose.animation.core.tween
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.rounded.CheckCircle
import androidx.compose.ui.graphics.vector.ImageVector

/** The icon of the paywall's confirming buttons. */
val ButtonIcon: ImageVector get() = Icons.Rounded.CheckCircle

/** How the overlay of the licence dialog fades: once, over two seconds. */
val OverlayAnimationSpec: AnimationSpec<Float> = tween(durationMillis = 2000)
