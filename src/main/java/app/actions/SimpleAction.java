package app.actions;

public final class SimpleAction extends BaseAction {
    // Distinct singleton actions of the same type; they are told apart by identity.
    public static final SimpleAction INSTANCE = new SimpleAction();
    public static final SimpleAction SECOND_INSTANCE = new SimpleAction();
    public static final SimpleAction THIRD_INSTANCE = new SimpleAction();
    public static final SimpleAction GoToProClicked = new SimpleAction();
    public static final SimpleAction LoginClicked = new SimpleAction();
    public static final SimpleAction RateAppClicked = new SimpleAction();

    /**
     * A public constructor makes new instances that never equal the shared ones, because equals is
     * not overridden.
     */
    public SimpleAction() {
    }
}
