package cards

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.unit.dp

/**
 * The card of one question: its [number] and state [icon] in [highlightColor], the question
 * [text] and the answer [input] below, on [backgroundColor] edged with [borderColor]; a thin bar
 * runs along the top while the answers are [isBeingCorrected].
 */
@Composable
fun ChoiceCard(
    number: @Composable () -> Unit,
    icon: ImageVector,
    highlightColor: Color,
    text: @Composable () -> Unit,
    input: @Composable () -> Unit,
    backgroundColor: Color,
    borderColor: Color,
    isBeingCorrected: Boolean,
) {
    val shape = RoundedCornerShape(16.dp)
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .background(backgroundColor, shape)
            .border(1.dp, borderColor, shape)
    ) {
        if (isBeingCorrected) {
            LinearProgressIndicator(modifier = Modifier.fillMaxWidth(), color = highlightColor)
        }
        Column(modifier = Modifier.padding(16.dp)) {
            Row(verticalAlignment = Alignment.CenterVertically) {
                Icon(imageVector = icon, contentDescription = null, tint = highlightColor, modifier = Modifier.size(20.dp))
                Spacer(modifier = Modifier.width(8.dp))
                number()
            }
            Spacer(modifier = Modifier.height(8.dp))
            text()
            Spacer(modifier = Modifier.height(8.dp))
            input()
        }
    }
}
