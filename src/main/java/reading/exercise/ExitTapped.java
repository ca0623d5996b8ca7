package reading.exercise;

/**
 * Singleton action with no data. Compare it with Instance.
 */
public final class ExitTapped extends ExerciseAction {
    public static final ExitTapped Instance = new ExitTapped();
}
