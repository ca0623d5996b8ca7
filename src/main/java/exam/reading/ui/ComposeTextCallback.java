/*
 * Packs the arguments of two unrelated text composables into one lambda taking a Composer and an
 * Int, using shared Object fields whose meaning depends on variant. The list constructor sets
 * variant 0, which calls ReadingSignsKt.signChoiceGroup with extra as the option list and primary
 * and secondary as Strings. The Modifier constructor sets variant 1, which calls
 * ComposeDecoderSupport.StyledLabel with primary as the Modifier. Every field is cast on each
 * call, so the constructor used decides which casts succeed.
 */
package exam.reading.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.Modifier;

import java.util.List;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import app.ui.ComposeDecoderSupport;

public final class ComposeTextCallback implements Function2 {
    public final int variant;
    /**
     * Passed as the first argument in variant 0, and after the TextAlign in variant 1.
     */
    public final int index;
    /**
     * In variant 0 it is an ordinary argument; in variant 1 it supplies the changed flags.
     */
    public final int count;
    public final String text;
    public final long time;
    public final Object extra;
    /**
     * Supplies the changed flags in variant 0 and is the final extra argument in variant 1.
     */
    public final int mask;
    public final Object primary;
    public final Object secondary;
    public final MutableState state;
    public final Object callback;

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (variant) {
            case 0:
                ((Number) obj2).intValue();
                // In this variant mask supplies the flags, so mask 4 reaches updateChangedFlags as 5.
                int updateChangedFlags = compose.ComposeHelpers.updateChangedFlags(mask | 1);
                String str = (String) primary;
                MutableState mutableState = state;
                Function1 function1 = (Function1) callback;
                // The call order differs from the constructor's: index, count, time, text, list,
                // then the two strings, state and callback.
                ReadingSignsKt.signChoiceGroup(index, count, time, text, (List) extra, str, (String) secondary, mutableState, function1, (Composer) obj, updateChangedFlags);
                return kotlin.Unit.INSTANCE;
            default:
                ((Number) obj2).intValue();
                // Here count, not mask, supplies the flags, and mask is passed unmodified as the
                // last argument. For count 4 the value given to updateChangedFlags is 5.
                int updateChangedFlags2 = compose.ComposeHelpers.updateChangedFlags(count | 1);
                Modifier modifier = (Modifier) primary;
                ComposeDecoderSupport.StyledLabel(modifier, (androidx.compose.ui.text.TextStyle) secondary, (Integer) extra, time, text, state, (androidx.compose.ui.text.style.TextAlign) callback, index, (Composer) obj, updateChangedFlags2, mask);
                return kotlin.Unit.INSTANCE;
        }
    }

    /**
     * Variant 0 constructor: extra holds the List, primary and secondary hold the two Strings,
     * callback holds the Function1, and mask holds the changed flags.
     */
    public ComposeTextCallback(int index, int count, long time, String str, List list, String str2, String str3, MutableState mutableState, Function1 function1, int mask) {
        this.variant = 0;
        this.index = index;
        this.count = count;
        this.time = time;
        this.text = str;
        this.extra = list;
        this.primary = str2;
        this.secondary = str3;
        this.state = mutableState;
        this.callback = function1;
        this.mask = mask;
    }

    /**
     * Always variant 1. extra holds the Integer, primary the Modifier, secondary the text style
     * and callback the TextAlign option.
     */
    public ComposeTextCallback(Modifier modifier, androidx.compose.ui.text.TextStyle style, Integer num, long time, String str, MutableState mutableState, androidx.compose.ui.text.style.TextAlign option, int index, int count, int mask) {
        this.variant = 1;
        this.primary = modifier;
        this.secondary = style;
        this.extra = num;
        this.time = time;
        this.text = str;
        this.state = mutableState;
        this.callback = option;
        this.index = index;
        this.count = count;
        this.mask = mask;
    }
}
