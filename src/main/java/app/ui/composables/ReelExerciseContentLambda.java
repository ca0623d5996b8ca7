/*
 * Bundles the arguments for fourteen composables, mostly one renderer per short-exercise type,
 * into one Function2 so each can be passed as content. Four constructors fill the shared slots
 * content, timeMillis, callback and flags. The general one takes kind from its caller and stores
 * types that match branches 2 to 12, while the others fix kind at 0, 1 and 13. invoke takes the
 * Composer from its first argument, casts the slots back to what that kind expects, and calls the
 * matching ReelCalls or CorrectionsComponentsKt composable. A kind and the runtime type of content
 * must agree, or the cast throws ClassCastException.
 */
package app.ui.composables;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import app.ui.components2.RatingLabels;
import buildsentence.BuildTheSentenceReelKt;




import com.obletro.shorts_domain.ReelExerciseEntity;
import com.obletro.shorts_domain.types.AudioNoticesReelExercise;
import com.obletro.shorts_domain.types.BuildTheSentenceReelExercise;
import com.obletro.shorts_domain.types.ChooseTheWordReelExercise;
import com.obletro.shorts_domain.types.GrammarQuizzesReelExercise;
import com.obletro.shorts_domain.types.KeywordTransformationReelExercise;
import com.obletro.shorts_domain.types.MagicWordReelExercise;
import com.obletro.shorts_domain.types.MultipleChoiceReelExercise;
import com.obletro.shorts_domain.types.OpenClozeReelExercise;
import com.obletro.shorts_domain.types.PlayAndWriteReelExercise;
import com.obletro.shorts_domain.types.TongueTwistersReelExercise;
import com.obletro.shorts_domain.types.WordFormationReelExercise;

import kotlin.Unit;

import runtime.ComposeHelpers;

import java.util.Map;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import shorts.ui.exercise.GrammarQuizzesReelKt;
import shorts.ui.exercise.KeywordTransformationReelKt;
import shorts.ui.exercise.MagicWordReelExerciseKt;
import shorts.ui.exercise.MultipleChoiceReelExerciseKt;




public final class ReelExerciseContentLambda implements Function2 {
    // Selects which composable invoke renders.
    public final int kind;
    /**
     * For kinds 2 to 12 this holds the caller's change mask, and invoke sets bit 0 before
     * updateChangedFlags. For kinds 0, 1 and 13 it holds a value passed straight through as a
     * separate argument.
     */
    public final int flags;
    /**
     * Despite the name, this long carries the target language id for kinds 2 to 12, a colour for
     * kinds 0 and 1, and a seed for kind 13.
     */
    public final long timeMillis;
    /**
     * This slot holds the exercise entity for kinds 2 to 12, a title for kind 0, a modifier for
     * kind 1 and a sound string for kind 13.
     */
    public final Object content;
    /**
     * This slot holds the onCompleted callback for kinds 2 to 12, the wrong-indices map for kind
     * 0, the click handler for kind 1 and a second string for kind 13.
     */
    public final Object callback;

    public ReelExerciseContentLambda(ReelExerciseEntity reelExercise, long targetLanguageId, Function1 onCompleted, int $changed, int i) {
        kind = i;
        this.content = reelExercise;
        this.timeMillis = targetLanguageId;
        this.callback = onCompleted;
        this.flags = $changed;
    }
    /**
     * Kind 0: flags keeps $dirty, which invoke passes after a fixed updateChangedFlags(1).
     */
    public ReelExerciseContentLambda(String title, Map wrongIndices, long rightAnswerColor, int $changed, int $dirty) {
        kind = 0;
        content = title;
        callback = wrongIndices;
        timeMillis = rightAnswerColor;
        flags = $dirty;
    }

    public ReelExerciseContentLambda(Modifier modifier, int $dirty, long color, Function0 onClick, int i) {
        kind = 1;
        this.content = modifier;
        this.flags = $dirty;
        this.timeMillis = color;
        this.callback = onClick;
    }
    /**
     * Kind 13 is reached through the default branch. Its first int goes to flags and is passed to
     * showWords as the first argument.
     */
    public ReelExerciseContentLambda(int i, long seed, String sound, String onAction, int $changed) {
        kind = 13;
        this.flags = i;
        this.timeMillis = seed;
        this.content = sound;
        this.callback = onAction;
    }


    @Override
    public final Object invoke(Object p1, Object p2) {
        switch (kind) {
            // Kinds 0, 1 and default build their change value from the constant 1 rather than from
            // flags.
            case 0: {
                Composer $composer = (Composer) p1;
                int $changed = ComposeHelpers.updateChangedFlags(1);
                int $dirty = this.flags;
                long rightAnswerColor = timeMillis;
                Map wrongIndices = (Map) callback;
                String title = (String) content;
                CorrectionsComponentsKt.CorrectionsSection(title, wrongIndices, rightAnswerColor, $composer, $changed, $dirty);
                return Unit.INSTANCE;
            }
            case 1: {
                Composer $composer = (Composer) p1;
                int $changed = ComposeHelpers.updateChangedFlags(1);
                int $dirty = this.flags;
                long color = this.timeMillis;
                Function0 onClick = (Function0) callback;
                Modifier modifier = (Modifier) content;
                // flags is passed as the second argument to ColorButton, ahead of the colour.
                ReelCalls.ColorButton(modifier, $dirty, color, onClick, $composer, $changed);
                return Unit.INSTANCE;
            }
            // Kinds 2 to 12 share one pattern: flags with bit 0 set goes through
            // updateChangedFlags, and content is cast to that kind's exercise type. timeMillis and
            // callback follow as language id and completion callback. For example, a
            // MagicWordReelExercise built with kind 7 and flags 2 reaches MagicWordReel with
            // updateChangedFlags(3).
            case 2: {
                Composer $composer = (Composer) p1;
                int $changed = ComposeHelpers.updateChangedFlags(this.flags | 1);
                ReelCalls.AudioNoticesReel((AudioNoticesReelExercise) content, this.timeMillis, (Function1) callback, $composer, $changed);
                return Unit.INSTANCE;
            }
            case 3: {
                Composer $composer = (Composer) p1;
                Function1 onCompleted = (Function1) callback;
                int $changed = ComposeHelpers.updateChangedFlags(this.flags | 1);
                // A content that is not a BuildTheSentenceReelExercise throws ClassCastException
                // here, so the kind passed to the general constructor must match the entity
                // subtype.
                BuildTheSentenceReelExercise reelExercise = (BuildTheSentenceReelExercise) content;
                long targetLanguageId = this.timeMillis;
                ReelCalls.BuildTheSentenceReelScreen(reelExercise, targetLanguageId, onCompleted, $composer, $changed);
                return Unit.INSTANCE;
            }
            case 4: {
                Composer $composer = (Composer) p1;
                int $changed = ComposeHelpers.updateChangedFlags(this.flags | 1);
                ReelCalls.ChooseTheWordReel((ChooseTheWordReelExercise) content, this.timeMillis, (Function1) callback, $composer, $changed);
                return Unit.INSTANCE;
            }
            case 5: {
                Composer $composer = (Composer) p1;
                int $changed = ComposeHelpers.updateChangedFlags(this.flags | 1);
                ReelCalls.GrammarQuizzesReel((GrammarQuizzesReelExercise) content, this.timeMillis, (Function1) callback, $composer, $changed);
                return Unit.INSTANCE;
            }
            case 6: {
                Composer $composer = (Composer) p1;
                int $changed = ComposeHelpers.updateChangedFlags(this.flags | 1);
                ReelCalls.KeywordTransformationReel((KeywordTransformationReelExercise) content, this.timeMillis, (Function1) callback, $composer, $changed);
                return Unit.INSTANCE;
            }
            case 7: {
                Composer $composer = (Composer) p1;
                int $changed = ComposeHelpers.updateChangedFlags(this.flags | 1);
                ReelCalls.MagicWordReel((MagicWordReelExercise) content, this.timeMillis, (Function1) callback, $composer, $changed);
                return Unit.INSTANCE;
            }
            case 8: {
                Composer $composer = (Composer) p1;
                int $changed = ComposeHelpers.updateChangedFlags(this.flags | 1);
                ReelCalls.MultipleChoiceReel((MultipleChoiceReelExercise) content, this.timeMillis, (Function1) callback, $composer, $changed);
                return Unit.INSTANCE;
            }
            case 9: {
                Composer $composer = (Composer) p1;
                int $changed = ComposeHelpers.updateChangedFlags(this.flags | 1);
                ReelCalls.OpenClozeReel((OpenClozeReelExercise) content, this.timeMillis, (Function1) callback, $composer, $changed);
                return Unit.INSTANCE;
            }
            case 10: {
                Composer $composer = (Composer) p1;
                int $changed = ComposeHelpers.updateChangedFlags(this.flags | 1);
                ReelCalls.PlayAndWriteReel((PlayAndWriteReelExercise) content, this.timeMillis, (Function1) callback, $composer, $changed);
                return Unit.INSTANCE;
            }
            case 11: {
                Composer $composer = (Composer) p1;
                int $changed = ComposeHelpers.updateChangedFlags(this.flags | 1);
                ReelCalls.TongueTwistersReel((TongueTwistersReelExercise) content, this.timeMillis, (Function1) callback, $composer, $changed);
                return Unit.INSTANCE;
            }
            case 12: {
                Composer $composer = (Composer) p1;
                int $changed = ComposeHelpers.updateChangedFlags(this.flags | 1);
                ReelCalls.WordFormationReel((WordFormationReelExercise) content, this.timeMillis, (Function1) callback, $composer, $changed);
                return Unit.INSTANCE;
            }
            // Any kind not listed above, including 13 from the seed constructor, lands here and
            // needs String values in both content and callback.
            default: {
                Composer $composer = (Composer) p1;
                int $changed = ComposeHelpers.updateChangedFlags(1);
                long j = this.timeMillis;
                String input = (String) this.content;
                int $dirty = this.flags;
                String str = (String) this.callback;
                ReelCalls.showWords($dirty, j, input, str, $composer, $changed);
                return Unit.INSTANCE;
            }
        }
    }
}
