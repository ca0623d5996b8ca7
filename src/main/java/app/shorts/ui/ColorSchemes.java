package app.shorts.ui;

import androidx.compose.material3.W_2;
import androidx.compose.material3.w0_2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.e_2;

import app.dispatch.DispatchingFunction2;

import reelscreen.ReelColors;

public abstract class ColorSchemes {

    /**
     * Wraps content in the light or dark scheme with the shared typography and shapes.
     */
    public static void BooleanSwitch(
            Boolean flag,
            androidx.compose.runtime.internal.ComposableLambda content,
            Composer composer,
            int changed) {

        Q.o_2 c = composer.startRestartGroup(-38971192);

        int mask = 0x13;
        // The 4-or-2 term for flag is merged into changed before the 0x13 mask is compared with
        // 18.
        if (((changed | (app.notify.channel.F(flag) ? 4 : 2)) & mask) != 18
                || !c.y()) {

            // A null flag falls back to the system dark-theme setting
            app.notify.channel.G(-1399786682);
            Boolean checked = flag;
            if (flag == null) {
                checked = androidx.compose.foundation.DarkThemeKt.isSystemInDarkTheme(c, 0);
            }
            // checked is unboxed here, so it must be non-null after the fallback.
            boolean dark = checked;
            app.notify.channel.R(false);

            // Both schemes are static fields built once at class load, so every call shares the
            // same instances.
            androidx.compose.material3.ColorScheme colorScheme = dark
                    ? darkColors
                    : lightColors;

            androidx.compose.material3.Typography typography =
                    TextStyles
                            .titleStyle;

            w0_2.a(
                    colorScheme,
                    ButtonShapes
                            .defaultShapes,
                    typography,
                    content,
                    c,
                    3504
            );

        } else {
            c.e();
        }

        // When a restart scope exists, it re-runs this function through DispatchingFunction2 with
        // the same flag, changed and content.
        e_2 endRestartGroup = app.notify.channel.T();
        if (endRestartGroup != null) {
            endRestartGroup.d =
                    new DispatchingFunction2(
                            flag,
                            changed,
                            15,
                            content);
        }
    }

    // Light color scheme
    public static final androidx.compose.material3.ColorScheme lightColors = W_2.f(
            androidx.compose.ui.graphics.ColorKt.Color(0xFF000000L),
            androidx.compose.ui.graphics.ColorKt.Color(0xFFFFFFFFL),
            k0.u_2.b(0.1f, ReelColors.accent),
            androidx.compose.ui.graphics.ColorKt.Color(0xFFFFFFFFL),
            androidx.compose.ui.graphics.ColorKt.Color(0xFFEEECECL),
            0L,
            k0.u_2.e,
            androidx.compose.ui.graphics.ColorKt.Color(0xFF000000L),
            androidx.compose.ui.graphics.ColorKt.Color(0xFFFAFAFAL),
            androidx.compose.ui.graphics.ColorKt.Color(0xFF1F1F1FL),
            androidx.compose.ui.graphics.ColorKt.Color(0xFFD32F2FL),
            androidx.compose.ui.graphics.ColorKt.Color(0xFFFFFFFFL),
            -12706404
    );

    // Dark color scheme
    public static final androidx.compose.material3.ColorScheme darkColors = W_2.c(
            androidx.compose.ui.graphics.ColorKt.Color(0xFFFFFFFFL),
            androidx.compose.ui.graphics.ColorKt.Color(0xFF000000L),
            k0.u_2.b(0.1f, k0.u_2.e),
            androidx.compose.ui.graphics.ColorKt.Color(0xFF000000L),
            androidx.compose.ui.graphics.ColorKt.Color(0xFF161616L),
            0L,
            k0.u_2.b,
            androidx.compose.ui.graphics.ColorKt.Color(0xFFFFFFFFL),
            androidx.compose.ui.graphics.ColorKt.Color(0xFF232222L),
            androidx.compose.ui.graphics.ColorKt.Color(0xFFF8F8F8L),
            androidx.compose.ui.graphics.ColorKt.Color(0xFFCF6679L),
            androidx.compose.ui.graphics.ColorKt.Color(0xFF000000L),
            -12706404
    );
}
