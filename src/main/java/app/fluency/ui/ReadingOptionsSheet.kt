package app.fluency.ui

import C.d_2
import U0.l_2
import androidx.compose.foundation.a_2
import androidx.compose.foundation.layout.k0_2
import androidx.compose.material3.h3_2
import androidx.compose.material3.y0_2
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import k0.I
import k0.u_2
import q0.e_2

@Composable
fun ReadingOptions(
    modifier: Modifier = Modifier,
    title: String,
    subtitle: String,
    containerColor: Long,
    buttonStyle: e_2,
    state: MutableState<Boolean>,
    expanded: Boolean,
    onExerciseTapped: () -> Unit,
    onClose: () -> Unit,
    onFontSizeChangeFinished: (Float) -> Unit,

    ) {

    // Survives recomposition and starts false; it is local to this sheet, unlike state, which the
    // caller owns.
    val innerState = remember { mutableStateOf(false) }

    // Font sizes of two typography styles, handed to the card content
    var ok = h3_2.a
    var fontSize = l_2.c(ok.current.d.a.b)
    var container_color = l_2.c(ok.current.k.a.b)

    y0_2.d(
        modifier = a_2.b(
            k0_2.o(
                k0_2.b(
                    modifier,
                    1f
                )

            ), u_2.h, I.a
        )
        ,
        shape = d_2.c(26f, 26f, 0f, 0f, 12),
    ) {
        // Arguments are passed by position, so their order must follow TopicCard2's parameters;
        // swapping two of the same type still compiles.
        TopicCard2(
            containerColor,
            innerState,
            state,
            onFontSizeChangeFinished,
            container_color,
            subtitle,
            expanded,
            onExerciseTapped,
            onClose,
            buttonStyle,
            fontSize,
            title
        )
    }
}
