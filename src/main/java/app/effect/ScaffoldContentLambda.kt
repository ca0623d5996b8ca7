package app.effect

import androidx.compose.foundation.layout.O_2
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.W_2
import androidx.compose.runtime.Composer
import androidx.compose.foundation.layout.padding
import androidx.compose.ui.unit.dp
import androidx.compose.foundation.layout.fillMaxSize

object ScaffoldContentLambda : Function3<PaddingValues, Composer, Int, Unit> {

    override fun invoke(values: PaddingValues, composer: Composer, changed: Int) {
        // When the flags mark both inputs as unchanged and the composer allows skipping, the
        // earlier output is kept.
        if ((changed and 0x11) == 16 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            // Bottom padding is 90 minus the bottom inset padding
            val bottomPadding = W_2.g(O_2.e(composer).e, composer).b()
            // With a bottom inset of 24 the padding is 66; an inset above 90 makes it negative.
            a.a_2.j(androidx.compose.ui.Modifier.fillMaxSize().padding(bottom = (90 - bottomPadding).dp), composer, 0)
        }
    }
}
