package reading.exercise

import android.support.v4.media.session.i
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.b
import androidx.compose.foundation.layout.s
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.obletro.core.extensions.toColor
import com.obletro.core_domain.ratings.RatingActionsData
import animatedcontent.f
import animatedcontent.h
import k0.I
import k0.u_2
import rating.ui.ExerciseTopBar

@Composable
private fun BoxScope.LoadingStateContent(
    isLoading: Boolean,
    modifier: Modifier
) {
    // The column background is one of two fixed colors, chosen by isLoading.
    Column(
        Modifier
            .h(f())
            .background(
                if (isLoading) {
                    u_2.b
                } else {
                    u_2.e
                },
                I.a
            )
    ) {
        // The top bar gets placeholder values: empty texts, a zero progress state, no-op callbacks
        // and default rating actions.
        ExerciseTopBar(
            modifier,
            "",
            "",
            "".toColor(),
            mutableStateOf(0f),
            false,
            null,
            {},
            RatingActionsData.default,
            {}
        )
        Column(
            Modifier
                .b(1f)
                .s(16.dp)
        ) {
            i(modifier)
        }
    }
}
