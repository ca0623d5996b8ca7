/*
 * Two icon styles are created in the static block, both with 23, so this class gives them the same
 * constructor input.
 */
package app.views;

import app.common.BaseDestination;

public final class IconStyle extends BaseDestination {

    public static final IconStyle primaryIcon;

    public static final IconStyle secondaryIcon;
    static {
        primaryIcon = new IconStyle(23);
        secondaryIcon = new IconStyle(23);
    }

    public IconStyle(int i) {
        super(i);
    }
}
