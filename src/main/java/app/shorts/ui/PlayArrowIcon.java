package app.shorts.ui;

import androidx.compose.material3.t0_2;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import java.util.ArrayList;

import kotlin.jvm.functions.Function2;

/**
 * Holds no state, so the single shared INSTANCE serves every call site.
 */
public final class PlayArrowIcon implements Function2 {

    public static final PlayArrowIcon INSTANCE = new PlayArrowIcon();

    @Override
    public Object invoke(Object p1, Object p2) {
        Composer composer = (Composer) p1;
        // When the low two bits equal 2 and the composer check passes, the short path runs and no
        // icon is drawn.
        if ((((Number) p2).intValue() & 3) == 2 && composer.y()) {
            composer.e();
        } else {
            int byteValue$imm = 16;
            Modifier modifier = androidx.compose.foundation.layout.k0_2.j(androidx.compose.ui.j.a, byteValue$imm);

            // Builds the play-arrow vector once and caches it in the shared static field
            q0.e_2 icon = u0.c_2.c;
            if (icon == null) {
                q0.d_2 builder = new q0.d_2("Filled.PlayArrow", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
                int fillType = q0.G_2.a;
                k0.O_2 fill = new k0.O_2(k0.u_2.b);
                ArrayList path = new ArrayList<>(32);
                path.add(new q0.m_2(8.0F, 5.0F));
                path.add(new q0.y_2(14.0F));
                path.add(new q0.t_2(11.0F, -7.0F));
                path.add(q0.i_2.c);
                q0.d_2.a(builder, path, 0, fill);
                icon = builder.b();
                // Later calls, and any other reader of this static field, reuse this vector
                // instead of building it again.
                u0.c_2.c = icon;
            }

            t0_2.b(
                    icon,
                    null,
                    modifier,
                    k0.u_2.e,
                    composer,
                    3504,
                    0
            );
        }
        return p7.z_2.a;
    }
}
