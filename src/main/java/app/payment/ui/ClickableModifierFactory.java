/*
 * Turns an incoming Modifier plus the current Composer into a clickable Modifier, built inside a
 * pair of nested replace groups whose start and end calls must stay balanced. The kind set at
 * construction chooses which callback the click runs. It also chooses whether that callback is
 * made fresh next to a remembered interaction source or is itself the remembered value.
 */
package app.payment.ui;

import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import app.navigation2.ExternalNavigator;
import app.util2.AppUtils;

import app.coroutines.ModifierHelpers;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

/**
 * Kind 0 and any kind above 1 build the same clickable modifier, around CallbackAction kind 0 or
 * 1. Kind 1 builds one around a remembered NavigationAction2 (kind 3: the level test) instead.
 */
public final class ClickableModifierFactory implements Function3 {
    /**
     * Any value other than 0 or 1 follows the default branch.
     */
    public final int kind;
    public final ExternalNavigator owner;

    public ClickableModifierFactory(ExternalNavigator externalNavigator, int kind) {
        this.kind = kind;
        this.owner = externalNavigator;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        Modifier result;
        switch (this.kind) {
            case 0:
                Modifier modifier = (Modifier) obj;
                // The third argument is only unboxed on the next line; it must be a Number or the
                // cast throws, and its value is not otherwise read.
                Composer composer = (Composer) obj2;
                ((Number) obj3).intValue(); composer.startReplaceGroup(-1541683833);
                composer.startReplaceGroup(-1124528772);
                Object remembered = composer.rememberedValue();
                // A new holder is made only when the value read back equals
                // Composer.Empty. Any other value is reused as the interaction source.
                if (remembered == Composer.Companion.getEmpty()) {
                    remembered = AppUtils.rememberHolder(composer);
                }
                MutableInteractionSource mutableInteractionSource = (MutableInteractionSource) remembered;
                // The inner group closes before clickable is built, so only the remembered lookup
                // sits inside it, while the outer group still spans the clickable call.
                composer.endReplaceGroup();
                // A new CallbackAction is made on every invocation; only the interaction source is
                // kept across compositions.
                result = AppUtils.clickable(modifier, mutableInteractionSource, null, new CallbackAction(this.owner, 0));
                composer.endReplaceGroup();
                return result;
            case 1:
                Modifier modifier2 = (Modifier) obj;
                Composer composer2 = (Composer) obj2;
                ((Number) obj3).intValue(); composer2.startReplaceGroup(-966488200);
                // The clickable is built on Modifier.Companion rather than on the modifier
                // argument.
                Modifier baseModifier = Modifier.Companion;
                composer2.startReplaceGroup(1688182830);
                ExternalNavigator externalNavigator = this.owner;
                // changed reports true when the navigator differs from the one recorded last time.
                // A new navigator therefore forces a fresh NavigationAction2 even when one is
                // already remembered.
                boolean behindWall = composer2.changed(externalNavigator);
                Object remembered2 = composer2.rememberedValue();
                if (behindWall || remembered2 == Composer.Companion.getEmpty()) {
                    remembered2 = new NavigationAction2(externalNavigator, 3);
                    // Storing the new action lets later compositions with the same navigator reuse
                    // it.
                    composer2.updateRememberedValue(remembered2);
                }
                Function0 function0 = (Function0) remembered2;
                composer2.endReplaceGroup();
                result = ModifierHelpers.clickable(baseModifier, function0);
                composer2.endReplaceGroup();
                return result;
            default:
                Modifier modifier3 = (Modifier) obj;
                Composer composer3 = (Composer) obj2;
                ((Number) obj3).intValue(); composer3.startReplaceGroup(-1541683833);
                // Same group keys and steps as case 0; only the CallbackAction kind differs.
                composer3.startReplaceGroup(-1124528772);
                Object remembered3 = composer3.rememberedValue();
                if (remembered3 == Composer.Companion.getEmpty()) {
                    remembered3 = AppUtils.rememberHolder(composer3);
                }
                MutableInteractionSource mutableInteractionSource2 = (MutableInteractionSource) remembered3;
                composer3.endReplaceGroup();
                result = AppUtils.clickable(modifier3, mutableInteractionSource2, null, new CallbackAction(this.owner, 1));
                composer3.endReplaceGroup();
                return result;
        }
    }
}
