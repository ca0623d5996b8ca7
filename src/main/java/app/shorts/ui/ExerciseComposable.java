/*
 * Replays a stored call with a Composer. Kind 0 treats content as a ReelExerciseEntity for
 * ReelsComposablesKt.ExerciseReelInfo, and any other kind treats it as a String for
 * UiHelpers.breadcrumbText. Both get the stored long and updateChangedFlags(1 | metaVal).
 */
package app.shorts.ui;

import androidx.compose.runtime.Composer;

import com.obletro.shorts_domain.ReelExerciseEntity;

import app.ui.helpers.UiHelpers;

import kotlin.jvm.functions.Function2;

public final class ExerciseComposable implements Function2 {

    public final int kind;
    public final Object content;
    public final long typeId;
    public final int metaVal;

    /**
     * reelEntity must match kind, an entity for 0 and a String otherwise, or the cast in invoke
     * throws ClassCastException.
     */
    public ExerciseComposable(
            Object reelEntity,
            long reelId,
            int k,
            int kind
    ) {
        this.kind = kind;
        this.content = reelEntity;
        this.typeId = reelId;
        this.metaVal = k;
    }

    @Override
    public Object invoke(Object s01, Object s1) {
        // The second argument is unboxed and ignored; a null there throws NullPointerException.
        int value = (java.lang.Integer) s1;

        switch (kind) {
            case 0: {
                Composer composer = (Composer) s01;
                // ORing in 1 sets the low bit whatever metaVal holds; metaVal = 4 gives 5 before
                // updateChangedFlags.
                int metaValHidden = compose.ComposeHelpers.updateChangedFlags(1 | metaVal);
                ReelsComposablesKt.ExerciseReelInfo(
                        (ReelExerciseEntity) content,
                        typeId,
                        composer,
                        metaValHidden
                );
                return kotlin.Unit.INSTANCE;
            }

            default: {
                Composer cc0 = (Composer) s01;
                int k45 = compose.ComposeHelpers.updateChangedFlags(1 | metaVal);
                UiHelpers.breadcrumbText(
                        (String) content,
                        typeId,
                        cc0,
                        k45
                );
                return kotlin.Unit.INSTANCE;
            }
        }
    }
}
