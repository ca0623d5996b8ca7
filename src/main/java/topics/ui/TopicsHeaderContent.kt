package topics.ui

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.i_2
import androidx.compose.foundation.layout.k0_2
import androidx.compose.material3.U_2
import androidx.compose.material3.W_2
import androidx.compose.material3.t0_2
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.b_2
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.dashboard.ComposeSwitchLambda
import app.ui.theme.getArrowBackIcon
import app.coroutines.d_2
import exercise.ui.compose.StyledTextInput

@Composable
fun TopicsHeaderContent(
    onClick: (Any?) -> Unit,
) {
    // onClick reaches the header only through this modifier. It is applied to the whole Row rather
    // than to the arrow icon alone.
    val resolvedSingleLambda4 = d_2.b(
        Modifier,
        ComposeSwitchLambda(23, onClick),
    )

    Row(
        modifier = resolvedSingleLambda4,
        horizontalArrangement = i_2.a,
        verticalAlignment = b_2.k
    ) {
        val arrowBackIcon = getArrowBackIcon()
        val colorSchemeKey = W_2.a
        // The cast throws if the composition local holds any type other than U_2. The same colour
        // is read again for the title text.
        val color = (colorSchemeKey.current as U_2).b
        t0_2.b(
            arrowBackIcon,
            null,
            k0_2.j(Modifier, 24.dp),
            color
        )
        androidx.compose.foundation.layout.W_2.c(
            k0_2.m(
                Modifier,
                dimensionResource(R.dimen.dimen_xxsmall)
            )
        )
        val string = stringResource(R.string.estudio)
        StyledTextInput(
            text = string,
            color = (colorSchemeKey.current as U_2).b,
        )
    }
}
