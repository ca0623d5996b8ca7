/*
 * Packs the arguments of four unrelated composables into one Function2, so any of them can be
 * passed as content. Each of the four constructors fixes kind (0 to 3) and stores its values in
 * the shared slots state, item, enabled, flags and flags2, with the slot chosen per constructor.
 * invoke takes the Composer from its first argument, casts the slots back to the types that
 * constructor stored, and calls the matching composable. The slot mapping in a constructor and in
 * its invoke branch must be changed together, or the casts fail at run time.
 */
package app.ui.composables;

import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;

import app.dispatch.DispatchingFunction2;

import app.shorts.ui.ExplanationComponents;

import app.situation.ui.CasualSituationsScreenKt;

import app.quiz.QuizComposables;

import androidx.compose.ui.graphics.Brush;

import com.obletro.casual_situations_domain.CasualSituationEntity;

import kotlin.Unit;

import runtime.ComposeHelpers;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class CasualSituationContentLambda implements Function2 {
    // Selects which composable invoke renders.
    public final int kind;
    /**
     * Generic slot: a label for kind 0, a question type for kind 1, the onGotIt dispatcher for
     * kind 2 and the formatting callback for kind 3.
     */
    public final Object state;
    public final boolean enabled;
    /**
     * For kinds 0, 1 and 3 this is the change mask, which gets bit 0 set before
     * updateChangedFlags. For kind 2 it is the int passed unchanged as the first argument to
     * SituationItemRow.
     */
    public final int flags;
    /**
     * Kinds 0, 1 and 3 pass this unchanged as the last argument. In kind 2 it is the mask that
     * gets bit 0 set, for example 2 becomes updateChangedFlags(3).
     */
    public final int flags2;
    /**
     * Generic slot: the running-state holder for kind 0, a formatter string for kind 1, the
     * situation item for kind 2 and the brush for kind 3.
     */
    public final Object item;

    public CasualSituationContentLambda(MutableState isRunning, String label, boolean enabled,int flags, int $changed$iv) {
        kind = 0;
        item = isRunning;
        state = label;
        this.enabled = enabled;
        this.flags = flags;
        flags2 = $changed$iv;
    }
    public CasualSituationContentLambda(String questionType, boolean getMessage, String formatter, int $changed$iv$iv$iv$iv$iv, int $changed$iv) {
        kind = 1;
        state = questionType;
        enabled = getMessage;
        item = formatter;
        flags = $changed$iv$iv$iv$iv$iv;
        flags2 = $changed$iv;
    }
    public CasualSituationContentLambda(int i, CasualSituationEntity.Item item, boolean enabled, DispatchingFunction2 onGotIt, int $changed) {
        kind = 2;
        flags = i;
        this.item = item;
        this.enabled = enabled;
        state = onGotIt;
        flags2 = $changed;
    }
    public CasualSituationContentLambda(Brush span, boolean getMessage, Function0 formatting, int $changed$iv$iv$iv$iv$iv$iv, int $changed$iv) {
        kind = 3;
        item = span;
        enabled = getMessage;
        state = formatting;
        flags = $changed$iv$iv$iv$iv$iv$iv;
        flags2 = $changed$iv;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        switch (kind) {
            case 0: {
                Composer $composer = (Composer) p1;
                int $changed = ComposeHelpers.updateChangedFlags(flags | 1);
                boolean getMessage = enabled;
                int $changed$iv = flags2;
                String label = (String) state;
                MutableState isRunning = (MutableState) item;
                TimerScreenKt.showTimer(isRunning, label, getMessage, $composer, $changed, $changed$iv);
                return Unit.INSTANCE;
            }
            case 1: {
                Composer $composer = (Composer) p1;
                int $changed = ComposeHelpers.updateChangedFlags(flags | 1);
                boolean getMessage = enabled;
                int $changed$iv = flags2;
                String formatter = (String) item;
                String questionType = (String) state;
                ExplanationComponents.INSTANCE.ExplanationCard(questionType, getMessage, formatter, $composer, $changed, $changed$iv);
                return Unit.INSTANCE;
            }
            case 2: {
                Composer $composer = (Composer) p1;
                int $changed$iv = ComposeHelpers.updateChangedFlags(flags2 | 1);
                DispatchingFunction2 onGotIt = (DispatchingFunction2) state;
                CasualSituationEntity.Item item = (CasualSituationEntity.Item) this.item;
                boolean enabled = this.enabled;
                int flags = this.flags;
                CasualSituationsScreenKt.SituationItemRow(flags, item, enabled, onGotIt, $composer, $changed$iv);
                return Unit.INSTANCE;
            }
            // Only kind 3 reaches here: item must be a Brush and state a Function0.
            default: {
                Composer $composer = (Composer) p1;
                int $changed = ComposeHelpers.updateChangedFlags(flags | 1);
                boolean getMessage = enabled;
                int $changed$iv = flags2;
                Brush span = (Brush) this.item;
                Function0 formatting = (Function0) state;
                // The shared BoxScopeInstance is passed as the first argument, in place of a scope
                // from an enclosing Box.
                QuizComposables.showNavigationButton(BoxScopeInstance.INSTANCE, span, getMessage, formatting, $composer, $changed, $changed$iv);
                return Unit.INSTANCE;
            }
        }
    }
}
