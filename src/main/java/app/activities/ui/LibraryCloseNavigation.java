/*
 * Single close action for the library screen, held in LIBRARY_CLOSE.
 */
package app.activities.ui;

public final class LibraryCloseNavigation extends LibraryBaseAction {
    public static final LibraryCloseNavigation LIBRARY_CLOSE = new LibraryCloseNavigation();
}
