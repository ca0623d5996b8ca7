package app.dashboard;

/**
 * Eight field-less instances. Neither this class nor BaseAction overrides equals, so each one
 * matches only itself.
 */
public final class SimpleAction extends BaseAction {
    public static final SimpleAction first = new SimpleAction();
    public static final SimpleAction second = new SimpleAction();
    public static final SimpleAction third = new SimpleAction();
    public static final SimpleAction fourth = new SimpleAction();
    public static final SimpleAction fifth = new SimpleAction();
    public static final SimpleAction sixth = new SimpleAction();
    public static final SimpleAction seventh = new SimpleAction();
    public static final SimpleAction eighth = new SimpleAction();
}
