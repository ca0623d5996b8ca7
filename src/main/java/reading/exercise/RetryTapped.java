/*
 * A stateless retry action; Instance and ExerciseAction.Retry hold separate instances of it.
 */
package reading.exercise;

public final class RetryTapped extends ExerciseAction.Retry {
    public static final RetryTapped Instance = new RetryTapped();
}
