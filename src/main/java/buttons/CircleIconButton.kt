package buttons

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.unit.dp

/** A round button showing [icon] in [iconColor] over [containerColor]. */
@Composable
fun CircleIconButton(modifier: Modifier, iconColor: Color, containerColor: Color, icon: ImageVector, onClick: () -> Unit) {
    Box(modifier = modifier.clip(CircleShape).background(containerColor).clickable(onClick = onClick), contentAlignment = Alignment.Center) {
        Icon(imageVector = icon, contentDescription = null, tint = iconColor)
    }
}

/** A filled button in [containerColor], framed in [borderColor], with [text]. */
@Composable
fun PrimaryButton(modifier: Modifier, text: String, containerColor: Color, borderColor: Color, onClick: () -> Unit) {
    androidx.compose.material3.Button(
        onClick = onClick,
        modifier = modifier,
        colors = androidx.compose.material3.ButtonDefaults.buttonColors(containerColor = containerColor, contentColor = Color.White),
        border = androidx.compose.foundation.BorderStroke(1.dp, borderColor),
    ) {
        androidx.compose.material3.Text(text = text)
    }
}
