/*
 * Stateless effect offered as two distinct objects, which compare unequal by identity.
 */
package casual.situations.ui;

public final class ShowSnackbar extends UiEffect {

    public static final ShowSnackbar INSTANCE = new ShowSnackbar();
    public static final ShowSnackbar ALTERNATE_INSTANCE = new ShowSnackbar();

}
