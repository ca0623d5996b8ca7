/*
 * A composable body whose kind chooses one of eight small pieces of UI, each driven by the one
 * MutableState captured at construction. The pieces are action buttons tied to that state, an info
 * icon, text fields bound to a String state, or a Function2 read out of the state and invoked.
 * Every branch first tests the change flags and composer.y(). When that test fails, the branch
 * emits its content and reuses or builds the click or text callback it hands on.
 */
package app.payment.ui;

import androidx.compose.foundation.layout.k0_2;
import androidx.compose.material3.t0_2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.Modifier;

import app.compose.util2.ComposeHelpers;
import app.coroutines.ModifierHelpers;
import app.dispatch.StateToggleAction;
import app.fluency.ui.StateSetter;
import app.settings.ColorPalette;
import app.settings.ui.SettingsStateAction;
import app.util3.AppUtils;

import compose.ComposerDefaults;

import graphics.ColorValue;

import theme.AppTheme;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class PurchaseAction implements Function2 {
    /**
     * Values 0 to 6 each pick their own branch; 7 and every other value take the final text-field
     * branch.
     */
    public final int kind;
    /**
     * Its content depends on kind: a Function2 for kind 1, a String for kind 6 and the default,
     * and for the button kinds whatever the wrapped action works on.
     */
    public final MutableState state;

    public PurchaseAction(int kind, MutableState mutableState) {
        this.kind = kind;
        this.state = mutableState;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        switch (this.kind) {
            case 0:
                // The low two bits of the second argument must equal 2 before composer.y() is
                // consulted, so 2 or 6 pass while 0, 1 or 3 go straight to drawing. When both
                // hold, only composer.e() runs.
                if ((((Number) obj2).intValue() & 3) == 2 && composer.y()) {
                    composer.e();
                } else {
                    Modifier paddedModifier = androidx.compose.foundation.layout.W_2.u(androidx.compose.ui.j.a, 0.0F, 16, 0.0F, 0.0F, 13);
                    long buttonColor = ColorPalette.BUTTON_COLOR;
                    ColorValue colorValue = new ColorValue(buttonColor);
                    composer.G(46970791);
                    // A new action is built and passed to composer.w only when composer.g()
                    // returns ComposerDefaults.EMPTY. Any other value is cast and reused as the
                    // click callback, whatever state it was built around.
                    Object remembered = composer.g();
                    if (remembered == ComposerDefaults.EMPTY) {
                        remembered = new StateToggleAction(6, this.state);
                        composer.w(remembered);
                    }
                    Function0 onClick = (Function0) remembered;
                    composer.v();
                    AppTheme.ActionButton(paddedModifier, colorValue, 2131755282, onClick, new Object[0], composer, 3078, 0);
                }
                return Unit.INSTANCE;
            // The state must hold a Function2. It is read on each invocation, so storing a
            // different function changes what is drawn next time; 0 is passed as its second
            // argument.
            case 1:
                if ((((Number) obj2).intValue() & 3) == 2 && composer.y()) {
                    composer.e();
                } else {
                    ((Function2) this.state.getValue()).invoke(composer, 0);
                }
                return Unit.INSTANCE;
            case 2:
                if ((((Number) obj2).intValue() & 3) == 2 && composer.y()) {
                    composer.e();
                } else {
                    // The icon modifier wraps a PaymentTabContent of kind 8 that is built fresh on
                    // each invocation, unlike the reused callbacks in the other branches.
                    Modifier iconModifier = ModifierHelpers.composed(k0_2.j(androidx.compose.ui.j.a, 25), new PaymentTabContent(8, this.state));
                    t0_2.b(ComposeHelpers.getInfoIcon(), null, iconModifier, ((androidx.compose.material3.U_2) composer.B(androidx.compose.material3.W_2.a)).b, composer, 48, 0);
                }
                return Unit.INSTANCE;
            case 3:
                if ((((Number) obj2).intValue() & 3) == 2 && composer.y()) {
                    composer.e();
                } else {
                    composer.G(1347550093);
                    Object remembered2 = composer.g();
                    if (remembered2 == ComposerDefaults.EMPTY) {
                        // StateToggleAction kind 27 is used here, against kind 6 in branch 0; both
                        // wrap the same captured state.
                        remembered2 = new StateToggleAction(27, this.state);
                        composer.w(remembered2);
                    }
                    Function0 function0 = (Function0) remembered2;
                    composer.v();
                    // Modifier and colour are null here, and 3 is the last int argument where the
                    // other buttons pass 0 or 2.
                    AppTheme.ActionButton(null, null, 2131755038, function0, new Object[0], composer, 3072, 3);
                }
                return Unit.INSTANCE;
            case 4:
                if ((((Number) obj2).intValue() & 3) == 2 && composer.y()) {
                    composer.e();
                } else {
                    Modifier horizontalPadding = androidx.compose.foundation.layout.W_2.s(androidx.compose.ui.j.a, 8, 0.0F, 2);
                    composer.G(-1788992316);
                    Object remembered3 = composer.g();
                    if (remembered3 == ComposerDefaults.EMPTY) {
                        // Branches 4 and 5 differ only in the SettingsStateAction kind (1 here, 0
                        // below), the group key and the button's resource id.
                        remembered3 = new SettingsStateAction(1, this.state);
                        composer.w(remembered3);
                    }
                    Function0 function02 = (Function0) remembered3;
                    composer.v();
                    AppTheme.ActionButton(horizontalPadding, null, 2131755297, function02, new Object[0], composer, 3078, 2);
                }
                return Unit.INSTANCE;
            case 5:
                if ((((Number) obj2).intValue() & 3) == 2 && composer.y()) {
                    composer.e();
                } else {
                    Modifier horizontalPadding2 = androidx.compose.foundation.layout.W_2.s(androidx.compose.ui.j.a, 8, 0.0F, 2);
                    composer.G(609632119);
                    Object remembered4 = composer.g();
                    if (remembered4 == ComposerDefaults.EMPTY) {
                        remembered4 = new SettingsStateAction(0, this.state);
                        composer.w(remembered4);
                    }
                    Function0 function03 = (Function0) remembered4;
                    composer.v();
                    AppTheme.ActionButton(horizontalPadding2, null, 2131755303, function03, new Object[0], composer, 3078, 2);
                }
                return Unit.INSTANCE;
            case 6:
                if ((((Number) obj2).intValue() & 3) == 2 && composer.y()) {
                    composer.e();
                } else {
                    MutableState mutableState = this.state;
                    // The state must hold a String or null; it is read on each invocation, so the
                    // field always shows the latest stored value.
                    String str = (String) mutableState.getValue();
                    String label = ComposeHelpers.stringResource(2131755884, composer);
                    composer.G(-1248644704);
                    Object remembered5 = composer.g();
                    if (remembered5 == ComposerDefaults.EMPTY) {
                        remembered5 = new StateSetter(17, mutableState);
                        composer.w(remembered5);
                    }
                    // StateSetter kind 17 becomes the text-change callback, reused under the same
                    // EMPTY check as the buttons.
                    Function1 function1 = (Function1) remembered5;
                    composer.v();
                    AppUtils.WordInputField(null, str, 128, true, false, 0L, label, null, false, function1, composer, 805309824, 433);
                }
                return Unit.INSTANCE;
            default:
                if ((((Number) obj2).intValue() & 3) == 2 && composer.y()) {
                    composer.e();
                } else {
                    MutableState mutableState2 = this.state;
                    String str2 = (String) mutableState2.getValue();
                    String label2 = ComposeHelpers.stringResource(2131755883, composer);
                    composer.G(-1248632416);
                    Object remembered6 = composer.g();
                    if (remembered6 == ComposerDefaults.EMPTY) {
                        // Kind 18 is used here, against 17 in branch 6; both are built around the
                        // same captured state.
                        remembered6 = new StateSetter(18, mutableState2);
                        composer.w(remembered6);
                    }
                    Function1 function12 = (Function1) remembered6;
                    composer.v();
                    // Unlike branch 6, no length or boolean arguments are passed: only the value,
                    // label, callback and the trailing ints.
                    AppUtils.CompletableTextField(null, str2, 0L, label2, function12, composer, 24576);
                }
                return Unit.INSTANCE;
        }
    }
}
