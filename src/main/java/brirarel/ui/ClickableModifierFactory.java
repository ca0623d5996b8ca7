/*
 * Builds a composed Modifier that makes an element clickable and sends each click to a
 * NavigationAction2 on the stored NavHostController. invoke receives the receiver Modifier, the
 * Composer and a changed-flags number. It opens an outer replace group, looks up an interaction
 * source in an inner group, builds the clickable modifier and then closes the outer group. The two
 * variants run the same steps and differ only in the id given to NavigationAction2: 0 for variant
 * 0 and 1 for any other value.
 */
package brirarel.ui;

import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import app.util2.AppUtils;
import kotlin.jvm.functions.Function3;

public final class ClickableModifierFactory implements Function3 {
    public final int variant;
    public final androidx.navigation.NavHostController controller;

    public ClickableModifierFactory(androidx.navigation.NavHostController controller, int i) {
        this.variant = i;
        this.controller = controller;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        switch (this.variant) {
            case 0:
                Modifier modifierComposed = (Modifier) obj;
                Composer composer = (Composer) obj2;
                ((Number) obj3).intValue(); kotlin.jvm.internal.Intrinsics.checkNotNullParameter(modifierComposed, "$this$composed"); composer.startReplaceGroup(-1541683833);
                composer.startReplaceGroup(-1124528772);
                Object objRememberedValue = composer.rememberedValue();
                // The interaction source is requested from AppUtils.rememberHolder only while the
                // slot still holds the empty marker.
                if (objRememberedValue == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                    objRememberedValue = AppUtils.rememberHolder(composer);
                }
                composer.endReplaceGroup();
                // No indication: only the interaction source and the click action take effect.
                Modifier modifierClickable$default = AppUtils.clickable(modifierComposed, (MutableInteractionSource) objRememberedValue, null, new NavigationAction2(this.controller, 0));
                // Closes the outer group, balancing the startReplaceGroup next to the null check.
                composer.endReplaceGroup();
                return modifierClickable$default;
            default:
                Modifier modifierComposed2 = (Modifier) obj;
                Composer composer2 = (Composer) obj2;
                ((Number) obj3).intValue(); kotlin.jvm.internal.Intrinsics.checkNotNullParameter(modifierComposed2, "$this$composed"); composer2.startReplaceGroup(-1541683833);
                composer2.startReplaceGroup(-1124528772);
                Object objRememberedValue2 = composer2.rememberedValue();
                if (objRememberedValue2 == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                    objRememberedValue2 = AppUtils.rememberHolder(composer2);
                }
                composer2.endReplaceGroup();
                // Differs from variant 0 only in passing id 1 to NavigationAction2.
                Modifier modifierClickable$default2 = AppUtils.clickable(modifierComposed2, (MutableInteractionSource) objRememberedValue2, null, new NavigationAction2(this.controller, 1));
                composer2.endReplaceGroup();
                return modifierClickable$default2;
        }
    }
}
