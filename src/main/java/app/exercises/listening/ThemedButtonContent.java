/*
 * Composable lambda that draws an accent info icon at size 25, themed by the stored
 * ThemeRepository. The icon's modifier is built with composed around a ComposeSwitchLambda that
 * wraps the stored content function. One class serves three cases: variant 0 passes id 8, variant
 * 1 passes 9, and any other value passes 10. Otherwise the branches are identical, and each may
 * skip drawing when Compose allows.
 */
package app.exercises.listening;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import app.coroutines.ModifierHelpers;
import app.compose.util2.ComposeHelpers;
import app.exercise.ui.LoweredComposables;
import app.dashboard.ComposeSwitchLambda;
import app.settings.ThemeRepository;

public final class ThemedButtonContent implements Function2 {
    // Selects which click handler id is passed to ComposeSwitchLambda.
    public final int variant;
    /**
     * Passed unchanged to accentIcon in every branch, so all variants share one theme source.
     */
    public final ThemeRepository $theme;
    public final Function1 $content;

    public ThemedButtonContent(ThemeRepository themeRepository, Function1 function1, int variant) {
        this.variant = variant;
        this.$theme = themeRepository;
        this.$content = function1;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (this.variant) {
            case 0: {
                Composer $composer = (Composer) composerArg;
                // Skips only when the low two bits of changedArg are 2 and the composer allows
                // skipping. A mask of 6 gives 6 & 3 = 2 and may skip; a mask of 7 gives 3 and
                // always draws.
                if ((((Number) changedArg).intValue() & 3) == 2 && $composer.getSkipping()) {
                    $composer.skipToGroupEnd();
                } else {
                    // Id 8 chooses the handler inside ComposeSwitchLambda; the stored content
                    // function travels with it onto a size-25 modifier.
                    Modifier $this$clickable$iv = ModifierHelpers.composed(
                            LoweredComposables.size(Modifier.Companion, 25),
                            new ComposeSwitchLambda(8, this.$content)
                    );
                    LoweredComposables.accentIcon(
                            ComposeHelpers.getInfoIcon(),
                            null,
                            $this$clickable$iv,
                            this.$theme,
                            $composer,
                            48
                    );
                }
                return Unit.INSTANCE;
            }
            case 1: {
                Composer $composer = (Composer) composerArg;
                if ((((Number) changedArg).intValue() & 3) == 2 && $composer.getSkipping()) {
                    $composer.skipToGroupEnd();
                } else {
                    // Same as variant 0, except that ComposeSwitchLambda gets id 9.
                    Modifier $this$clickable$iv = ModifierHelpers.composed(
                            LoweredComposables.size(Modifier.Companion, 25),
                            new ComposeSwitchLambda(9, this.$content)
                    );
                    LoweredComposables.accentIcon(
                            ComposeHelpers.getInfoIcon(),
                            null,
                            $this$clickable$iv,
                            this.$theme,
                            $composer,
                            48
                    );
                }
                return Unit.INSTANCE;
            }
            // Any variant other than 0 or 1, negatives included, lands here and uses id 10, so no
            // variant value is left without a branch.
            default: {
                Composer $composer = (Composer) composerArg;
                if ((((Number) changedArg).intValue() & 3) == 2 && $composer.getSkipping()) {
                    $composer.skipToGroupEnd();
                } else {
                    // Id 10 is the only difference from the other branches; the size, icon, null
                    // second argument and trailing 48 are shared by all three.
                    Modifier $this$clickable$iv = ModifierHelpers.composed(
                            LoweredComposables.size(Modifier.Companion, 25),
                            new ComposeSwitchLambda(10, this.$content)
                    );
                    LoweredComposables.accentIcon(
                            ComposeHelpers.getInfoIcon(),
                            null,
                            $this$clickable$iv,
                            this.$theme,
                            $composer,
                            48
                    );
                }
                return Unit.INSTANCE;
            }
        }
    }
}
