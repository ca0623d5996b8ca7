/*
 * Single back-navigation action for the library screen, held in LIBRARY_BACK.
 */
package app.activities.ui;

public final class LibraryBackNavigation extends LibraryBaseAction {
    public static final LibraryBackNavigation LIBRARY_BACK = new LibraryBackNavigation();
}
