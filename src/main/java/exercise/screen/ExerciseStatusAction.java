package exercise.screen;

import app.exercise.actions.ScreenAction;

public final class ExerciseStatusAction extends ScreenAction {
    /**
     * This extends ScreenAction, not ExerciseAction, so it is not an ExerciseAction.
     */
    public static final ExerciseStatusAction instance = new ExerciseStatusAction();
}
