package app.arcade.ui

import androidx.activity.ComponentActivity

/** Closes the activity; its finish applies the exit transition (ArcadeActivity overrides it). */
fun ComponentActivity.finishWithAnimation() = finish()
