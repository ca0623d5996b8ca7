/*
 * Captures the arguments of one of two composable field renderers so they can be replayed later
 * with a Composer; the constructor used sets kind. Kind 0 calls renderAnswerField on a stored
 * KeywordTransformationContent, with a label map and a Function1 change handler. Kind 1 calls
 * RatingLabels.showRatingField with a Modifier, a Function0 and a Function2. Both branches take
 * the same MutableState and pass updateChangedFlags of the stored flags with the lowest bit set.
 * Because several fields hold different types per kind, each cast in invoke depends on kind
 * matching the constructor.
 */
package app.ui.compose2;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.RecomposeScopeImplKt;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import app.ui.components2.RatingLabels;

import java.util.Map;

import kotlin.Function;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import kotlin.Unit;

public final class DialogContent implements Function2 {
    public final int kind;
    public final long color;
    /**
     * Holds the Modifier for kind 1 or the KeywordTransformationContent for kind 0.
     */
    public final Object variant;
    public final boolean smallPadding;
    public final MutableState size;
    public final String items;
    public final long index;
    public final boolean offset;
    /**
     * Holds the Function2 content for kind 1 or the Function1 change handler for kind 0.
     */
    public final Function state;
    public final int flags;
    /**
     * Holds the Function0 dismiss action for kind 1 or the label Map for kind 0.
     */
    public final Object enabled;
    public final int value;

    /**
     * This constructor takes onClick before color and the other takes color before onClick; both
     * store them in the same fields.
     */
    public DialogContent(Modifier modifier, MutableState fieldState, boolean onClick, long color, int size, long description, boolean checked, Function0 onDismiss, Function2 content, String value, int state) {
        this.kind = 1;
        this.variant = modifier;
        this.size = fieldState;
        this.smallPadding = onClick;
        this.color = color;
        this.value = size;
        this.index = description;
        this.offset = checked;
        this.enabled = onDismiss;
        this.state = content;
        this.items = value;
        this.flags = state;
    }

    /**
     * Kind 0 is the first case of invoke; kind 1 and any other value go to the default branch.
     */
    public DialogContent(KeywordTransformationContent content, MutableState fieldState, long color, boolean onClick, int size, long description, boolean checked, String value, Map labels, Function1 onChange, int state) {
        this.kind = 0;
        this.variant = content;
        this.size = fieldState;
        this.color = color;
        this.smallPadding = onClick;
        this.value = size;
        this.index = description;
        this.offset = checked;
        this.items = value;
        this.enabled = labels;
        this.state = onChange;
        this.flags = state;
    }

    @Override // kotlin.jvm.functions.Function2
    public Object invoke(Object a, Object b) {
        int kind = this.kind;
        Composer composer = (Composer) a;
        switch (kind) {
            case 0: {
                ((Integer) b).getClass();
                // Sets bit 0 of the stored flags before updateChangedFlags; for example, stored 6
                // becomes 7, and 7 stays 7.
                int flags = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
                MutableState fieldState = this.size;
                Map labels = (Map) this.enabled;
                Function1 onChange = (Function1) this.state;

                KeywordTransformationContent content = (KeywordTransformationContent) this.variant;

                content.renderAnswerField(fieldState, this.color, this.smallPadding, this.value, this.index, this.offset, this.items, labels, onChange, composer, flags);
                return Unit.INSTANCE;
            }
            // Unboxes enabled as Function0 directly in the call; for kind 1 it holds onDismiss.
            default: {
                ((Integer) b).getClass();
                int flags = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
                MutableState fieldState = this.size;
                Function2 content = (Function2) this.state;
                String text = this.items;

                Modifier modifier = (Modifier) this.variant;

                RatingLabels.showRatingField(modifier, fieldState, this.smallPadding, this.color, this.value, this.index, this.offset, (Function0) this.enabled, content, text, composer, flags);
                return Unit.INSTANCE;
            }
        }
    }
}
