package exercise.screen;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;

import com.obletro.use_of_english.exercise.ExerciseActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import app.locals.LocalDefaults;
import app.settings.ThemeRepository;
import app.ui.common.ScreenContentLambda;
import composable.ComposableLambdas;
import display.ContentBox;
import theme.AppTheme;
import ui.draganddrop.DragAndDropContent;

/**
 * Composable bodies for the exercise activity, chosen by lambdaId. Case 1 wraps case 0 in drag and
 * drop, and the default resolves dark mode before building the themed content.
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
                        MutableState state = (MutableState) SnapshotStateKt.collectAsState(activity.getViewModel().getMutableStateFlow().getValue(), null, composer, 0, 1);
                        ScreenContentLambda content = new ScreenContentLambda(22, activity, state);
                        AppTheme.Theme(0L, (Function2) ComposableLambdas.rememberLambda(-1933668933, (Function2<Composer, Integer, Unit>) (c, changed) -> {
                            content.invoke(c, changed);
                            return Unit.INSTANCE;
                        }, composer), composer, 48);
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
                        DragAndDropContent.DragAndDropContent((Function2) ComposableLambdas.rememberLambda(696390970, new ExerciseScreenLambda(this.activity, 0), composer), composer, 6);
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
                        // This call and endReplaceGroup below bracket the null check. Keep them
                        // paired so both paths leave the composer balanced.
                        composer.startReplaceGroup(2083570101);
                        boolean darkTheme;
                        // without a stored choice the value comes from the system setting
                        if (darkMode == null) {
                            darkTheme = ContentBox.isSystemDark(composer, 0);
                        } else {
                            darkTheme = darkMode;
                        }
                        composer.endReplaceGroup();
                        // The same resolved darkTheme goes to both the theme and its content lambda,
                        // so the two always agree.
                        AppTheme.AppTheme(darkTheme, (Function2) ComposableLambdas.rememberLambda(-1479247087, new app.payment.ui.ScreenContentLambda(3, this.activity, darkTheme), composer), composer, 48, 0);
                    }
                    return Unit.INSTANCE;
                }
        }
    }
}
