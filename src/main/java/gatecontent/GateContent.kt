package gatecontent

import androidx.compose.runtime.Composable

/** What a payment gate shows once it lets the user through. */
fun interface GateContent {
    @Composable
    fun Content()
}
