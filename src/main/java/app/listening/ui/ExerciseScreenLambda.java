/*
 * Renders the listening exercise screen at one of three levels chosen by variant. Variant 1 wraps
 * a fresh variant 0 instance in drag-and-drop content. Variant 0 collects the view model's flow as
 * state and shows screen content inside the app theme. Any other variant reads the dark mode
 * preference and wraps a separate screen lambda in the section theme. The captured activity is
 * handed on to each lambda it builds.
 */
package app.listening.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;

import androidx.compose.runtime.SnapshotStateKt;
import composables.ComposableLambdas;
import display.ContentBox;
import flows.FlowLifecycleKt;
import kotlin.Unit;
import app.locals.LocalDefaults;
import app.settings.ThemeRepository;
import app.ui.section.SpeakingSection;
import theme.AppTheme;
import app.ui.common.ScreenContentLambda;

import com.obletro.core.base.ScreenState;
import com.obletro.listening.screens.exercises.detail.ListeningExerciseActivity;

import kotlin.jvm.functions.Function2;

import ui.draganddrop.DragAndDropContent;

public final class ExerciseScreenLambda implements Function2 {
    public final int variant;
    public final ListeningExerciseActivity activity;
    public final ScreenState screenState;

    public ExerciseScreenLambda(ListeningExerciseActivity activity, ScreenState screenState, int variant) {
        this.variant = variant;
        this.activity = activity;
        this.screenState = screenState;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        Composer composer = (Composer) p1;
        int i1 = ((Number) p2).intValue();
        switch (this.variant) {
            case 0:
                // If the low two flag bits equal 2 and the composer is skipping, the whole group
                // is skipped. For example, flags 6 give 6 & 3 = 2.
                if ((i1 & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // screenState serves as the initial value until the flow emits, and the
                    // resulting state is read by the screen content built next.
                    MutableState state = (MutableState) SnapshotStateKt.collectAsState(FlowLifecycleKt.rememberFlowWithLifecycle(this.activity.getViewModel().getMutableStateFlow().getValue(), null, composer, 0, 2), this.screenState, null, composer, 0, 2);
                    ScreenContentLambda content = new ScreenContentLambda(21, this.activity, state);
                    AppTheme.ThemedContent(0L, (Function2) ComposableLambdas.composableLambda(1014293689, (Function2<Composer, Integer, Unit>) (c, changed) -> {
                        content.invoke(c, changed);
                        return Unit.INSTANCE;
                    }, composer), composer, 48);
                }
                return Unit.INSTANCE;
            case 1:
                if ((i1 & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // A fresh variant 0 instance becomes the drag-and-drop body, so this branch
                    // only adds the wrapper.
                    DragAndDropContent.DragAndDropContent((Function2) ComposableLambdas.composableLambda(1052500378, new ExerciseScreenLambda(this.activity, this.screenState, 0), composer), composer, 6);
                }
                return Unit.INSTANCE;
            default:
                if ((i1 & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // The theme repository is read from LocalDefaults.localTheme in the current
                    // composition.
                    Boolean readDarkMode = ((ThemeRepository) composer.consume(LocalDefaults.localTheme)).readDarkMode();
                    // The conditional isSystemDark call sits in its own replace group, so the
                    // composer's groups stay balanced whether or not that branch runs.
                    composer.startReplaceGroup(-1961862760);
                    // Without a stored preference, follow the system theme.
                    boolean isDarkMode = readDarkMode == null ? ContentBox.isSystemDark(composer, 0) : readDarkMode;
                    composer.endReplaceGroup();
                    SpeakingSection.SectionTheme(isDarkMode, (Function2) ComposableLambdas.composableLambda(711180067, new reading.exercise.ExerciseScreenLambda(4, this.activity, this.screenState, isDarkMode), composer), composer, 48, 0);
                }
                return Unit.INSTANCE;
        }
    }
}
