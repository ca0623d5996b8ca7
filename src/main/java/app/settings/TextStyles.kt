@file:JvmName("TextStyles")

package app.settings

import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp

/**
 * A text style of [fontSize] sp over [lineHeight] sp in [fontWeight], for Java code, which cannot
 * reach TextStyle's constructors (they take inline-class values).
 */
fun textStyle(fontSize: Int, fontWeight: FontWeight?, lineHeight: Int): TextStyle =
    TextStyle(fontSize = fontSize.sp, fontWeight = fontWeight, lineHeight = lineHeight.sp)

/** A text style of [fontSize] sp in [fontWeight], its line height left to the text's font. */
fun textStyle(fontSize: Int, fontWeight: FontWeight?): TextStyle =
    TextStyle(fontSize = fontSize.sp, fontWeight = fontWeight)
