package exercise.screen;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;

import com.obletro.use_of_english.exercise.ExerciseActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import app.locals.LocalDefaults;
import app.settings.ThemeRepository;
import app.ui.common.ScreenContentLambda;
import compose.helpers.ComposeHelpers;
import composable.ComposableLambdas;
import theme.AppTheme;
import ui.content.ContentBox;
import ui.draganddrop.DragAndDropContent;
import ui.speaking.SpeakingSection;

/**
 * Composable bodies for the exercise activity, chosen by lambdaId. Case 1 wraps case 0 in drag and
 * drop, and the default resolves dark mode before building the speaking section.
 */
public final class ExerciseScreenLambda implements Function2 {
    public final int lambdaId;
    public final ExerciseActivity activity;

    public ExerciseScreenLambda(ExerciseActivity exerciseActivity, int lambdaId) {
        this.lambdaId = lambdaId;
        this.activity = exerciseActivity;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (lambdaId) {
            case 0:
                {
                    Composer composer = (Composer) obj;
                    // skip when the inputs are unchanged and the composer allows skipping
                    if ((((Number) obj2).intValue() & 3) == 2 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        ExerciseActivity activity = this.activity;
                        // The state is collected from the view model's flow each time this branch
                        // runs, and then passed into the themed content.
                        MutableState state = ComposeHelpers.collectAsState(activity.getViewModel().getStateFlow(), composer);
                        AppTheme.Theme(0L, ComposableLambdas.rememberLambda(-1933668933, new ScreenContentLambda(22, activity, state), composer), composer, 48);
                    }
                    return Unit.INSTANCE;
                }
            case 1:
                {
                    Composer composer = (Composer) obj;
                    if ((((Number) obj2).intValue() & 3) == 2 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        // The nested lambda uses id 0, so the drag-and-drop wrapper always
                        // contains the themed screen.
                        DragAndDropContent.DragAndDropContent(ComposableLambdas.rememberLambda(696390970, new ExerciseScreenLambda(this.activity, 0), composer), composer, 6);
                    }
                    return Unit.INSTANCE;
                }
            default:
                {
                    Composer composer = (Composer) obj;
                    if ((((Number) obj2).intValue() & 3) == 2 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        // readDarkMode may return null, and that case is handled below.
                        Boolean darkMode = ((ThemeRepository) composer.consume(LocalDefaults.localTheme)).readDarkMode();
                        // This call and composer.v() below bracket the null check. Keep them
                        // paired so both paths leave the composer balanced.
                        composer.startReplaceGroup(2083570101);
                        boolean darkTheme;
                        // without a stored choice the value comes from ContentBox
                        if (darkMode == null) {
                            darkTheme = ContentBox.isDarkTheme(composer);
                        } else {
                            darkTheme = darkMode;
                        }
                        composer.endReplaceGroup();
                        // The same resolved darkTheme goes to both Section and its content lambda,
                        // so the two always agree.
                        SpeakingSection.Section(darkTheme, ComposableLambdas.rememberLambda(-1479247087, new app.payment.ui.ScreenContentLambda(3, this.activity, darkTheme), composer), composer, 48, 0);
                    }
                    return Unit.INSTANCE;
                }
        }
    }
}
