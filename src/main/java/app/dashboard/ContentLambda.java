/*
 * Composable content that passes the icon from ComposeHelpers.getInfoIcon, a modifier carrying a
 * tap handler, and theme.getAccentColor to t0_2.b, with kind choosing how the handler is attached.
 * Kind 0 wraps a new ContentRenderer into the modifier, while kind 1 and every other kind pass a
 * cached ActionLambda into it. Each branch first checks the low two bits of the Integer argument
 * and, when they equal 2 and composer.y() returns true, takes the other path without calling
 * t0_2.b.
 */
package app.dashboard;

import androidx.compose.foundation.layout.k0_2;
import androidx.compose.material3.t0_2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.Modifier;

import app.compose.util2.ComposeHelpers;
import app.coroutines.ModifierHelpers;
import app.exercise.ui2.ActionLambda;
import app.settings.ThemeRepository;
import app.ui.lazylist.ExerciseClickHandler;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ContentLambda implements Function2 {
    public final O7.e_2 model;
    public final ExerciseClickHandler actions;
    public final ThemeRepository theme;
    public final MutableState state;
    public final int kind;

    /**
     * Fixes kind 0; the other constructor takes the same four values in a different order plus an
     * explicit kind.
     */
    public ContentLambda(ThemeRepository theme, O7.e_2 model, ExerciseClickHandler actions, MutableState state) {
        this.kind = 0;
        this.theme = theme;
        this.model = model;
        this.actions = actions;
        this.state = state;
    }

    public ContentLambda(O7.e_2 model, ExerciseClickHandler actions, ThemeRepository theme, MutableState state, int kind) {
        this.kind = kind;
        this.model = model;
        this.actions = actions;
        this.theme = theme;
        this.state = state;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (kind) {
            case 0: {
                Composer composer = (Composer) obj;
                // skip the content when the composer may skip this group
                if (((((Number) obj2).intValue() & 3) ^ 2) == 0 && composer.y()) {
                    composer.e();
                } else {
                    Modifier dialogModifier = ModifierHelpers.applyModifier(k0_2.j(androidx.compose.ui.j.a, 25), new ContentRenderer(model, actions, state, 0));
                    t0_2.b(ComposeHelpers.getInfoIcon(), null, dialogModifier, theme.getAccentColor(composer), composer, 48, 0);
                }
                return p7.z_2.a;
            }
            case 1: {
                Composer composer = (Composer) obj;
                if (((((Number) obj2).intValue() & 3) == 2) && composer.y()) {
                    composer.e();
                } else {
                    Modifier weightModifier = f1.d_2.b(k0_2.j(androidx.compose.ui.j.a, 26), 0.6f);
                    composer.G(-999704895);
                    // The single | makes both checks run on every pass, where || would skip the
                    // second whenever the first reports a change.
                    boolean changed = composer.l(model) | composer.F(actions);
                    Object value = composer.g();
                    // The ActionLambda is rebuilt and stored only when a check reports a change or
                    // the value read back is the one compared against; otherwise the instance from
                    // an earlier pass is reused.
                    if (changed || value == Q.k_2.a) {
                        value = new ActionLambda(model, state, actions, 0);
                        composer.w(value);
                    }
                    Function0 function0 = (Function0) value;
                    composer.v();
                    Modifier modifier = androidx.compose.foundation.a_2.e(weightModifier, false, null, function0, 7);
                    t0_2.b(ComposeHelpers.getInfoIcon(), null, modifier, theme.getAccentColor(composer), composer, 48, 0);
                }
                return p7.z_2.a;
            }
            // Same as kind 1 except for the group key and the last ActionLambda argument, 1
            // instead of 0; any kind other than 0 and 1 lands here.
            default: {
                Composer composer = (Composer) obj;
                if (((((Number) obj2).intValue() & 3) == 2) && composer.y()) {
                    composer.e();
                } else {
                    Modifier weightModifier = f1.d_2.b(k0_2.j(androidx.compose.ui.j.a, 26), 0.6f);
                    composer.G(-776473981);
                    boolean changed = composer.l(model) | composer.F(actions);
                    Object value = composer.g();
                    if (changed || value == Q.k_2.a) {
                        value = new ActionLambda(model, state, actions, 1);
                        composer.w(value);
                    }
                    Function0 function0 = (Function0) value;
                    composer.v();
                    Modifier modifier = androidx.compose.foundation.a_2.e(weightModifier, false, null, function0, 7);
                    t0_2.b(ComposeHelpers.getInfoIcon(), null, modifier, theme.getAccentColor(composer), composer, 48, 0);
                }
                return p7.z_2.a;
            }
        }
    }
}
