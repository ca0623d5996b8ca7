/*
 * Wraps content in MaterialTheme with one of two fixed color schemes, shared shapes and a title
 * typography. BooleanSwitch takes dark mode from its flag, or from the system setting when the
 * flag is null. It registers itself to rerun with the same flag, changed value and content. Both
 * schemes are built once at class initialization, which also reads ColorPalette.accentColor() a
 * single time for the light scheme's translucent third color.
 */
package app.shorts.ui;

import androidx.compose.material3.MaterialThemeKt;
import androidx.compose.ui.graphics.ColorKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ScopeUpdateScope;

import app.dispatch.DispatchingFunction2;

import app.settings.ColorPalette;

public abstract class ColorSchemes {

    public static void BooleanSwitch(
            Boolean flag,
            androidx.compose.runtime.internal.ComposableLambda content,
            Composer composer,
            int changed) {

        // This restart group is closed by endRestartGroup below on both the render and the skip
        // path.
        Composer c = composer.startRestartGroup(-38971192);

        int mask = 0x13;
        // The body runs unless the masked bits equal 18 and the composer is skipping. Example:
        // changed = 16 with flag unchanged gives 16 | 2 = 18, so skipping is possible. With flag
        // changed, 16 | 4 = 20 and 20 & 19 = 16, so the body runs.
        if (((changed | (c.changed(flag) ? 4 : 2)) & mask) != 18
                || !c.getSkipping()) {

            // A null flag falls back to the system dark-theme setting
            c.startReplaceGroup(-1399786682);
            Boolean checked = flag;
            if (flag == null) {
                checked = androidx.compose.foundation.DarkThemeKt.isSystemInDarkTheme(c, 0);
            }
            boolean dark = checked;
            c.endReplaceGroup();

            androidx.compose.material3.ColorScheme colorScheme = dark
                    ? darkColors
                    : lightColors;

            androidx.compose.material3.Typography typography =
                    TextStyles
                            .titleStyle;

            MaterialThemeKt.MaterialTheme(
                    colorScheme,
                    ButtonShapes
                            .defaultShapes,
                    typography,
                    (kotlin.jvm.functions.Function2) content,
                    c,
                    3504,
                    0
            );

        } else {
            // Skipping still reaches endRestartGroup, so the rerun lambda is registered either
            // way.
            c.skipToGroupEnd();
        }

        ScopeUpdateScope endRestartGroup = c.endRestartGroup();
        if (endRestartGroup != null) {
            // The rerun lambda captures the original flag, changed value and content, so a later
            // recomposition repeats this call with the same inputs.
            endRestartGroup.updateScope(
                    new DispatchingFunction2(
                            flag,
                            changed,
                            15,
                            content));
        }
    }

    // Light color scheme
    public static final androidx.compose.material3.ColorScheme lightColors = SchemeBuilders.lightScheme(
            androidx.compose.ui.graphics.ColorKt.Color(0xFF000000L),
            androidx.compose.ui.graphics.ColorKt.Color(0xFFFFFFFFL),
            SchemeBuilders.withAlpha(0.1f, ColorPalette.accentColor()),
            androidx.compose.ui.graphics.ColorKt.Color(0xFFFFFFFFL),
            androidx.compose.ui.graphics.ColorKt.Color(0xFFEEECECL),
            ColorKt.Color(0xFFFFFFFFL),
            androidx.compose.ui.graphics.ColorKt.Color(0xFF000000L),
            androidx.compose.ui.graphics.ColorKt.Color(0xFFFAFAFAL),
            androidx.compose.ui.graphics.ColorKt.Color(0xFF1F1F1FL),
            androidx.compose.ui.graphics.ColorKt.Color(0xFFD32F2FL),
            androidx.compose.ui.graphics.ColorKt.Color(0xFFFFFFFFL)
    );

    // Dark color scheme
    public static final androidx.compose.material3.ColorScheme darkColors = SchemeBuilders.darkScheme(
            androidx.compose.ui.graphics.ColorKt.Color(0xFFFFFFFFL),
            androidx.compose.ui.graphics.ColorKt.Color(0xFF000000L),
            SchemeBuilders.withAlpha(0.1f, ColorKt.Color(0xFFFFFFFFL)),
            androidx.compose.ui.graphics.ColorKt.Color(0xFF000000L),
            androidx.compose.ui.graphics.ColorKt.Color(0xFF161616L),
            ColorKt.Color(0xFF000000L),
            androidx.compose.ui.graphics.ColorKt.Color(0xFFFFFFFFL),
            androidx.compose.ui.graphics.ColorKt.Color(0xFF232222L),
            androidx.compose.ui.graphics.ColorKt.Color(0xFFF8F8F8L),
            androidx.compose.ui.graphics.ColorKt.Color(0xFFCF6679L),
            androidx.compose.ui.graphics.ColorKt.Color(0xFF000000L)
    );
}
