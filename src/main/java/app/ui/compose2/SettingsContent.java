/*
 * Holds the arguments of KeywordTransformationContent.renderQuestionCard and replays that call on
 * the stored instance, label, when invoked with a Composer. Unlike LocalizedRow, which derives the
 * card text and the handler during composition, every value here is already fixed at construction.
 * The flags passed down are the constant result of updateChangedFlags(1); the second argument of
 * invoke is only checked to be an Integer.
 */
package app.ui.compose2;

import androidx.compose.runtime.Composer;

import java.util.Map;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import kotlin.Unit;

public final class SettingsContent implements Function2 {
    public final boolean enabled;
    public final int hint;
    public final long index;
    public final String state;
    public final Function2 smallPadding;
    public final boolean text;
    public final Function0 value;
    public final String variant;
    public final String color;
    public final String subtitle;
    public final KeywordTransformationContent label;
    public final Map flags;
    public final boolean items;
    public final String offset;
    public final String error;
    public final long description;
    public final String help;

    /**
     * The parameter names do not match the fields; assignment order decides, so id goes to offset,
     * time goes to index and errorMessage goes to hint.
     */
    public SettingsContent(KeywordTransformationContent repository, String title, String variant, String value, String id, String color, long time, boolean items, boolean onClick, int errorMessage, long error, String description, Map state, boolean help, String border, Function0 color2, Function2 text, int elementType) {
        this.label = repository;
        this.variant = title;
        this.color = variant;
        this.subtitle = value;
        this.offset = id;
        this.state = color;
        this.index = time;
        this.enabled = items;
        this.text = onClick;
        this.hint = errorMessage;
        this.description = error;
        this.error = description;
        this.flags = state;
        this.items = help;
        this.help = border;
        this.value = color2;
        this.smallPadding = text;
    }

    @Override // kotlin.jvm.functions.Function2
    public Object invoke(Object a, Object b) {
        ((Integer) b).getClass();
        // The value comes from the constant 1, not from b.
        int changed = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1);
        String variant = this.variant;
        String color = this.color;
        Map flags = this.flags;
        Function0 value = this.value;
        Function2 smallPadding = this.smallPadding;
        // The arguments keep the order the constructor received them in, ending with the Composer,
        // the changed flags and 0.
        this.label.renderQuestionCard(variant, color, this.subtitle, this.offset, this.state, this.index, this.enabled, this.text, this.hint, this.description, this.error, flags, this.items, this.help, value, smallPadding, (Composer) a, changed, 0);
        return Unit.INSTANCE;
    }
}
