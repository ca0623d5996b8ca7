/*
 * Draws a tappable card that holds one of two composable faces. The face shown comes only from the
 * caller's cardFace, so the card flips only when the caller passes the value from onClick back in.
 */
package components

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import flip.FlipState

/** A card showing [front] or [back] by [cardFace]; a tap asks [onClick] for the other face. */
@Composable
fun FlipCard(
    cardFace: FlipState,
    onClick: (FlipState) -> Unit,
    front: @Composable () -> Unit,
    back: @Composable () -> Unit,
    modifier: Modifier = Modifier.fillMaxWidth().height(320.dp).padding(16.dp),
) {
    // The click handler is added to the caller's modifier, so a custom modifier still takes the
    // tap.
    Card(modifier = modifier.clickable { onClick(cardFace.flip) }, shape = RoundedCornerShape(16.dp)) {
        Box(modifier = Modifier.fillMaxWidth().padding(16.dp), contentAlignment = Alignment.Center) {
            // Any state other than FlipState.Front shows the back.
            if (cardFace == FlipState.Front) front() else back()
        }
    }
}
