/*
 * Renders one of three composables, chosen by kind, from fields typed loosely as Object. Kind 0
 * draws a sentence choice item, kind 1 an explanation list and any other kind a shorts navigation
 * item. Each branch casts state, onClick and onDismiss to the types its composable expects. The
 * first constructor always builds kind 2, the navigation item. The second lets the caller pick the
 * kind and must supply objects that match that kind's casts.
 */
package exam.reading.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;

import androidx.navigation.NavHostController;
import app.navigation.NavigationBarKtKt;
import app.shorts.ui.ExplanationComponents;

import compose.helpers.ComposeHelpers;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ComposeLambda implements Function2 {
    public final int kind;
    public final String text;
    public final boolean enabled;
    /**
     * Holds a MutableState for kind 0, a String for kind 1 and a NavHostController for the other
     * kinds.
     */
    public final Object state;
    public final Object onClick;
    /**
     * Holds a Function0 for kind 0, a List for kind 1 and a Boolean for the navigation item.
     */
    public final Object onDismiss;

    /**
     * The changed argument is accepted but not stored; invoke uses a fixed flag value for this
     * kind.
     */
    public ComposeLambda(NavHostController analyticsLogger, Boolean bool, String text, Function0 function0, boolean enabled, int changed) {
        this.kind = 2;
        state = analyticsLogger;
        onDismiss = bool;
        this.text = text;
        onClick = function0;
        this.enabled = enabled;
    }


    /**
     * If kind does not match the runtime types of state, onClick or onDismiss, the mismatch shows
     * up as a ClassCastException when invoke runs, not here.
     */
    public ComposeLambda(String text, boolean enabled, Object state, Object onClick, Object onDismiss, int changed, int kind) {
        this.kind = kind;
        this.text = text;
        this.enabled = enabled;
        this.state = state;
        this.onClick = onClick;
        this.onDismiss = onDismiss;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (kind) {
            case 0:
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                int changed = ComposeHelpers.updateChangedFlags(385);
                Function0<Unit> function0 = (Function0<Unit>) onClick;
                Function0<Unit> function02 = (Function0<Unit>) onDismiss;

                MissingSentencesComposablesKt.SentenceChoiceItem(text, enabled, (MutableState) state, function0, function02, composer, changed);
                return Unit.INSTANCE;
            case 1:
                Composer composer2 = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                int changed2 = ComposeHelpers.updateChangedFlags(49);

                // Here onClick carries a String and onDismiss a List, the same fields that hold
                // callbacks in the other branches.
                ExplanationComponents.INSTANCE.ExplanationList(text, enabled, (String) state, (String) onClick, (List) onDismiss, composer2, changed2);
                return Unit.INSTANCE;
            default: {
                Composer composer3 = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                int changed3 = ComposeHelpers.updateChangedFlags(1);

                Function0<Unit> clickAction = (Function0<Unit>) onClick;
                boolean isEnabled = enabled;
                // The argument order differs from the other branches: the controller and the
                // Boolean come before text.
                NavigationBarKtKt.ShortsNavigationItem((NavHostController) state, (Boolean) onDismiss, text, clickAction, isEnabled, composer3, changed3);
                return Unit.INSTANCE;
            }
        }
    }
}
