package app.ui.composables;

import androidx.compose.runtime.Composer;

import app.ui.screen.EmailVerificationKt;

import kotlin.Unit;

import compose.helpers.ComposeHelpers;

import kotlin.jvm.functions.Function2;

import composables.ComposableContent;

/**
 * Any kind other than 0 renders SectionTitle instead of TitledSection. Only the title, the content
 * and kind are kept from the constructor.
 */
public final class StatefulContentLambda implements Function2 {
    // Selects which composable invoke renders.
    public final int kind;
    public final String label;
    public final ComposableContent state;

    public StatefulContentLambda(String title, ComposableContent content, int onAccept, int i) {
        kind = i;
        label = title;
        state = content;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        switch (kind) {
            case 0: {
                Composer $composer = (Composer) p1;
                String title = label;
                ComposableContent content = state;
                // Flags are constant per branch, 49 here and 55 in default, so neither depends on
                // caller state or on p2.
                int $changed = ComposeHelpers.updateChangedFlags(49);
                CorrectionsComponentsKt.TitledSection(title, (Function2) content, $composer, $changed);
                return Unit.INSTANCE;
            }
            default: {
                Composer $composer = (Composer) p1;
                String title = label;
                ComposableContent content = state;
                int $changed = ComposeHelpers.updateChangedFlags(55);
                EmailVerificationKt.SectionTitle(title, (Function2) content, $composer, $changed);
                return Unit.INSTANCE;
            }
        }
    }
}
