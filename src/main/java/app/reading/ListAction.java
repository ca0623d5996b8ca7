/*
 * Four shared ListAction instances with no fields, so they can be told apart only by identity.
 */
package app.reading;

public final class ListAction extends ScreenAction {
   public static final ListAction refreshAction = new ListAction();
   public static final ListAction retryAction = new ListAction();
   public static final ListAction shareAction = new ListAction();
   public static final ListAction closeAction = new ListAction();
}
