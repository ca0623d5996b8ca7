/*
 * One shared StyleToken, built with 23 and handed to BaseDestination, serves as the default.
 */
package app.views;

import app.common.BaseDestination;

public final class StyleToken extends BaseDestination {

    public static final StyleToken defaultToken = new StyleToken(23);

    public StyleToken(int i) {
        super(i);
    }
}
