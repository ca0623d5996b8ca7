/*
 * Renders one of five button layouts chosen by kind, each wired to the captured onSelect function.
 * Kinds 0, 2, 3 and the default draw a single AppTheme.LabelButton labelled by mode. Kind 1 draws
 * two N2_2.b controls, each selected for one mode value. Every branch first tests the flags and
 * composer.y(). Otherwise it calls G with a branch-specific constant, takes g(), replaces it with
 * a new callback object wrapping onSelect when needed, calls v(), and then draws.
 */
package app.exercises.listening;

import androidx.compose.material3.N2_2;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import app.compose.ComposerDefaults;
import app.compose.ComposerEmpty;
import app.exercises.choice.ChoiceCallback;
import app.exercises.option.OptionCallback;
import app.speaking.labels.ModeLabels;
import app.ui.theme.AppTheme;
import grammar.exercise.ui.ClickCallback;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ModeButtonContent implements Function2 {
    public final int kind;
    /**
     * Serves as the label argument for LabelButton in four kinds, and as the selection index in
     * kind 1.
     */
    public final int mode;
    public final Function1 onSelect;

    /**
     * The argument order is mode, kind, onSelect, unlike the field order; swapping the two ints
     * still compiles.
     */
    public ModeButtonContent(int mode, int kind, Function1 onSelect) {
        this.kind = kind;
        this.mode = mode;
        this.onSelect = onSelect;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0: {
                Composer composer = (Composer) obj;
                // The drawing branch runs unless the low two bits of the flags equal 2 and
                // composer.y() is true: flags 6 give 6 & 3 = 2, which can skip, while flags 7 give
                // 3 and always draw.
                if ((((Number) obj2).intValue() & 3) == 2 && composer.y()) {
                    composer.e();
                } else {
                    Modifier modifier = androidx.compose.foundation.layout.W_2.s(androidx.compose.ui.j.a, 8, 0.0f, 2);
                    composer.G(1681845373);
                    Function1 function1 = this.onSelect;
                    boolean changed = composer.F(function1);
                    Object remembered = composer.g();
                    // The callback is rebuilt when F(function1) returns true or g() returns
                    // ComposerDefaults.EMPTY, and the new object is passed to w.
                    if (changed || remembered == ComposerDefaults.EMPTY) {
                        // Each branch wraps onSelect with its own ClickCallback, ChoiceCallback or
                        // OptionCallback constant (10 here, 26 and 27 in kind 1); keep each
                        // constant with its branch.
                        remembered = new ClickCallback(10, function1);
                        composer.w(remembered);
                    }
                    Function0 onClick = (Function0) remembered;
                    composer.v();
                    AppTheme.LabelButton(modifier, null, this.mode, onClick, new Object[0], composer, 6, 2);
                }
                return p7.z_2.a;
            }
            case 1: {
                Composer composer = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer.y()) {
                    composer.e();
                } else {
                    int mode = this.mode;
                    // A control is selected only for mode 0 or 1, so any other mode leaves both
                    // controls unselected.
                    boolean firstSelected = mode == 0;
                    composer.G(-403762179);
                    Function1 function1 = this.onSelect;
                    boolean changed = composer.F(function1);
                    Object remembered = composer.g();
                    // The EMPTY sentinel is read once and used for both checks in this branch.
                    ComposerEmpty empty = ComposerDefaults.EMPTY;
                    if (changed || remembered == empty) {
                        remembered = new ClickCallback(26, function1);
                        composer.w(remembered);
                    }
                    Function0 onFirstClick = (Function0) remembered;
                    composer.v();
                    N2_2.b(firstSelected, onFirstClick, null, false, null, ModeLabels.firstLabel, 0L, 0L, composer, 196608, 476);
                    boolean secondSelected = mode == 1;
                    // The second control has its own G constant and its own g()/w() round, so its
                    // callback is kept separately even though both wrap the same onSelect.
                    composer.G(-403751075);
                    boolean changedAgain = composer.F(function1);
                    Object rememberedSecond = composer.g();
                    if (changedAgain || rememberedSecond == empty) {
                        rememberedSecond = new ClickCallback(27, function1);
                        composer.w(rememberedSecond);
                    }
                    Function0 onSecondClick = (Function0) rememberedSecond;
                    composer.v();
                    N2_2.b(secondSelected, onSecondClick, null, false, null, ModeLabels.secondLabel, 0L, 0L, composer, 196608, 476);
                }
                return p7.z_2.a;
            }
            case 2: {
                Composer composer = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer.y()) {
                    composer.e();
                } else {
                    Modifier modifier = androidx.compose.foundation.layout.W_2.s(androidx.compose.ui.j.a, 8, 0.0f, 2);
                    composer.G(-1181491179);
                    Function1 function1 = this.onSelect;
                    boolean changed = composer.F(function1);
                    Object remembered = composer.g();
                    if (changed || remembered == ComposerDefaults.EMPTY) {
                        // Kinds 2 and 3 wrap onSelect in ChoiceCallback with 0 and 4; the default
                        // wraps it in OptionCallback with 23.
                        remembered = new ChoiceCallback(0, function1);
                        composer.w(remembered);
                    }
                    Function0 onClick = (Function0) remembered;
                    composer.v();
                    AppTheme.LabelButton(modifier, null, this.mode, onClick, new Object[0], composer, 6, 2);
                }
                return p7.z_2.a;
            }
            case 3: {
                Composer composer = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer.y()) {
                    composer.e();
                } else {
                    Modifier modifier = androidx.compose.foundation.layout.W_2.s(androidx.compose.ui.j.a, 8, 0.0f, 2);
                    composer.G(917987392);
                    Function1 function1 = this.onSelect;
                    boolean changed = composer.F(function1);
                    Object remembered = composer.g();
                    if (changed || remembered == ComposerDefaults.EMPTY) {
                        remembered = new ChoiceCallback(4, function1);
                        composer.w(remembered);
                    }
                    Function0 onClick = (Function0) remembered;
                    composer.v();
                    AppTheme.LabelButton(modifier, null, this.mode, onClick, new Object[0], composer, 6, 2);
                }
                return p7.z_2.a;
            }
            // Covers kind 4 and any value outside 0 to 3.
            default: {
                Composer composer = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer.y()) {
                    composer.e();
                } else {
                    Modifier modifier = androidx.compose.foundation.layout.W_2.s(androidx.compose.ui.j.a, 8, 0.0f, 2);
                    composer.G(465054724);
                    Function1 function1 = this.onSelect;
                    boolean changed = composer.F(function1);
                    Object remembered = composer.g();
                    if (changed || remembered == ComposerDefaults.EMPTY) {
                        remembered = new OptionCallback(23, function1);
                        composer.w(remembered);
                    }
                    Function0 onClick = (Function0) remembered;
                    composer.v();
                    AppTheme.LabelButton(modifier, null, this.mode, onClick, new Object[0], composer, 6, 2);
                }
                return p7.z_2.a;
            }
        }
    }
}
