/*
 * Chooses, by caseId, which exercise screen's Compose content to render when invoked with a
 * Composer and a changed-flags integer. Every branch first applies colors through
 * ContentBox.ApplyColors with flag. It then casts payload and state to the types that branch
 * expects and wraps the screen content in a composable lambda handed to a theme or drag-and-drop
 * container. Each caseId is therefore tied to one pair of payload and state types, and a
 * mismatched pair fails with ClassCastException on the first invoke.
 */
package reading.exercise;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;

import com.obletro.core.base.ScreenState;
import com.obletro.english_cards.challenges.TopicChallengesActivity;
import com.obletro.fluency_texts.screens.exercise.FluencyTextExerciseActivity;
import com.obletro.grammar.exercise_detail.GrammarExerciseActivity;
import com.obletro.listening.screens.exercises.detail.ListeningExerciseActivity;
import com.obletro.reading.exercises.detail.ReadingExerciseActivity;

import kotlin.jvm.functions.Function2;

import display.ContentBox;
import theme.AppTheme;
import composables.ComposableLambdas;
import ui.draganddrop.DragAndDropContent;
import app.ui.rating.ExerciseScreenContentKt;
import app.ui.common.ScreenContentLambda;
import app.ui.quiz.RatingComponentsKt;
import app.ui.quiz.TopicChallengesScreenState;
import com.obletro.core.base.Action;
import kotlin.Lazy;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;

/**
 * Function2 of (Composer, changed flags) returning Unit; any caseId other than 0 to 4 falls to the
 * topic challenges branch.
 */
public final class ExerciseScreenLambda implements Function2 {
    public final int caseId;
    /**
     * Passed to ApplyColors in every branch and, in case 0, also as the AppTheme boolean.
     */
    public final boolean flag;
    public final Object payload;
    public final Object state;


    public ExerciseScreenLambda(int caseId, Object payload, Object state, boolean flag) {
        this.caseId = caseId;
        this.flag = flag;
        this.payload = payload;
        this.state = state;
    }

    @Override
    public final Object invoke(Object first, Object second) {
        switch (caseId) {
            case 0: {
                Composer composer = (Composer) first;
                // When the low two bits of the changed flags equal 2 and the composer reports
                // skipping, the group is skipped and nothing is drawn; every branch opens with
                // this same test.
                if ((((Number) second).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    ContentBox.ApplyColors(null, flag, composer, 0, 1);
                    ReadingExerciseActivity activity = (ReadingExerciseActivity) payload;
                    ScreenState state = (ScreenState) this.state;
                    // The int given to composableLambda keys the lambda within the composition, so
                    // each branch uses its own key.
                    AppTheme.AppTheme(Boolean.valueOf(flag), (Function2) ComposableLambdas.composableLambda(1799364591, new ExerciseScreenContent(activity, state, 1), composer), composer, 48, 0);
                }
                return Unit.INSTANCE;
            }
            case 1: {
                Composer composer = (Composer) first;
                if ((((Number) second).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    ContentBox.ApplyColors(null, flag, composer, 0, 1);
                    FluencyTextExerciseActivity activity = (FluencyTextExerciseActivity) payload;
                    MutableState state = (MutableState) this.state;
                    // This content goes inside DragAndDropContent rather than a theme; the inner
                    // lambda ignores its changed argument and passes 0.
                    DragAndDropContent.DragAndDropContent((Function2) ComposableLambdas.composableLambda(1777171148, (Function2<Composer, Integer, Unit>) (c, changed) -> {
                        ExerciseScreenContentKt.ExerciseScreenContent(activity, state, c, 0);
                        return Unit.INSTANCE;
                    }, composer), composer, 6);
                }
                return Unit.INSTANCE;
            }
            case 2: {
                Composer composer = (Composer) first;
                if ((((Number) second).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    ContentBox.ApplyColors(null, flag, composer, 0, 1);
                    GrammarExerciseActivity activity = (GrammarExerciseActivity) payload;
                    MutableState state = (MutableState) this.state;
                    // This ScreenContentLambda is the imported app.ui.common class, which shadows
                    // the same-named class in this package; here it is built with variant 9.
                    ScreenContentLambda content = new ScreenContentLambda(9, activity, state);
                    // AppThemeWithColor gets 0L as its color argument, and the content lambda
                    // forwards both the composer and the changed flags unchanged.
                    AppTheme.AppThemeWithColor(0L, (Function2) ComposableLambdas.composableLambda(-2088565445, (Function2<Composer, Integer, Unit>) (c, changed) -> {
                        content.invoke(c, changed);
                        return Unit.INSTANCE;
                    }, composer), composer, 48);
                }
                return Unit.INSTANCE;
            }
            case 3: {
                Composer composer = (Composer) first;
                if ((((Number) second).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    ContentBox.ApplyColors(null, flag, composer, 0, 1);
                    // Case 3 reverses the roles: state holds the lazily made view model and payload
                    // holds the MutableState.
                    Lazy state = (Lazy) this.state;
                    MutableState activity = (MutableState) payload;
                    // Arguments go in as (payload, state) as in case 2, so variant 13 receives the
                    // MutableState first and the Lazy second.
                    ScreenContentLambda content = new ScreenContentLambda(13, activity, state);
                    AppTheme.AppThemeWithColor(0L, (Function2) ComposableLambdas.composableLambda(952036852, (Function2<Composer, Integer, Unit>) (c, changed) -> {
                        content.invoke(c, changed);
                        return Unit.INSTANCE;
                    }, composer), composer, 48);
                }
                return Unit.INSTANCE;
            }
            case 4: {
                Composer composer = (Composer) first;
                if ((((Number) second).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    ContentBox.ApplyColors(null, flag, composer, 0, 1);
                    ListeningExerciseActivity activity = (ListeningExerciseActivity) payload;
                    ScreenState state = (ScreenState) this.state;
                    // The fully qualified app.listening.ui.ExerciseScreenLambda is a separate
                    // class; qualifying it avoids a clash with this class's name.
                    AppTheme.AppTheme((Function2) ComposableLambdas.composableLambda(-472114359, new app.listening.ui.ExerciseScreenLambda(activity, state, 1), composer), composer, 6);
                }
                return Unit.INSTANCE;
            }
            // Any caseId other than 0 to 4 lands here.
            default: {
                Composer composer = (Composer) first;
                if ((((Number) second).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    ContentBox.ApplyColors(null, flag, composer, 0, 1);
                    TopicChallengesActivity activity = (TopicChallengesActivity) payload;
                    ScreenState state = (ScreenState) this.state;
                    DragAndDropContent.DragAndDropContent((Function2) ComposableLambdas.composableLambda(-375068794, (Function2<Composer, Integer, Unit>) (c, changed) -> {
                        // Rebuilt on each run of the inner lambda; each action is forwarded to
                        // dispatchAction on the activity's view model.
                        Function1<Object, Unit> sendAction = action -> {
                            activity.getViewModel().dispatchAction((Action) action);
                            return Unit.INSTANCE;
                        };
                        // The value already cast to ScreenState is cast again to
                        // TopicChallengesScreenState, so it must be both; getStateFlow2 on the
                        // view model supplies the flow argument.
                        RatingComponentsKt.RatingScreen((TopicChallengesScreenState) state, sendAction, activity.getViewModel().getStateFlow2(), c, 0);
                        return Unit.INSTANCE;
                    }, composer), composer, 6);
                }
                return Unit.INSTANCE;
            }
        }
    }
}
