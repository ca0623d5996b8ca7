/*
 * Draws one of two instruction blocks inside the stored column scope when invoked with a Composer,
 * passing along the stored flags.
 */
package exam.reading.ui;

import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.runtime.Composer;

import app.reading.ui.ReadingQuestionsKt;

import kotlin.jvm.functions.Function2;

import kotlin.Unit;

import compose.helpers.ComposeHelpers;

public final class ColumnContentLambda implements Function2 {
    public final int mode;
    public final ColumnScope $columnScope;
    public final int $$changed;

    public ColumnContentLambda(ColumnScope columnScope, int i, int i2) {
        this.mode = i2;
        this.$columnScope = columnScope;
        this.$$changed = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // Bit 0 of the stored flags is set before they go through the helper, e.g. a stored 4
        // becomes 5.
        int iUpdateChangedFlags = ComposeHelpers.updateChangedFlags(this.$$changed | 1);
        ColumnScope columnScope = this.$columnScope;
        switch (this.mode) {
            // Mode 0 draws QuestionsInstructions; every other mode value falls to the default and
            // draws instructionsHeader.
            case 0:
                QuizScreens.QuestionsInstructions(columnScope, composer, iUpdateChangedFlags);
                return Unit.INSTANCE;
            default:
                ReadingQuestionsKt.instructionsHeader(columnScope, composer, iUpdateChangedFlags);
                return Unit.INSTANCE;
        }
    }
}
