/*
 * One library action type with two instances, LIBRARY_REFRESH and LIBRARY_RETRY, told apart only
 * by reference.
 */
package app.activities.ui;

public final class LibraryRetryAction extends LibraryBaseAction {
    public static final LibraryRetryAction LIBRARY_REFRESH = new LibraryRetryAction();
    public static final LibraryRetryAction LIBRARY_RETRY = new LibraryRetryAction();
}
