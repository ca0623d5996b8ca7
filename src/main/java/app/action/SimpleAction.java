/*
 * Four shared field-less action instances; equals is not overridden, so they differ only by
 * identity.
 */
package app.action;

public final class SimpleAction extends BaseAction implements UiAction {
    public static final SimpleAction ENTRY_A = new SimpleAction();
    public static final SimpleAction ENTRY_B = new SimpleAction();
    public static final SimpleAction ENTRY_C = new SimpleAction();
    public static final SimpleAction ENTRY_D = new SimpleAction();
}
