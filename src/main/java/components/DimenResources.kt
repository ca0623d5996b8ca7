package components

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.unit.Dp

/** This dimension resource id's value. */
@Composable
fun Int.dpResource(): Dp = dimensionResource(this)
