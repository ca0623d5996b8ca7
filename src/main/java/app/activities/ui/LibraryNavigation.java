/*
 * Library action that is also a NavigationAction; LIBRARY_HOME and LIBRARY_SETTINGS differ only by
 * reference.
 */
package app.activities.ui;

import com.obletro.core.base.NavigationAction;

public final class LibraryNavigation extends LibraryBaseAction implements NavigationAction {
    public static final LibraryNavigation LIBRARY_HOME = new LibraryNavigation();
    public static final LibraryNavigation LIBRARY_SETTINGS = new LibraryNavigation();
}
