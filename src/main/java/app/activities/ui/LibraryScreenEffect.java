/*
 * Library screen effect with three instances that have no fields: list, detail and search. Callers
 * can tell them apart only by reference.
 */
package app.activities.ui;

public final class LibraryScreenEffect extends LibraryBaseEffect {
    public static final LibraryScreenEffect LIBRARY_SHOW_LIST = new LibraryScreenEffect();
    public static final LibraryScreenEffect LIBRARY_SHOW_DETAIL = new LibraryScreenEffect();
    public static final LibraryScreenEffect LIBRARY_SHOW_SEARCH = new LibraryScreenEffect();
}
