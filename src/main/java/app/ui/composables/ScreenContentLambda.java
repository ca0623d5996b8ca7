/*
 * Wraps one of many composable calls as a function of a Composer and a changed value. caseIndex
 * chooses the composable, and three Object slots hold its arguments, which are cast on use. Most
 * cases pass changedFlags, with its lowest bit set, through ComposeHelpers.updateChangedFlags.
 * Cases 10 and 12 instead pass changedFlags as an ordinary argument and use the fixed values 65
 * and 7. invoke always returns Unit.
 */
package app.ui.composables;

import brirarel.ui.ExamResults;
import brirarel.ui.ExamSimulationScreenState;
import brirarel.ui.BriraRelScreenKt;

import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.Modifier;

import app.ui.compose.ComposableContent;
import app.compose.helpers.ComposeHelpers;
import app.coroutines.CoroutineScopeHolder;
import app.events.EventStream;
import app.shorts.ui.ReelComposables;
import app.shorts.ui.ReelActionsImpl;
import app.ui.components.CommonComposables;
import app.ui.effects.EffectHandlers;
import app.ui.events.EventHandlers;
import app.ui.helpers.UiHelpers;
import app.ui.timer.TimerComposables;
import app.exercise.ui2.AiAppCourseScreenKt;
import app.quiz.QuizComposables;
import animatedcontent.ExerciseLevelKt;
import app.paymentplan.PaymentPlanState;
import app.settings.ui.SettingsComposables;
import settings.ui.SettingsScreenState;
import app.support.ui.SupportComposables;
import app.ui.screen.EmailVerificationKt;
import support.state.SupportScreenState;
import app.stats.ui.StatsComponents;
import app.leveltest2.LevelTestQuestion;
import reading.exercise.ReadingActivityUi;
import reading.exercise.ReadingExerciseScreenState;

import com.obletro.core_domain.quiz.QuizQuestionEntity;
import com.obletro.core_domain.user_domain.User;
import com.obletro.exam_simulator_domain.BriraRelTopic;
import com.obletro.exam_simulator_domain.entity.ListeningExamSimulationEntity;
import com.obletro.exam_simulator_domain.entity.ReadingExamSimulationEntity;
import com.obletro.payments.PaymentPlanActivity;
import com.obletro.shorts_domain.ReelExerciseEntity;
import com.obletro.stats_domain.StatsIndicatorEntity;

import java.util.Arrays;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.flow.Flow;

import t.s0_2;

public final class ScreenContentLambda implements Function2 {
    /**
     * Chooses the branch of invoke. Two constructors fix it at 10 and 12, and the third takes it
     * from the caller.
     */
    public final int caseIndex;
    /**
     * Usually forwarded with bit 0 set, but cases 10 and 12 pass it as an ordinary argument
     * instead.
     */
    public final int changedFlags;
    /**
     * Slots cast per case. payload is often a model or Modifier, callback a handler or extra data,
     * and state a handler, a state holder or, for case 12, an Object array.
     */
    public final Object payload;
    public final Object callback;
    public final Object state;

    /**
     * Kind 10 layout. changedFlags later becomes the first argument of UiHelpers.questionContent.
     */
    public ScreenContentLambda(int changedFlags, LevelTestQuestion payload, Function1 callback, MutableState state, int ignored) {
        this.caseIndex = 10;
        this.changedFlags = changedFlags;
        this.payload = payload;
        this.callback = callback;
        this.state = state;
    }

    /**
     * Kind 12 layout. state keeps the vararg array itself, which invoke copies on every call.
     */
    public ScreenContentLambda(Modifier payload, int changedFlags, Function0 callback, Object[] state, int ignored) {
        this.caseIndex = 12;
        this.payload = payload;
        this.changedFlags = changedFlags;
        this.callback = callback;
        this.state = state;
    }

    /**
     * Generic form used for every other case.
     */
    public ScreenContentLambda(Object payload, Object callback, Object state, int changedFlags, int caseIndex) {
        this.caseIndex = caseIndex;
        this.changedFlags = changedFlags;
        this.payload = payload;
        this.callback = callback;
        this.state = state;
    }

    @Override
    public final Object invoke(Object composerObject, Object changed) {
        Composer composer = (Composer) composerObject;
        Object result = Unit.INSTANCE;
        switch (caseIndex) {
            case 0:
                ((Integer) changed).intValue();
                // Example: changedFlags 4 becomes 4 | 1 = 5 before
                // ComposeHelpers.updateChangedFlags. callback is cast to Unit here and in case 16,
                // so for these cases that slot holds Unit.INSTANCE.
                EffectHandlers.EffectFlowHandler((Flow) payload, (Unit) callback, (Function2) state, composer,
                        ComposeHelpers.updateChangedFlags(changedFlags | 1));
                break;
            case 1:
                ((Integer) changed).intValue();
                CorrectionScreens.CorrectedExerciseContent((s0_2) payload, (Function0) callback, (ComposableContent) state, composer,
                        ComposeHelpers.updateChangedFlags(changedFlags | 1));
                break;
            case 2:
                ((Integer) changed).intValue();
                TimerComposables.CountdownTimer((ExamSimulationScreenState) payload, (Function0) callback, (ComposableContent) state, composer,
                        ComposeHelpers.updateChangedFlags(changedFlags | 1));
                break;
            case 3:
                ((Integer) changed).intValue();
                // payload is cast to androidx.compose.ui.j rather than Modifier, and the screen
                // state sits in callback rather than payload.
                ReadingActivityUi.ReadingTimer((androidx.compose.ui.j) payload, (ReadingExerciseScreenState) callback, (MutableState) state, composer,
                        ComposeHelpers.updateChangedFlags(changedFlags | 1));
                break;
            case 4:
                ((Integer) changed).intValue();
                CommonComposables.UserProfileCard((User) payload, (Modifier) callback, (Function2) state, composer,
                        ComposeHelpers.updateChangedFlags(changedFlags | 1));
                break;
            case 5:
                ((Integer) changed).intValue();
                BriraRelScreenKt.TopicItem((BriraRelTopic) payload, (Function0) callback, (Function0) state, composer,
                        ComposeHelpers.updateChangedFlags(changedFlags | 1));
                break;
            case 6:
                ((Integer) changed).intValue();
                // Cases 6 and 7 share the layout of entity, scope holder and z.e_2, and differ
                // only in the entity type and the ExamResults call.
                ExamResults.ListeningScores((ListeningExamSimulationEntity) payload, (CoroutineScopeHolder) callback, (z.e_2) state, composer,
                        ComposeHelpers.updateChangedFlags(changedFlags | 1));
                break;
            case 7:
                ((Integer) changed).intValue();
                ExamResults.ReadingScores((ReadingExamSimulationEntity) payload, (CoroutineScopeHolder) callback, (z.e_2) state, composer,
                        ComposeHelpers.updateChangedFlags(changedFlags | 1));
                break;
            case 8:
                ((Integer) changed).intValue();
                AiAppCourseScreenKt.AiAppCourseScreen((String) payload, (User) callback, (Function2) state, composer,
                        ComposeHelpers.updateChangedFlags(changedFlags | 1));
                break;
            case 9:
                ((Integer) changed).intValue();
                ReelComposables.ReelActions((ReelExerciseEntity) payload, (ReelActionsImpl) callback, (String) state, composer,
                        ComposeHelpers.updateChangedFlags(changedFlags | 1));
                break;
            case 10:
                ((Integer) changed).intValue();
                // changedFlags leaves as the first argument, and the flags value is the fixed 65,
                // which does not depend on this object.
                UiHelpers.questionContent(changedFlags, (LevelTestQuestion) payload, (Function1) callback, (MutableState) state, composer,
                        ComposeHelpers.updateChangedFlags(65));
                break;
            case 11:
                ((Integer) changed).intValue();
                StatsComponents.StatsHeader(
                        (String) payload,
                        (String) callback,
                        (StatsIndicatorEntity) state,
                        composer, ComposeHelpers.updateChangedFlags(changedFlags | 1));
                break;
            case 12: {
                ((Integer) changed).intValue();
                // The vararg array is copied before it is passed on
                Object[] elements = (Object[]) state;
                // Copying at the original length keeps every element, but the copy is shallow, so
                // the elements themselves are shared. ThemedButton gets the fixed flags 7.
                Object[] elementsCopy = Arrays.copyOf(elements, elements.length);
                CommonComposables.ThemedButton((Modifier) payload, changedFlags, (Function0) callback, elementsCopy, composer,
                        ComposeHelpers.updateChangedFlags(7));
                break;
            }
            case 13:
                ((Integer) changed).intValue();
                ExerciseLevelKt.LevelCard(
                        (Modifier) payload,
                        (String) callback,
                        (Function0) state,
                        composer, ComposeHelpers.updateChangedFlags(changedFlags | 1));
                break;
            case 14:
                ((Integer) changed).intValue();
                QuizComposables.showChoices(
                        (QuizQuestionEntity) payload,
                        (String) callback,
                        (Function1) state,
                        composer, ComposeHelpers.updateChangedFlags(changedFlags | 1));
                break;
            // payload is the receiver here: PaymentPlanContent is called on that
            // PaymentPlanActivity instance, with the plan state from callback and the handler from
            // state.
            case 15: {
                ((Integer) changed).intValue();
                int stableFlags = PaymentPlanActivity.stableFlags;
                ((PaymentPlanActivity) payload).PaymentPlanContent(
                        (PaymentPlanState) callback,
                        (Function1) state,
                        composer, ComposeHelpers.updateChangedFlags(changedFlags | 1));
                break;
            }
            case 16:
                ((Integer) changed).intValue();
                // Same shape as case 0, but with an EventStream handled by
                // EventHandlers.EventFlowHandler.
                EventHandlers.EventFlowHandler((EventStream) payload, (Unit) callback, (Function2) state, composer,
                        ComposeHelpers.updateChangedFlags(changedFlags | 1));
                break;
            case 17:
                ((Integer) changed).intValue();
                SupportComposables.ImportantIssueSection(
                        (String) payload,
                        (User) callback,
                        (Function0) state,
                        composer, ComposeHelpers.updateChangedFlags(changedFlags | 1));
                break;
            case 18:
                ((Integer) changed).intValue();
                // The settings state, a Modifier and a Function1 go out in slot order.
                SettingsComposables.EmailNotificationsSection(
                        (SettingsScreenState) payload,
                        (Modifier) callback,
                        (Function1) state,
                        composer, ComposeHelpers.updateChangedFlags(changedFlags | 1)
                );
                break;
            default:
                ((Integer) changed).intValue();
                // Any caseIndex outside 0 to 18 renders this Content. Slots built for another case
                // then fail at the PaddingValues cast.
                EmailVerificationKt.Content(
                        (PaddingValues) payload,
                        (SupportScreenState) callback,
                        (Function1) state,
                        composer, ComposeHelpers.updateChangedFlags(changedFlags | 1));
                break;
        }


        return result;
    }
}
