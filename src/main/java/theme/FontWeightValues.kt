package theme

import androidx.compose.ui.text.font.FontWeight

/** Font weights of the text roles. */
object FontWeightValues {
    val titleWeight = FontWeight.SemiBold
    val labelWeight = FontWeight.Medium
    val Button = FontWeight.Medium
    val emphasis = FontWeight.Bold
}
