package app.payment.ui;

import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import app.navigation2.ExternalNavigator;
import app.util2.AppUtils;

import compose.ComposerDefaults;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

/**
 * Kind 0 and any kind above 1 build the same clickable modifier, around CallbackAction kind 0 or
 * 1. Kind 1 builds one around a remembered NavigatorAction instead.
 */
public final class ClickableModifierFactory implements Function3 {
    public final int kind;
    public final ExternalNavigator owner;

    public ClickableModifierFactory(ExternalNavigator externalNavigator, int kind) {
        this.kind = kind;
        this.owner = externalNavigator;
    }

    @Override
    public final Object d(Object obj, Object obj2, Object obj3) {
        Modifier result;
        switch (this.kind) {
            case 0:
                Modifier modifier = (Modifier) obj;
                Composer composer = (Composer) obj2;
                androidx.privacysandbox.ads.adservices.java.internal.a_2.t((Number) obj3, modifier, "$this$composed", composer, -1541683833);
                composer.G(-1124528772);
                Object remembered = composer.g();
                // A new holder is made only when the value read back equals
                // ComposerDefaults.EMPTY. Any other value is reused as the interaction source.
                if (remembered == ComposerDefaults.EMPTY) {
                    remembered = AppUtils.rememberHolder(composer);
                }
                MutableInteractionSource mutableInteractionSource = (MutableInteractionSource) remembered;
                composer.v();
                // A new CallbackAction is built on every call, unlike the interaction source.
                result = androidx.compose.foundation.a_2.d(modifier, mutableInteractionSource, null, false, null, new CallbackAction(this.owner, 0), 28);
                composer.v();
                return result;
            case 1:
                Modifier modifier2 = (Modifier) obj;
                Composer composer2 = (Composer) obj2;
                androidx.privacysandbox.ads.adservices.java.internal.a_2.t((Number) obj3, modifier2, "it", composer2, -966488200);
                androidx.compose.ui.j baseModifier = androidx.compose.ui.j.a;
                composer2.G(1688182830);
                ExternalNavigator externalNavigator = this.owner;
                boolean behindWall = composer2.l(externalNavigator);
                Object remembered2 = composer2.g();
                // The action is rebuilt, and only then stored back, when behindWall is true or on
                // the first pass. Otherwise the earlier instance is kept.
                if (behindWall || remembered2 == ComposerDefaults.EMPTY) {
                    remembered2 = new NavigatorAction(externalNavigator, 3);
                    composer2.w(remembered2);
                }
                Function0 function0 = (Function0) remembered2;
                composer2.v();
                // This branch starts from the base modifier, not the incoming one, so modifiers
                // chained before it are not carried into the result.
                result = androidx.compose.foundation.a_2.e(baseModifier, false, null, function0, 7);
                composer2.v();
                return result;
            // Any kind other than 0 and 1 lands here. It differs from kind 0 only in the
            // CallbackAction kind.
            default:
                Modifier modifier3 = (Modifier) obj;
                Composer composer3 = (Composer) obj2;
                androidx.privacysandbox.ads.adservices.java.internal.a_2.t((Number) obj3, modifier3, "$this$composed", composer3, -1541683833);
                composer3.G(-1124528772);
                Object remembered3 = composer3.g();
                if (remembered3 == ComposerDefaults.EMPTY) {
                    remembered3 = AppUtils.rememberHolder(composer3);
                }
                MutableInteractionSource mutableInteractionSource2 = (MutableInteractionSource) remembered3;
                composer3.v();
                result = androidx.compose.foundation.a_2.d(modifier3, mutableInteractionSource2, null, false, null, new CallbackAction(this.owner, 1), 28);
                composer3.v();
                return result;
        }
    }
}
