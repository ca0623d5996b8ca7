/*
 * Turns a receiver Modifier into a clickable one during composition, with the click action fixed
 * when the instance is built. invoke opens an outer replace group and, inside it, a smaller group
 * that fetches or creates a MutableInteractionSource. It then closes that inner group and passes
 * the modifier, the source and a new FinishActivityAction to ClickableModifiers.clickable. The
 * outer group is closed only after clickable returns. Because activity and kind are final, each
 * instance asks for the same action number on every invocation, and only the group bookkeeping
 * depends on the composer passed in.
 */
package app.exercise.ui;

import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import app.util2.AppUtils;

import kotlin.jvm.functions.Function3;

/**
 * Builds a clickable modifier for one of thirteen actions; the action is FinishActivityAction
 * created with this activity and a number taken from kind.
 */
public final class ClickableModifier implements Function3 {
    /**
     * Cases 0–11 pass kind unchanged to FinishActivityAction; every other value, negative ones included,
     * falls to the default branch and passes 12.
     */
    public final int kind;
    /**
     * Used by every branch as the first FinishActivityAction argument; invoke reads it once per
     * call and never replaces it.
     */
    public final androidx.activity.ComponentActivity activity;

    /**
     * The constructor only records the two values, with no range check, and the mapping from kind
     * to action number is deferred to each invoke call.
     */
    public ClickableModifier(androidx.activity.ComponentActivity activity, int i) {
        this.kind = i;
        this.activity = activity;
    }

    // Every kind makes the modifier clickable with a remembered interaction source; only the action differs.
    @Override
    public final Object invoke(Object receiver, Object composerArg, Object changed) {
        // Declared outside the switch so each branch can assign them; in every branch clickable
        // and modifier2 end up referring to the same object, and that object is what invoke
        // returns.
        Modifier modifier;
        Modifier modifier2;
        Modifier clickable;
        // All branches run the same steps in the same order; only the second FinishActivityAction argument
        // differs. Keep the branches in step when changing one.
        switch (this.kind) {
            case 0:
                // The receiver is cast first, so a receiver that is not a Modifier throws
                // ClassCastException before any composer group is opened and no group is left
                // unbalanced.
                modifier = (Modifier) receiver;
                Composer composer = (Composer) composerArg;
                ((Number) changed).intValue(); kotlin.jvm.internal.Intrinsics.checkNotNullParameter(modifier, "$this$composed"); composer.startReplaceGroup(-1541683833);
                // The inner group wraps only the remember step, so the interaction source sits at
                // the same slot position on every recomposition; changing either key makes the
                // composer treat the group as new and drop the stored source.
                composer.startReplaceGroup(-1124528772);
                Object remembered = composer.rememberedValue();
                Object source = remembered;
                // Composer.Companion.getEmpty() is the sentinel a slot holds before anything was
                // remembered, so a new source is asked for only in that case; if the slot already
                // holds an object, that object is used as is.
                if (remembered == Composer.Companion.getEmpty()) {
                    source = AppUtils.newInteractionSource(composer);
                }
                // The cast assumes the slot holds an interaction source; any other object
                // remembered at this position throws ClassCastException.
                MutableInteractionSource mutableInteractionSource = (MutableInteractionSource) source;
                // Closed before the clickable call so the inner group covers only fetching the
                // source; the outer group stays open until clickable has returned.
                composer.endReplaceGroup();
                // The activity and the number 0 go to FinishActivityAction; the remaining arguments are the
                // same literals in every branch.
                clickable = ClickableModifiers.clickable(modifier, mutableInteractionSource, new FinishActivityAction(this.activity, 0));
                // Starts and ends stay paired, two of each per call; returning between them would
                // leave the composer with an open group.
                composer.endReplaceGroup();
                modifier2 = clickable;
                return modifier2;
            // Same steps as case 0; FinishActivityAction receives 1.
            case 1:
                modifier = (Modifier) receiver;
                Composer composer2 = (Composer) composerArg;
                ((Number) changed).intValue(); kotlin.jvm.internal.Intrinsics.checkNotNullParameter(modifier, "$this$composed"); composer2.startReplaceGroup(-1541683833);
                composer2.startReplaceGroup(-1124528772);
                Object remembered2 = composer2.rememberedValue();
                Object source2 = remembered2;
                // Worked example for kind 1: on the first composition the slot is Empty, so a
                // source is obtained from AppUtils.newInteractionSource, and clickable gets it
                // with FinishActivityAction(activity, 1); when the slot already holds a source,
                // only a new action object is built.
                if (remembered2 == Composer.Companion.getEmpty()) {
                    source2 = AppUtils.newInteractionSource(composer2);
                }
                MutableInteractionSource mutableInteractionSource2 = (MutableInteractionSource) source2;
                composer2.endReplaceGroup();
                clickable = ClickableModifiers.clickable(modifier, mutableInteractionSource2, new FinishActivityAction(this.activity, 1));
                composer2.endReplaceGroup();
                modifier2 = clickable;
                return modifier2;
            // Same steps as case 0; FinishActivityAction receives 2.
            case 2:
                modifier = (Modifier) receiver;
                Composer composer3 = (Composer) composerArg;
                ((Number) changed).intValue(); kotlin.jvm.internal.Intrinsics.checkNotNullParameter(modifier, "$this$composed"); composer3.startReplaceGroup(-1541683833);
                composer3.startReplaceGroup(-1124528772);
                Object remembered3 = composer3.rememberedValue();
                Object source3 = remembered3;
                if (remembered3 == Composer.Companion.getEmpty()) {
                    source3 = AppUtils.newInteractionSource(composer3);
                }
                MutableInteractionSource mutableInteractionSource3 = (MutableInteractionSource) source3;
                composer3.endReplaceGroup();
                // A new FinishActivityAction is built on every invoke, even when the interaction
                // source comes from the slot, so the action object passed to clickable is never
                // the same instance across calls.
                clickable = ClickableModifiers.clickable(modifier, mutableInteractionSource3, new FinishActivityAction(this.activity, 2));
                composer3.endReplaceGroup();
                modifier2 = clickable;
                return modifier2;
            // Same steps as case 0; FinishActivityAction receives 3.
            case 3:
                modifier = (Modifier) receiver;
                Composer composer4 = (Composer) composerArg;
                ((Number) changed).intValue(); kotlin.jvm.internal.Intrinsics.checkNotNullParameter(modifier, "$this$composed"); composer4.startReplaceGroup(-1541683833);
                composer4.startReplaceGroup(-1124528772);
                Object remembered4 = composer4.rememberedValue();
                Object source4 = remembered4;
                if (remembered4 == Composer.Companion.getEmpty()) {
                    source4 = AppUtils.newInteractionSource(composer4);
                }
                // As in every branch, the cast comes after the Empty check, so a freshly created
                // source and a reused one pass through the same cast.
                MutableInteractionSource mutableInteractionSource4 = (MutableInteractionSource) source4;
                composer4.endReplaceGroup();
                clickable = ClickableModifiers.clickable(modifier, mutableInteractionSource4, new FinishActivityAction(this.activity, 3));
                composer4.endReplaceGroup();
                modifier2 = clickable;
                return modifier2;
            // Same steps as case 0; FinishActivityAction receives 4.
            case 4:
                modifier = (Modifier) receiver;
                Composer composer5 = (Composer) composerArg;
                ((Number) changed).intValue(); kotlin.jvm.internal.Intrinsics.checkNotNullParameter(modifier, "$this$composed"); composer5.startReplaceGroup(-1541683833);
                // The group keys are the same literals in all branches, so the slot layout does
                // not depend on which kind an instance carries.
                composer5.startReplaceGroup(-1124528772);
                Object remembered5 = composer5.rememberedValue();
                Object source5 = remembered5;
                if (remembered5 == Composer.Companion.getEmpty()) {
                    source5 = AppUtils.newInteractionSource(composer5);
                }
                MutableInteractionSource mutableInteractionSource5 = (MutableInteractionSource) source5;
                composer5.endReplaceGroup();
                clickable = ClickableModifiers.clickable(modifier, mutableInteractionSource5, new FinishActivityAction(this.activity, 4));
                composer5.endReplaceGroup();
                modifier2 = clickable;
                return modifier2;
            // Same steps as case 0; FinishActivityAction receives 5.
            case 5:
                modifier = (Modifier) receiver;
                Composer composer6 = (Composer) composerArg;
                ((Number) changed).intValue(); kotlin.jvm.internal.Intrinsics.checkNotNullParameter(modifier, "$this$composed"); composer6.startReplaceGroup(-1541683833);
                composer6.startReplaceGroup(-1124528772);
                Object remembered6 = composer6.rememberedValue();
                Object source6 = remembered6;
                if (remembered6 == Composer.Companion.getEmpty()) {
                    source6 = AppUtils.newInteractionSource(composer6);
                }
                MutableInteractionSource mutableInteractionSource6 = (MutableInteractionSource) source6;
                composer6.endReplaceGroup();
                // For kind 5 the result is ClickableModifiers.clickable(modifier, source,
                // FinishActivityAction(activity, 5)); for every case label from 0 to 11 the
                // literal here equals the label.
                clickable = ClickableModifiers.clickable(modifier, mutableInteractionSource6, new FinishActivityAction(this.activity, 5));
                composer6.endReplaceGroup();
                modifier2 = clickable;
                return modifier2;
            // Same steps as case 0; FinishActivityAction receives 6.
            case 6:
                modifier = (Modifier) receiver;
                Composer composer7 = (Composer) composerArg;
                ((Number) changed).intValue(); kotlin.jvm.internal.Intrinsics.checkNotNullParameter(modifier, "$this$composed"); composer7.startReplaceGroup(-1541683833);
                composer7.startReplaceGroup(-1124528772);
                Object remembered7 = composer7.rememberedValue();
                Object source7 = remembered7;
                if (remembered7 == Composer.Companion.getEmpty()) {
                    // Local names carry a suffix one higher than the case label (composer7,
                    // source7 for kind 6), but the logic matches case 0 line for line.
                    source7 = AppUtils.newInteractionSource(composer7);
                }
                MutableInteractionSource mutableInteractionSource7 = (MutableInteractionSource) source7;
                composer7.endReplaceGroup();
                clickable = ClickableModifiers.clickable(modifier, mutableInteractionSource7, new FinishActivityAction(this.activity, 6));
                composer7.endReplaceGroup();
                modifier2 = clickable;
                return modifier2;
            // Same steps as case 0; FinishActivityAction receives 7.
            case 7:
                modifier = (Modifier) receiver;
                Composer composer8 = (Composer) composerArg;
                ((Number) changed).intValue(); kotlin.jvm.internal.Intrinsics.checkNotNullParameter(modifier, "$this$composed"); composer8.startReplaceGroup(-1541683833);
                composer8.startReplaceGroup(-1124528772);
                Object remembered8 = composer8.rememberedValue();
                Object source8 = remembered8;
                if (remembered8 == Composer.Companion.getEmpty()) {
                    source8 = AppUtils.newInteractionSource(composer8);
                }
                MutableInteractionSource mutableInteractionSource8 = (MutableInteractionSource) source8;
                composer8.endReplaceGroup();
                clickable = ClickableModifiers.clickable(modifier, mutableInteractionSource8, new FinishActivityAction(this.activity, 7));
                composer8.endReplaceGroup();
                modifier2 = clickable;
                return modifier2;
            // Same steps as case 0; FinishActivityAction receives 8.
            case 8:
                modifier = (Modifier) receiver;
                Composer composer9 = (Composer) composerArg;
                ((Number) changed).intValue(); kotlin.jvm.internal.Intrinsics.checkNotNullParameter(modifier, "$this$composed"); composer9.startReplaceGroup(-1541683833);
                composer9.startReplaceGroup(-1124528772);
                Object remembered9 = composer9.rememberedValue();
                Object source9 = remembered9;
                if (remembered9 == Composer.Companion.getEmpty()) {
                    source9 = AppUtils.newInteractionSource(composer9);
                }
                MutableInteractionSource mutableInteractionSource9 = (MutableInteractionSource) source9;
                composer9.endReplaceGroup();
                // The action number comes from this literal, not from this.kind, so editing only
                // the case label would not change which number is sent.
                clickable = ClickableModifiers.clickable(modifier, mutableInteractionSource9, new FinishActivityAction(this.activity, 8));
                composer9.endReplaceGroup();
                modifier2 = clickable;
                return modifier2;
            // Same steps as case 0; FinishActivityAction receives 9.
            case 9:
                modifier = (Modifier) receiver;
                Composer composer10 = (Composer) composerArg;
                ((Number) changed).intValue(); kotlin.jvm.internal.Intrinsics.checkNotNullParameter(modifier, "$this$composed"); composer10.startReplaceGroup(-1541683833);
                composer10.startReplaceGroup(-1124528772);
                Object remembered10 = composer10.rememberedValue();
                Object source10 = remembered10;
                if (remembered10 == Composer.Companion.getEmpty()) {
                    source10 = AppUtils.newInteractionSource(composer10);
                }
                MutableInteractionSource mutableInteractionSource10 = (MutableInteractionSource) source10;
                composer10.endReplaceGroup();
                // A kind 9 instance invoked twice builds two FinishActivityAction objects, both
                // carrying 9, while the source comes from the slot whenever the slot is not Empty.
                clickable = ClickableModifiers.clickable(modifier, mutableInteractionSource10, new FinishActivityAction(this.activity, 9));
                composer10.endReplaceGroup();
                modifier2 = clickable;
                return modifier2;
            // Same steps as case 0; FinishActivityAction receives 10.
            case 10:
                modifier = (Modifier) receiver;
                Composer composer11 = (Composer) composerArg;
                ((Number) changed).intValue(); kotlin.jvm.internal.Intrinsics.checkNotNullParameter(modifier, "$this$composed"); composer11.startReplaceGroup(-1541683833);
                composer11.startReplaceGroup(-1124528772);
                Object remembered11 = composer11.rememberedValue();
                Object source11 = remembered11;
                if (remembered11 == Composer.Companion.getEmpty()) {
                    source11 = AppUtils.newInteractionSource(composer11);
                }
                MutableInteractionSource mutableInteractionSource11 = (MutableInteractionSource) source11;
                composer11.endReplaceGroup();
                // Two-digit kinds take the same path: kind 10 passes 10 here.
                clickable = ClickableModifiers.clickable(modifier, mutableInteractionSource11, new FinishActivityAction(this.activity, 10));
                composer11.endReplaceGroup();
                modifier2 = clickable;
                return modifier2;
            // Same steps as case 0; FinishActivityAction receives 11.
            case 11:
                modifier = (Modifier) receiver;
                Composer composer12 = (Composer) composerArg;
                ((Number) changed).intValue(); kotlin.jvm.internal.Intrinsics.checkNotNullParameter(modifier, "$this$composed"); composer12.startReplaceGroup(-1541683833);
                composer12.startReplaceGroup(-1124528772);
                Object remembered12 = composer12.rememberedValue();
                Object source12 = remembered12;
                if (remembered12 == Composer.Companion.getEmpty()) {
                    source12 = AppUtils.newInteractionSource(composer12);
                }
                MutableInteractionSource mutableInteractionSource12 = (MutableInteractionSource) source12;
                composer12.endReplaceGroup();
                // 11 is the largest kind passed through unchanged; any larger value reaches the
                // default branch.
                clickable = ClickableModifiers.clickable(modifier, mutableInteractionSource12, new FinishActivityAction(this.activity, 11));
                composer12.endReplaceGroup();
                modifier2 = clickable;
                return modifier2;
            // Reached for kind 12 and for any kind outside 0–11; FinishActivityAction always receives 12
            // here, not the actual kind.
            default:
                modifier = (Modifier) receiver;
                Composer composer13 = (Composer) composerArg;
                ((Number) changed).intValue(); kotlin.jvm.internal.Intrinsics.checkNotNullParameter(modifier, "$this$composed"); composer13.startReplaceGroup(-1541683833);
                composer13.startReplaceGroup(-1124528772);
                Object remembered13 = composer13.rememberedValue();
                Object source13 = remembered13;
                // The same Empty-sentinel test runs here, so the default branch gets or creates
                // its interaction source exactly as the numbered cases do.
                if (remembered13 == Composer.Companion.getEmpty()) {
                    source13 = AppUtils.newInteractionSource(composer13);
                }
                MutableInteractionSource mutableInteractionSource13 = (MutableInteractionSource) source13;
                composer13.endReplaceGroup();
                clickable = ClickableModifiers.clickable(modifier, mutableInteractionSource13, new FinishActivityAction(this.activity, 12));
                // The outer group closes only after clickable returns, which keeps the start and
                // end calls paired for kinds outside 0–11 too.
                composer13.endReplaceGroup();
                modifier2 = clickable;
                return modifier2;
        }
    }
}
