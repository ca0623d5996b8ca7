/*
 * Builds the reading exercise screen in three nested layers picked by kind. Any kind other than 0
 * or 1 resolves dark mode and wraps everything in SpeakingSection.SectionTheme with an
 * ExerciseScreenLambda. Kind 1 wraps DragAndDropContent around a kind 0 instance of this class
 * with the same activity and state. Kind 0 collects the view model's state as Compose state and
 * draws it inside an AppTheme surface through ScreenContentLambda. Every branch first checks
 * whether its recomposition may be skipped.
 */
package reading.exercise;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;

import app.locals.LocalDefaults;
import flows.FlowLifecycleKt;
import app.settings.ThemeRepository;
import app.ui.common.ScreenContentLambda;

import com.obletro.core.base.ScreenState;
import com.obletro.reading.exercises.detail.ReadingExerciseActivity;

import app.ui.section.SpeakingSection;
import display.ContentBox;
import ui.draganddrop.DragAndDropContent;

import composables.ComposableLambdas;
import theme.AppTheme;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ExerciseScreenContent implements Function2 {
    public final int kind;
    public final ReadingExerciseActivity activity;
    public final ScreenState state;

    public ExerciseScreenContent(ReadingExerciseActivity readingExerciseActivity, ScreenState screenState, int kind) {
        this.kind = kind;
        this.activity = readingExerciseActivity;
        this.state = screenState;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (kind) {
            case 0:
                Composer composer = (Composer) composerArg;

                // Skips when the low two bits of the changed value equal 2 and the composer
                // reports skipping; for example, a changed value of 6 gives 6 & 3 = 2.
                if ((((Number) changedArg).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    ReadingExerciseActivity activity = this.activity;

                    // The value read from the view model's getMutableStateFlow is passed through
                    // rememberFlowWithLifecycle and collected as Compose state, with this.state as
                    // the starting value.
                    MutableState screenState = (MutableState) SnapshotStateKt.collectAsState(FlowLifecycleKt.rememberFlowWithLifecycle(activity.getViewModel().getMutableStateFlow().getValue(), null, composer, 0, 2), this.state, null, composer, 0, 2);

                    // Receives the activity and the collected MutableState.
                    ScreenContentLambda content = new ScreenContentLambda(2, activity, screenState);
                    AppTheme.Surface(0L, (Function2) ComposableLambdas.composableLambda(-1607127713, (Function2<Composer, Integer, Unit>) (c, changed) -> {
                        content.invoke(c, changed);
                        return Unit.INSTANCE;
                    }, composer), composer, 48);
                }

                return Unit.INSTANCE;
            case 1:
                Composer composer2 = (Composer) composerArg;


                if ((((Number) changedArg).intValue() & 3) == 2 && composer2.getSkipping()) {
                    composer2.skipToGroupEnd();
                } else {

                    // Uses a kind 0 instance with the same activity and state as the drag-and-drop
                    // content, so one layer leads into the next.
                    DragAndDropContent.DragAndDropContent((Function2) ComposableLambdas.composableLambda(1483724800, new ExerciseScreenContent(activity, state, 0), composer2), composer2, 6);
                }
                return Unit.INSTANCE;

            default:
                Composer composer3 = (Composer) composerArg;
                if ((((Number) changedArg).intValue() & 3) == 2 && composer3.getSkipping()) {
                    composer3.skipToGroupEnd();
                } else {

                    // The theme repository comes from the LocalDefaults.localTheme composition
                    // local; readDarkMode may return null.
                    Boolean darkMode = ((ThemeRepository) composer3.consume(LocalDefaults.localTheme)).readDarkMode();

                    // The replace group brackets the conditional isSystemDark call, so the
                    // composer's group structure stays the same whichever branch is taken.
                    composer3.startReplaceGroup(1810622609);

                    // Without a stored preference, fall back to the system theme
                    boolean isDarkMode;
                    if (darkMode == null) {
                        isDarkMode = ContentBox.isSystemDark(composer3, 0);
                    } else {
                        isDarkMode = darkMode;
                    }
                    composer3.endReplaceGroup();

                    ReadingExerciseActivity readingExerciseActivity = activity;
                    ScreenState screenState2 = state;

                    // The resolved isDarkMode goes both to SectionTheme and into
                    // ExerciseScreenLambda, so the inner content sees the same choice.
                    SpeakingSection.SectionTheme(isDarkMode, (Function2) ComposableLambdas.composableLambda(703080777, new ExerciseScreenLambda(0, readingExerciseActivity, screenState2, isDarkMode), composer3), composer3, 48, 0);
                }
                return Unit.INSTANCE;
        }
    }
}
