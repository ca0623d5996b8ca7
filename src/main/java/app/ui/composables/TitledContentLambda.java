/*
 * Wraps two composables that each take a title and a second string as a Function2. Kind 0 renders
 * TitleSection.showTitle, and any other kind renders StatsScreenKt.StatRow. invoke reads the
 * Composer from its first argument and passes both captured strings.
 */
package app.ui.composables;

import androidx.compose.runtime.Composer;

import app.pelvatro.StatsScreenKt;

import kotlin.Unit;

import compose.helpers.ComposeHelpers;

import kotlin.jvm.functions.Function2;

public final class TitledContentLambda implements Function2 {
    // Selects which composable invoke renders.
    public final int kind;
    public final String title;
    public final String subtitle;

    /**
     * The argument order differs from the fields: kind comes third and the subtitle last.
     */
    public TitledContentLambda(String title, int $changed$iv$iv$iv, int i, String subtitle) {
        kind = i;
        this.title = title;
        this.subtitle = subtitle;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        switch (kind) {
            case 0: {
                Composer $composer = (Composer) p1;
                String title = this.title;
                String description = this.subtitle;
                int $changed$iv$iv$iv = ComposeHelpers.updateChangedFlags(1);
                TitleSection.showTitle(title, description, $composer, $changed$iv$iv$iv);
                return Unit.INSTANCE;
            }
            default: {
                Composer $composer = (Composer) p1;
                String title = this.title;
                String description = this.subtitle;
                // As in kind 0, the change value is a constant, here 7 instead of 1.
                int $changed$iv$iv$iv = ComposeHelpers.updateChangedFlags(7);
                StatsScreenKt.StatRow(title, description, $composer, $changed$iv$iv$iv);
                return Unit.INSTANCE;
            }
        }
    }
}
