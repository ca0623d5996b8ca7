/*
 * Shows a restore confirmation as a full-screen layer with a white card centred in it. The card
 * stacks a bold headline, a body line and a full-width Close button. Both the backdrop and the
 * button call the supplied dismiss callback, so the caller decides what closing means, and neither
 * tap shows a ripple.
 */
package app.ui.components2

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

@Composable
fun RestoreDialog(dismiss: () -> Unit) {
    // Filling the whole screen lets taps outside the card reach this box's click handler.
    Box(
        contentAlignment = Alignment.Center,
        modifier = Modifier
            .fillMaxSize()
            .composed {
                // composed gives the modifier a composition, so remember can keep one interaction
                // source across recompositions; a null indication removes the press ripple.
                clickable(
                    interactionSource = remember { MutableInteractionSource() },
                    indication = null,
                    onClick = dismiss,
                )
            },
    ) {
        // A width of 0.9 leaves 5 percent on each side, and the background comes before the
        // padding so the 18 dp inset lies inside the white shape.
        Column(
            horizontalAlignment = Alignment.CenterHorizontally,
            modifier = Modifier
                .fillMaxWidth(0.9f)
                .background(Color.White, MaterialTheme.shapes.small)
                .padding(18.dp)
        ) {

            Text(
                text = "Your purchases have been restored!",
                color = Color.DarkGray,
                fontWeight = FontWeight.Bold,
                textAlign = TextAlign.Center,
                style = MaterialTheme.typography.headlineSmall,
            )
            // Puts 16 dp between the headline and the body line.
            Spacer(Modifier.height(16.dp))
            Text(
                text = "",
                color = Color.DarkGray,
                textAlign = TextAlign.Center,
                style = MaterialTheme.typography.bodyLarge,
            )
            // Puts 20 dp between the body line and the button.
            Spacer(Modifier.height(20.dp))

            // The background and border share the small shape, and clickable comes before padding,
            // so the 18 dp padded area is part of the tap target.
            Box(
                contentAlignment = Alignment.Center,
                modifier = Modifier
                    .fillMaxWidth(1f)
                    .background(Color.Blue, MaterialTheme.shapes.small)
                    .border(1.dp, Color.DarkGray, MaterialTheme.shapes.small)
                    .composed {
                        // Uses the same ripple-free click setup as the backdrop, with dismiss
                        // wrapped in a lambda.
                        clickable(
                            interactionSource = remember { MutableInteractionSource() },
                            indication = null,
                        ) { dismiss() }
                    }
                    .padding(18.dp)
            ) {
                // The label is centred by the box's content alignment.
                Text(
                    text = "Close",
                    color = Color.DarkGray,
                    style = MaterialTheme.typography.headlineSmall,
                )
            }

        }


    }
}
