/*
 * Replays one of several composable calls with arguments captured at construction, as a function
 * of a Composer and an integer. variant selects the target, from ExamPhaseContent at 0 to
 * TopicsList for any value outside 0 to 7. The fields first, second and third hold the target's
 * non-function arguments, and callback holds its function argument. Their order and types differ
 * per variant, so each branch casts them to the exact types its target expects.
 */
package brirarel.ui;

import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.Modifier;

import app.renvator.RenvaTorScreenKt;
import app.renvator.RenvaTorScreenState;
import app.bridatia.landing.BridaTiaLandingScreenState;
import app.bridatia.landing.TopicsScreens;
import app.grammar.ui.GrammarLandingScreenState;
import app.grammar.ui.GrammarLandingUi;
import app.ui2.ProfileScreenKt;
import com.obletro.ai_domain.RenvaTorEntity;
import com.obletro.core_domain.user_domain.User;
import grammar.exercise.ui.GrammarExerciseContent;
import grammar.exercise.ui.GrammarExerciseScreenState;
import kotlin.Function;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import rating.ui.RatingScreens;
import support.viewmodel.TopicStyle;
import topics.ui.TopicsListScreenKt;
import topics.ui.TopicsListScreenState;

public final class ComposableSwitchLambda implements Function2 {
    public final int variant;
    public final Object first;
    public final Object second;
    /**
     * Flags to replay. From variant 1 upward they are ORed with 1 before being passed through
     * Q.d_2.O. Variant 0 instead hands the value to ExamPhaseContent as an ordinary argument.
     */
    public final int changedFlags;
    public final Function callback;
    public final Object third;

    // Always builds the first variant; the trailing id is not used.
    public ComposableSwitchLambda(ExamSimulationScreenState examSimulationScreenState, androidx.lifecycle.C_2 lifecycle, int i, Function1 function1, Y.a_2 content, int i2) {
        this.variant = 0;
        this.first = examSimulationScreenState;
        this.second = lifecycle;
        this.changedFlags = i;
        this.callback = function1;
        this.third = content;
    }

    /**
     * Stores the three objects in order into first, second and third. A constructor argument whose
     * type does not match the chosen variant's casts throws ClassCastException only when invoke
     * runs, not here.
     */
    public ComposableSwitchLambda(Object obj, Object obj2, Object obj3, Function1 function1, int i, int i2) {
        this.variant = i2;
        this.first = obj;
        this.second = obj2;
        this.third = obj3;
        this.callback = function1;
        this.changedFlags = i;
    }

    /**
     * Used where the third slot is itself a function. Variants 5, 6 and 7 read third as a
     * Function1, Function3 or Function0.
     */
    public ComposableSwitchLambda(Object obj, Object obj2, Function function, Function function2, int i, int i2) {
        this.variant = i2;
        this.first = obj;
        this.second = obj2;
        this.callback = function;
        this.third = function2;
        this.changedFlags = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.variant) {
            case 0:
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                int iUpdateChangedFlags = Q.d_2.O(24577);
                Y.a_2 content = (Y.a_2) this.third;
                // changedFlags reaches ExamPhaseContent as its third argument, not as composer
                // flags.
                ExamComposables2.ExamPhaseContent((ExamSimulationScreenState) this.first, (androidx.lifecycle.C_2) this.second, this.changedFlags, (Function1) this.callback, content, composer, iUpdateChangedFlags);
                return Unit.INSTANCE;
            case 1:
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).intValue();
                // ORing with 1 sets the lowest bit. For example, 4 becomes 5, and 5 stays 5.
                int iUpdateChangedFlags2 = Q.d_2.O(this.changedFlags | 1);
                RenvaTorScreenKt.ExerciseItem((RenvaTorScreenState) this.first, (RenvaTorEntity) this.second, (Integer) this.third, (Function1) this.callback, composer2, iUpdateChangedFlags2);
                return Unit.INSTANCE;
            case 2:
                Composer composer3 = (Composer) obj;
                ((Integer) obj2).intValue();
                int iUpdateChangedFlags3 = Q.d_2.O(this.changedFlags | 1);
                // The argument order here is state, PaddingValues, then the t.s0_2 value.
                GrammarLandingUi.GrammarLandingContent((GrammarLandingScreenState) this.first, (PaddingValues) this.second, (t.s0_2) this.third, (Function1) this.callback, composer3, iUpdateChangedFlags3);
                return Unit.INSTANCE;
            case 3:
                Composer composer4 = (Composer) obj;
                ((Integer) obj2).getClass();
                int iUpdateChangedFlags4 = Q.d_2.O(this.changedFlags | 1);
                GrammarExerciseContent.GrammarExerciseBody((Modifier) this.first, (GrammarExerciseScreenState) this.second, (MutableState) this.third, (Function1) this.callback, composer4, iUpdateChangedFlags4);
                return Unit.INSTANCE;
            case 4:
                Composer composer5 = (Composer) obj;
                ((Integer) obj2).getClass();
                int iUpdateChangedFlags5 = Q.d_2.O(this.changedFlags | 1);
                // second and third are in the reverse order from variant 2: the t.s0_2 value comes
                // before PaddingValues.
                TopicsScreens.BridaTiaLandingContent((BridaTiaLandingScreenState) this.first, (t.s0_2) this.second, (PaddingValues) this.third, (Function1) this.callback, composer5, iUpdateChangedFlags5);
                return Unit.INSTANCE;
            case 5:
                Composer composer6 = (Composer) obj;
                ((Integer) obj2).intValue();
                int iUpdateChangedFlags6 = Q.d_2.O(this.changedFlags | 1);
                // callback supplies the first Function1 argument and third supplies the second.
                RatingScreens.RatingSection((Boolean) this.first, (String) this.second, (Function1) this.callback, (Function1) this.third, composer6, iUpdateChangedFlags6);
                return Unit.INSTANCE;
            case 6:
                Composer composer7 = (Composer) obj;
                ((Integer) obj2).intValue();
                int iUpdateChangedFlags7 = Q.d_2.O(this.changedFlags | 1);
                // Here callback must be a Function0 and third a Function3.
                ProfileScreenKt.UserSection((User) this.first, (g2.a_2) this.second, (Function0) this.callback, (Function3) this.third, composer7, iUpdateChangedFlags7);
                return Unit.INSTANCE;
            case 7:
                Composer composer8 = (Composer) obj;
                ((Integer) obj2).getClass();
                int iUpdateChangedFlags8 = Q.d_2.O(this.changedFlags | 1);
                // first is the Modifier, and third is a Function0 passed after the Function1
                // callback.
                ProfileScreenKt.SavedTextsSection((Modifier) this.first, (String) this.second, (Function1) this.callback, (Function0) this.third, composer8, iUpdateChangedFlags8);
                return Unit.INSTANCE;
            default:
                Composer composer9 = (Composer) obj;
                ((Integer) obj2).getClass();
                int iUpdateChangedFlags9 = Q.d_2.O(this.changedFlags | 1);
                // Any variant other than 0 to 7 lands here, including negative values.
                TopicsListScreenKt.TopicsList((TopicsListScreenState) this.first, (TopicStyle) this.second, (t.s0_2) this.third, (Function1) this.callback, composer9, iUpdateChangedFlags9);
                return Unit.INSTANCE;
        }
    }
}
