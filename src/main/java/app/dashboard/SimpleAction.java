/*
 * Fixed set of eight field-less action instances; no equals is defined, so they are told apart by
 * identity and == and equals give the same answer.
 */
package app.dashboard;

public final class SimpleAction extends BaseAction {
    public static final SimpleAction ScreenShown = new SimpleAction();
    public static final SimpleAction BackTapped = new SimpleAction();
    public static final SimpleAction RetryTapped = new SimpleAction();
    public static final SimpleAction PaymentCongratulations = new SimpleAction();
    public static final SimpleAction RefreshRequested = new SimpleAction();
    public static final SimpleAction LockedContentTapped = new SimpleAction();
    public static final SimpleAction LoginRequested = new SimpleAction();
    public static final SimpleAction InfoTapped = new SimpleAction();
}
