@file:JvmName("SchemeColors")

package colors

import androidx.compose.material3.ColorScheme

/** The packed value of the colour scheme's background, for Java callers (Color is an inline class). */
fun background(scheme: ColorScheme): Long = scheme.background.value.toLong()
