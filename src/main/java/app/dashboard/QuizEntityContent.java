/*
 * Recomposition body for one quiz card: each call reruns QuizComposablesKt.QuizCard with the
 * card's stored arguments, the composer it is given, and flags recomputed from the stored flags.
 */
package app.dashboard;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import com.obletro.quizzes_domain.entity.QuizEntity;

import androidx.compose.ui.graphics.Brush;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class QuizEntityContent implements Function2 {
    public final Modifier modifier;
    public final int index;
    public final long seed;
    public final Brush style;
    public final QuizEntity quiz;
    public final boolean enabled;
    public final Function0 onClick;
    public final int flags;

    public QuizEntityContent(Modifier modifier, int index, long seed, Brush style, QuizEntity quiz, boolean enabled, Function0 onClick, int flags) {
        this.modifier = modifier;
        this.index = index;
        this.seed = seed;
        this.style = style;
        this.quiz = quiz;
        this.enabled = enabled;
        this.onClick = onClick;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The casts and the getClass call on obj2 make a wrong or null argument fail before
        // QuizCard runs; obj2's value itself is never used.
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // flags | 1 sets the lowest bit before updateChangedFlags. For example, 4 becomes 5.
        int changedFlags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(flags | 1);
        Brush colorSpec = style;
        boolean isEnabled = enabled;
        Function0 function0 = onClick;
        // Arguments go to QuizCard in the order they were stored, so a constructor call must
        // follow QuizCard's parameter order.
        QuizComposablesKt.QuizCard(modifier, index, seed, colorSpec, quiz, isEnabled, function0, composer, changedFlags);
        return kotlin.Unit.INSTANCE;
    }
}
