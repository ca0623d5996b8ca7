/*
 * Draws the answer details for one item of a matching exercise. It looks up the user's answer and
 * the correct answer by key, copies the exercise texts into a map, and builds a dismiss action
 * that is remembered across recompositions. It then passes everything to
 * ExerciseContent.INSTANCE.showAnswerDetails. The dismiss action lives in a replaceable group and
 * is rebuilt only when onSubmit, onSelect or key changes.
 */
package app.exercise.ui;

import androidx.compose.runtime.Composer;

import kotlin.Unit;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;

import com.obletro.ai_domain.AiAppExerciseEntity;

import java.util.Map;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class MatchingExerciseContent implements Function2 {
    public final Map userAnswers;
    public final String key;
    public final Map correctAnswers;
    public final AiAppExerciseEntity.MatchingData data;
    public final long color;
    public final String title;
    public final boolean enabled;
    public final boolean selected;
    public final Function1 onAnswer;
    public final Function0 onSubmit;
    public final Function1 onSelect;

    public MatchingExerciseContent(Map userAnswers, String key, Map correctAnswers,
                                   AiAppExerciseEntity.MatchingData data, long color, String title,
                                   boolean enabled, boolean selected, Function1 onAnswer,
                                   Function0 onSubmit, Function1 onSelect) {
        this.userAnswers = userAnswers;
        this.key = key;
        this.correctAnswers = correctAnswers;
        this.data = data;
        this.color = color;
        this.title = title;
        this.enabled = enabled;
        this.selected = selected;
        this.onAnswer = onAnswer;
        this.onSubmit = onSubmit;
        this.onSelect = onSelect;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer it = (Composer) obj;
        int changed = ((Number) obj2).intValue();
        if ((changed & 3) == 2 && it.getSkipping()) {
            it.skipToGroupEnd();
        } else {
            ExerciseContent component = ExerciseContent.INSTANCE;
            // userAnswers must be non-null; a missing key gives a null user answer.
            String userAnswer = (String) userAnswers.get(key);
            // correctAnswers may be null, for example before answers are revealed, and then the
            // correct answer passed on is null.
            String correctAnswer = correctAnswers != null ? (String) correctAnswers.get(key) : null;
            // A new state holding 0f is created on every pass that is not skipped; it is not kept
            // with remember.
            MutableState offset = SnapshotStateKt.mutableStateOf(0f, SnapshotStateKt.structuralEqualityPolicy());
            Map map = kotlin.collections.MapsKt.toMap(data.getTexts());
            // The start here must be paired with endReplaceGroup below, and the key must stay
            // fixed so the remembered action is found in the same slot each time.
            it.startReplaceGroup(1147625932);
            boolean hasSubmit = it.changed(onSubmit);
            boolean hasSelect = it.changed(onSelect);
            // The non-short-circuit | makes all three changed checks run on every pass, so each
            // one keeps comparing and storing its own argument even after an earlier check is
            // already true.
            boolean shouldRecreate = hasSubmit | hasSelect | it.changed(key);
            Object localObj = it.rememberedValue();
            // The action is rebuilt when any check is true or the slot still holds
            // Composer.Companion.getEmpty(). Otherwise the stored instance is reused.
            if (shouldRecreate || localObj == Composer.Companion.getEmpty()) {
                // This is MessageAction kind 0: when invoked it calls onSubmit if that is
                // non-null, or else calls onSelect with key.
                localObj = new MessageAction(onSubmit, onSelect, key);
                it.updateRememberedValue(localObj);
            }
            Function0 onDismiss = (Function0) localObj;
            it.endReplaceGroup();
            // The last two arguments pass zero masks to showAnswerDetails.
            component.showAnswerDetails(key, color, title, enabled, userAnswer, correctAnswer, map, offset, selected, onAnswer, onDismiss, it, 0, 0);
        }
        return Unit.INSTANCE;
    }
}
