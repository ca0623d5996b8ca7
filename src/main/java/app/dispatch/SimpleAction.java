/*
 * Five shared instances with no fields and no equals override, so they differ only by identity.
 */
package app.dispatch;

public final class SimpleAction extends BaseAction {
    public static final SimpleAction first = new SimpleAction();
    public static final SimpleAction second = new SimpleAction();
    public static final SimpleAction third = new SimpleAction();
    public static final SimpleAction fourth = new SimpleAction();
    public static final SimpleAction fifth = new SimpleAction();
}
