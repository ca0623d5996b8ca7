/*
 * Composes an animated icon area only when $completed is true, and nothing otherwise. It animates
 * over whether $id is null and draws each state with an AccordionComposables built from selected,
 * the id, $hasInitialized and the IconState. It also passes a ScreenStateLambda(17) that is
 * created once and then read back from the composer.
 */
package app.shorts.ui;

import androidx.compose.runtime.Composer;

import animatedcontent.ComposeUtils;

import compose.ComposerDefaults;

import app.fluency.ScreenStateLambda;

import icons.IconState;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import lambdas.ComposableLambdas;

public final class IconAnimationLambda implements Function2 {
    public final boolean $completed;
    public final String $id;
    public final boolean selected;
    public final boolean $hasInitialized;
    public final IconState icon;

    public IconAnimationLambda(final boolean $completed, final String $id, final boolean $enabled, final boolean $hasInitialized, final IconState $state) {
        this.$completed = $completed;
        this.$id = $id;
        // Takes the constructor's $enabled argument.
        this.selected = $enabled;
        this.$hasInitialized = $hasInitialized;
        this.icon = $state;
    }

    @Override
    public final Object invoke(final Object o, final Object o2) {
        final Composer composer = (Composer)o;
        if ((((Number) o2).intValue() & 0x3) == 0x2 && composer.y()) {
            composer.e();
        }
        else if ($completed) {
            final String label = this.$id;
            // A Boolean, true when $id is null; it is the value handed first to animatedContent.
            final Boolean n = label == null;
            composer.G(1303309406);
            Object remembered = composer.g();
            // The ScreenStateLambda has no keys, so once stored it is reused for as long as this
            // slot lives.
            if (remembered == ComposerDefaults.Empty) {
                remembered = new ScreenStateLambda(17);
                composer.w(remembered);
            }
            final Function1 function1 = (Function1)remembered;
            composer.v();
            ComposeUtils.animatedContent(n, null, function1, null, "IconAnimation", null, ComposableLambdas.composableLambda(1033030099, new AccordionComposables(selected, label, $hasInitialized, icon), composer), composer, 1597824, 42);
        }
        return Unit.INSTANCE;
    }
}
