/*
 * Stateless composable body shared through INSTANCE. It passes the filled play-arrow vector, a
 * size-16 modifier, opaque white and a null content description to ComposeCalls.Icon.
 */
package app.shorts.ui;

import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.filled.PlayArrowKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.vector.ImageVector;

import app.selratro.ComposeCalls;

import kotlin.jvm.functions.Function2;

public final class PlayArrowIcon implements Function2 {

    public static final PlayArrowIcon INSTANCE = new PlayArrowIcon();

    @Override
    public Object invoke(Object p1, Object p2) {
        Composer composer = (Composer) p1;
        // Skips only when the low two bits of p2 equal 2 and the composer is skipping. For
        // example, p2 = 2 can skip, while p2 = 0 always takes the icon path.
        if ((((Number) p2).intValue() & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            int byteValue$imm = 16;
            // The modifier starts from Modifier.Companion, so no outer modifier is applied.
            Modifier modifier = ComposeCalls.size(Modifier.Companion, byteValue$imm);

            // The library's shared play-arrow vector, built once and reused by every call
            ImageVector icon = PlayArrowKt.getPlayArrow(Icons.Filled.INSTANCE);

            ComposeCalls.Icon(
                    icon,
                    null,
                    modifier,
                    androidx.compose.ui.graphics.ColorKt.Color(0xFFFFFFFFL),
                    composer,
                    3504
            );
        }
        return kotlin.Unit.INSTANCE;
    }
}
