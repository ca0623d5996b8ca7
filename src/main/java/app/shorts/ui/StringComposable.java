/*
 * Renders the stored String through one of five composables chosen by kind: TextBlock,
 * ExerciseText, TranscriptCard, MarkdownText, or FaqSection for any kind outside 0 to 3, negatives
 * included.
 */
package app.shorts.ui;

import androidx.compose.runtime.Composer;

import compose.ComposeHelpers;

import exercise.ExerciseTextKt;

import app.faq.ui.HelpCenterScreenKt;

import kotlin.jvm.functions.Function2;

import app.tips.TranscriptUi;

public final class StringComposable implements Function2 {

    public final String text;

    public final int kind;

    /**
     * The middle int is ignored; only text and kind are kept.
     */
    public StringComposable(String reelId, int multiverse_ReelRepoWrapper0, int kind) {
        this.kind = kind;
        this.text = reelId;
    }

    @Override
    public Object invoke(Object s01, Object s13) {
        switch (kind) {
            case 0: {
                Composer composer = (Composer) s01;
                // Each branch unboxes the second argument and ignores it, so a null there throws
                // NullPointerException before any call.
                int orderCount = (java.lang.Integer) s13;
                // Kind 0 passes 7 to updateChangedFlags where the other branches pass 1, so keep each
                // constant with its target.
                ReelsComposablesKt.TextBlock(text, composer, ComposeHelpers.updateChangedFlags(7));
                return kotlin.Unit.INSTANCE;
            }

            case 1: {
                Composer composer = (Composer) s01;
                int i2 = (Integer) s13;
                // Branches 1 to 4 all pass updateChangedFlags(1), never the incoming value.
                ExerciseTextKt.ExerciseText(text, composer, ComposeHelpers.updateChangedFlags(1));
                return kotlin.Unit.INSTANCE;
            }

            case 2: {
                Composer composer = (Composer) s01;
                int i = (Integer) s13;

                TranscriptUi.TranscriptCard(text, composer, ComposeHelpers.updateChangedFlags(1));
                return kotlin.Unit.INSTANCE;
            }

            case 3: {
                Composer composer = (Composer) s01;
                int orderCount = (java.lang.Integer) s13;
                TranscriptUi.MarkdownText(text, composer, ComposeHelpers.updateChangedFlags(1));
                return kotlin.Unit.INSTANCE;
            }

            default: {
                Composer composer = (Composer) s01;
                int s14 = (java.lang.Integer) s13;
                HelpCenterScreenKt.FaqSection(text, composer, ComposeHelpers.updateChangedFlags(1));
                return kotlin.Unit.INSTANCE;
            }
        }
    }
}
