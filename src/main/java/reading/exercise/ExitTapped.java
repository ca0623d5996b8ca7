/*
 * A stateless exit action shared as one Instance; it is a ClickAction.Exit with no data.
 */
package reading.exercise;

public final class ExitTapped extends ClickAction.Exit {
    public static final ExitTapped Instance = new ExitTapped();
}
